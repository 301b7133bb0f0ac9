/*
 * Gson-decoded pair holding the last purchase count and the purchase limit, both typed as String.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class PurchaseLimitedModel(
    //上次购买数量
    @SerializedName("last_buy_total")
    val lastBuyTotal: String,
    //限购数量
    @SerializedName("limited")
    val limited: String
)
