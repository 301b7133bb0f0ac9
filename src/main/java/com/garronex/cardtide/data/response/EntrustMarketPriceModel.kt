/*
 * Holds three card prices that Gson parses as strings from keys prefixed with card_.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class EntrustMarketPriceModel(
    @SerializedName("card_max_price")
    val maxPrice: String,
    @SerializedName("card_current_price")
    val currentPrice: String,
    @SerializedName("card_new_price")
    val newPrice: String
)
