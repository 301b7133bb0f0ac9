/*
 * Holds a Gson-parsed response: a title plus a list of ItemData rows, with each field filled from
 * the JSON key named in its annotation rather than from its Kotlin name.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class CardOrderDepositOrderProductModel(
    @SerializedName("item_title")
    val title: String,
    @SerializedName("item_data")
    val itemData: List<ItemData>
) {
    /**
     * Only limitedCardCode is nullable; every other field of a row is declared non-null.
     */
    data class ItemData(
        @SerializedName("title")
        val title: String,
        @SerializedName("display")
        val display: String,
        @SerializedName("code")
        val code: String,
        @SerializedName("bag_id")
        val bagId: String,
        @SerializedName("total")
        val total: Int,
        @SerializedName("limited_number")
        val limitedNumber: Int,
        @SerializedName("limited_card_code")
        val limitedCardCode: String?
    )
}
