/*
 * Gson fills a user's nickname and avatar from JSON keys of the same names.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class EntrustUserModel(
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("avatar")
    val avatar: String
)
