package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * 组队购买记录
 */
data class TeamBuyRecordModel(
    @SerializedName("nickname") val nickname: String,
    @SerializedName("avatar") val avatar: String,
    @SerializedName("num") val num: Int,
    @SerializedName("createtime") val createTime: Long
)
