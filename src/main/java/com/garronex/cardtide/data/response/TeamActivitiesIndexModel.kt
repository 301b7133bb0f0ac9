package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * 组队活动列表
 */
data class TeamActivitiesIndexModel(
    @SerializedName("id") val id: String,
    @SerializedName("act_title") val actTitle: String,
    @SerializedName("master_pic") val masterPic: String,
    @SerializedName("price") val price: String,
    @SerializedName("process") val process: Int? = 0,
    @SerializedName("stock") val stock: Int,
    @SerializedName("type") val type: Int
)
