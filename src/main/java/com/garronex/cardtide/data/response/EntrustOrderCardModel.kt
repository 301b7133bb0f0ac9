/*
 * Describes one card entry parsed by Gson, with a string id, image and title, and an integer
 * limited number.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class EntrustOrderCardModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("limited_number")
    val limitedNumber: Int,
    @SerializedName("title")
    val title: String
)
