/*
 * A product's id, title and display text, read by Gson from the same-named JSON keys.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("display")
    val display:String
)
