/*
 * A single leaderboard entry as Gson reads it, with score kept as a string and position as an Int
 * rank.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class PointsRankItemModel(
    @SerializedName("score")
    val score: String,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("rank")
    val rank: Int
)
