package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * 组盟卡订单信息详情
 */
data class TeamOrderDetailModel(
    @SerializedName("act_process")
    val actProcess: Int, // 拼团订单进度
    @SerializedName("act_end")
    val actEnd: Int, // 拼团进度是否结束
    @SerializedName("address")
    val address: String,
    @SerializedName("consignee")
    val consignee: String, // 收件人
    @SerializedName("createtime")
    val createTime: Long,
    @SerializedName("discount_fee")
    val discountFee: String,
    @SerializedName("expired_time")
    val expiredTime: Long, // 过期时间
    @SerializedName("gift_detail")
    val giftDetail: GiftDetail,
    @SerializedName("goods_id")
    val goodsId: String,
    @SerializedName("goods_image")
    val goodsImage: String,
    @SerializedName("goods_num")
    val goodsNum: Int,
    @SerializedName("goods_price")
    val goodsPrice: String,
    @SerializedName("goods_title")
    val goodsTitle: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("order_sn")
    val orderSn: String,
    @SerializedName("pay_type")
    val payType: String? = null, // 支付类型
    @SerializedName("paytime")
    val payTime: Long? = null,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("process_detail")
    val processDetail: ProcessDetail,
    @SerializedName("product_arr")
    val productArr: List<ProductArr>,
    @SerializedName("remain_stock")
    val remainStock: Int, // 剩余库存
    @SerializedName("status")
    val status: Int, // 订单状态
    @SerializedName("total_fee")
    val totalFee: String,
    @SerializedName("type")
    val type: Int
)
