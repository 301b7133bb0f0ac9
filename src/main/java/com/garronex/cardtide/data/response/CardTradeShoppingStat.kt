/*
 * Gson-mapped pair of a trade shopping count and an amount kept as text.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class CardTradeShoppingStat(
    @SerializedName("total")
    val total: Int,

    @SerializedName("amount")
    val amount: String,
)
