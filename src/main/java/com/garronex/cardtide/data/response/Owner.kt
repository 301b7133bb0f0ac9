package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so missing keys can still leave null.
 */
data class Owner(
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("nickname")
    val nickname: String
)
