package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * 获取云仓数据列表
 */
data class TeamCloudListModel(
    @SerializedName("display") val display: String,
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("limited_card_code") val limitedCardCode: String
)
