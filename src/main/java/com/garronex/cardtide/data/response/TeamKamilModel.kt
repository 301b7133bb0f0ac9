package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * 获取组盟卡密ID和密钥
 */
data class TeamKamilModel(
    @SerializedName("kamil_id")
    val kamilId: String,
    @SerializedName("masterPic")
    val masterPic: String,
    @SerializedName("secret")
    val secret: String
)
