package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

//邀请列表
data class InviteListModel(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("createtime")
    val createTime: Long
)
