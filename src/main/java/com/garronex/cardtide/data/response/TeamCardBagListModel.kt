package com.garronex.cardtide.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 组队拆卡包列表页面
 */
@Parcelize
data class TeamCardBagListModel(
    @SerializedName("id") val id: String,
    @SerializedName("bag_id") val bagId: String,
    @SerializedName("display") val display: String,
    @SerializedName("title") val title: String,
    @SerializedName("open_limit_time") val openLimitTime: Long
): Parcelable
