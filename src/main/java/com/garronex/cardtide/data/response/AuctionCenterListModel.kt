/*
 * Holds one auction entry as Gson reads it from a JSON response, with each property bound to its
 * JSON key by @SerializedName.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * Prices stay strings and times stay Long values exactly as received, with no parsing done here;
 * the nullable properties, from startTime through orderId and logId, are the ones the type lets
 * the response leave out, and the nested shop object becomes an AuctionCenterListShopModel when
 * present.
 */
data class AuctionCenterListModel(
    @SerializedName("id")
    val id: String,

    @SerializedName("code")
    val code: String,

    @SerializedName("display")
    val display: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("is_blockchain")
    val isBlockchain: String,

    @SerializedName("series_title")
    val seriesTitle: String,

    @SerializedName("quality_title")
    val qualityTitle: String,

    @SerializedName("starttime")
    val startTime: Long?,

    @SerializedName("endtime")
    val endTime: Long?,

    @SerializedName("max_price")
    val maxPrice: String,

    @SerializedName("num")
    val num: Int,

    @SerializedName("status")
    val status: Int,

    @SerializedName("sell_time")
    val sellTime: Long?,

    @SerializedName("user_id")
    val userId: String?,

    @SerializedName("price")
    val price: String?,

    @SerializedName("my_price")
    val myPrice: String?,

    @SerializedName("order_id")
    val orderId: String?,

    @SerializedName("expiredtime")
    val expiredTime: Long?,

    @SerializedName("log_id")
    val logId: String?,

    @SerializedName("shop")
    val shop: AuctionCenterListShopModel?
)
