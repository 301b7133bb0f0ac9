package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

//市场卡牌详情
data class MarketCardDetailModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("display")
    val display: String,         //卡牌描述
    @SerializedName("quality_title")
    val qualityTitle: String,
    @SerializedName("product_details")
    val productDetails: String,  //商品详情
    @SerializedName("sell_time")
    val sellTime: Long,
    @SerializedName("card_total")
    val cardTotal: Int,  //卡牌总数
    @SerializedName("store_total")
    val storeTotal: Int, //商家卡牌总数
)
