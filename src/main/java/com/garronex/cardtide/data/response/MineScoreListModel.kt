/*
 * Holds one score-list row decoded by Gson; a missing createtime key leaves createTime null.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class MineScoreListModel(
    @SerializedName("score")
    val score: String,
    @SerializedName("createtime")
    val createTime: Long?,
    @SerializedName("memo")
    val memo: String
)
