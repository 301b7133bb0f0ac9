/*
 * Gson fills a gift's display and title strings from JSON keys of the same names.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class GiftDetail(
    @SerializedName("display")
    val display: String,
    @SerializedName("title")
    val title: String
)
