/*
 * A trade record's update time and price; the JSON key updatetime maps onto updateTime, and price
 * stays a string.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class FreeMarketTradeRecordModel(
    @SerializedName("updatetime")
    val updateTime: Long,
    @SerializedName("price")
    val price: String
)
