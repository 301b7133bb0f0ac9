/*
 * Holds the name and idcard values Gson maps from JSON keys.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class UserIdCardModel(
    @SerializedName("name")
    val name: String,
    @SerializedName("idcard")
    val idCard: String
)
