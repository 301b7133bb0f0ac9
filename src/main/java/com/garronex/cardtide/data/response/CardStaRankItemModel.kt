/*
 * Holds one ranking row that Gson fills from JSON, mapping keys such as user_id to properties;
 * amount stays a string, while sort and rank are integers.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class CardStaRankItemModel(
    @SerializedName("amount")
    var amount: String,
    @SerializedName("user_id")
    var userId: String,
    @SerializedName("sort")
    var sort: Int,
    @SerializedName("avatar")
    var avatar: String,
    @SerializedName("nickname")
    var nickname: String,
    @SerializedName("rank")
    var rank: Int
)
