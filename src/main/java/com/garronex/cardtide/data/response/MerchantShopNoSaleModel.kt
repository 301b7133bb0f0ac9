/*
 * Holds one merchant shop entry that Gson parses from JSON, with each snake_case key, such as
 * quality_title, mapped to a String property.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class MerchantShopNoSaleModel(
    @SerializedName(value = "code")
    val code: String,
    @SerializedName(value = "display")
    val display: String,
    @SerializedName(value = "price")
    val price: String,
    @SerializedName(value = "quality_title")
    val qualityTitle: String,
    @SerializedName(value = "title")
    val title: String
)
