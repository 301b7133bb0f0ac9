/*
 * Describes one held card as Gson reads it from JSON, pairing its card code, limited number and
 * update time with an Item and an optional Owner.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class MarketHoldModel(
    @SerializedName("card_code")
    val cardCode: String,
    @SerializedName("item")
    val item: Item,
    @SerializedName("limited_card_code")
    val limitedCardCode: String? = null,
    @SerializedName("limited_number")
    val limitedNumber: Int,
    @SerializedName("owner")
    val owner: Owner? = null,
    @SerializedName("updatetime")
    val updateTime: Long
)
