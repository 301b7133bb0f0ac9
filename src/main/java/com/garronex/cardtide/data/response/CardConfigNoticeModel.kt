/*
 * Holds the purchase and shipping note texts from the base configuration's "notice" object.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class CardConfigNoticeModel(
    @SerializedName("purchase_notes") val purchaseNotes: String,
    @SerializedName("shipping_notes") val shippingNotes: String
)
