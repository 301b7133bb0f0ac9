/*
 * Gson mapping of a price snapshot: a list of ladder tiers plus a history count.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class PurchasePriceSnapShotModel(
    @SerializedName("price_ladder") val priceLadder: List<PurchasePriceLadder>,
    @SerializedName("history") val history: Int
) {
    /**
     * max and extra are var, so they can be changed after parsing. extraAmount has no
     * SerializedName, so Gson matches it by its own field name.
     */
    data class PurchasePriceLadder(
        @SerializedName("min") val min: String,
        @SerializedName("max") var max: String,
        @SerializedName("num") val num: Int,
        @SerializedName("price") val price: String,
        @SerializedName("amount") val amount: String,
        @SerializedName("extra") var extra: Int,
        var extraAmount: String?
    )
}
