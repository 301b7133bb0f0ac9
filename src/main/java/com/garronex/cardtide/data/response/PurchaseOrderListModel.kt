/*
 * Gson mapping for one order row in a list response, reusing the detail model's JSON keys for a
 * subset of its fields.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, neither data nor Serializable, so it gets no generated equals, copy or
 * toString.
 */
class PurchaseOrderListModel(
    @SerializedName("createtime") val createTime: Long,
    @SerializedName("expired_time") val expiredTime: Long,
    @SerializedName("goods_image") val goodsImage: String,
    @SerializedName("goods_num") val goodsNum: Int,
    @SerializedName("goods_title") val goodsTitle: String,
    @SerializedName("id") val id: String,
    @SerializedName("order_sn") val orderSn: String,
    @SerializedName("status") val status: Int,
    @SerializedName("total_fee") val totalFee: String,
    @SerializedName("type") val type: Int,
    @SerializedName("discount_fee") val discountFee: String
)
