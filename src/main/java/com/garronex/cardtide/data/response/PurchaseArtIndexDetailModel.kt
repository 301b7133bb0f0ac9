/*
 * Full detail of one group purchase as Gson parses it: start and end times, pictures, price text,
 * a list of price-ladder steps and several rule texts. It is Serializable, so every nested
 * PriceLadder must be too.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * beginTime and endTime are plain Long values with no conversion here; randomTotal, though
 * described as a yes/no flag, stays a String exactly as sent.
 */
data class PurchaseArtIndexDetailModel(
    //拼购开始时间
    @SerializedName("begin_time")
    val beginTime: Long,
    //拼购结束时间
    @SerializedName("end_time")
    val endTime: Long,
    @SerializedName("extra_pic")
    val extraPic: String,
    //拼购ID
    @SerializedName("id")
    val id: String,
    //头部展示海报
    @SerializedName("master_pic")
    val masterPic: String,
    @SerializedName("price")
    val price: String,
    //阶梯价
    @SerializedName("price_ladder")
    val priceLadder: List<PriceLadder>,
    @SerializedName("product_details")
    val productDetails: String,
    @SerializedName("target_id")
    val targetId: Int,
    //拼购名称
    @SerializedName("title")
    val title: String,
    //购买须知
    @SerializedName("must_process")
    val mustProcess: String,
    //随机商品下单数量是否达到最大
    @SerializedName("random_total")
    val randomTotal: String,
    //抽中规则
    @SerializedName("rule_details")
    val ruleDetails: String
) : java.io.Serializable
