/*
 * Gson fills a user's avatar and nickname from the matching JSON keys.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class RewardUserModel (
    @SerializedName("avatar")
    var avatar: String,

    @SerializedName("nickname")
    var nickname: String
)
