/*
 * Wraps a single price field that Gson reads as a String.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class UserCardTakeModel(
    @SerializedName("price")
    val price: String
)
