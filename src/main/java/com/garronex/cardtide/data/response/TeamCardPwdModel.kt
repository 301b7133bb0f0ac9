package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * 卡片密码列表
 */
data class TeamCardPwdModel(
    @SerializedName("card_type") val cardType: String,
    @SerializedName("character") val character: String,
    @SerializedName("id") val id: String,
    @SerializedName("no") val no: String,
    @SerializedName("team") val team: String,
    @SerializedName("limited_number") val limitedNumber: String
)
