package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * 我的卡密
 */
data class TeamMyCardPwdModel(
    @SerializedName("display")
    val display: String, // 显示类型
    @SerializedName("kamil_id")
    val kamilId: Int,
    @SerializedName("secret")
    val secret: String // 密钥
)
