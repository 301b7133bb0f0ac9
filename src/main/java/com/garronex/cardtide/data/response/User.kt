/*
 * Holds a user's nickname and avatar as parsed by Gson.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("avatar")
    val avatar: String
)
