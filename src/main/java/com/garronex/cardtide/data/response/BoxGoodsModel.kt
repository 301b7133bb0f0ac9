/*
 * Pairs a nullable display string with a nullable code, both read by Gson.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class BoxGoodsModel(
    @SerializedName("display")
    val display: String?,
    @SerializedName("code")
    val code: String?
)
