/*
 * Gson target for one row of the card market index, mapping snake_case JSON keys onto Kotlin
 * properties.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * The nullable types let price, trade total, quality, series and the up-or-down percent and symbol
 * be missing from the JSON; this class is not Parcelable.
 */
data class CardTradeMarketIndexModel(
    @SerializedName("price")
    val price: String?,
    @SerializedName("card_code")
    val cardCode: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("display")
    val display: String,
    @SerializedName("trade_total")
    val tradeTotal: String?,
    @SerializedName("quality_title")
    val qualityTitle: String?,
    @SerializedName("series_title")
    val seriesTitle: String?,
    @SerializedName("is_want")
    val isWant: Int,
    @SerializedName("up_or_down_percent")
    val upOrDownPercent: String?,
    @SerializedName("up_or_down_symbol")
    val upOrDownSymbol: String?
)
