/*
 * One price-ladder step, read by Gson as four strings; Serializable because
 * PurchaseArtIndexDetailModel holds a list of these and must serialize them.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class PriceLadder(
    @SerializedName("max")
    val max: String,
    @SerializedName("min")
    val min: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("sort")
    val sort: String
) : java.io.Serializable
