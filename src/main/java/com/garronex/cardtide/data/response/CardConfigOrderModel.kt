/*
 * Holds the deposit dispatch fee and discount from the "order" object, both kept as strings rather
 * than numbers.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class CardConfigOrderModel(
    @SerializedName("deposit_dispatch_fee") val depositDispatchFee: String,
    @SerializedName("deposit_dispatch_discount") val depositDispatchDiscount: String
)
