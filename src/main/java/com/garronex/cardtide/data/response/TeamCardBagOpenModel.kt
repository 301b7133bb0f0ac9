package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * 组队拆卡包开出的卡片
 */
data class TeamCardBagOpenModel(
    @SerializedName("display") val display: String? = null,
    @SerializedName("is_special") val isSpecial: Int,
    @SerializedName("weigh") val weigh: Int,
    @SerializedName("limited_code") val limitedCode: String
)
