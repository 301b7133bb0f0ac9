/*
 * Holds a card series parsed by Gson, plus a local selection flag.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class CardSeriesModel(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("display") val display: String? = null,
    @SerializedName("num") val num: Int? = null,
    var isSelected: Boolean = false
)
