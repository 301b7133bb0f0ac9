package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * 组盟卡商详情
 */
data class TeamGroupIndexModel(
    @SerializedName("act_id")
    val actId: String,
    @SerializedName("group_title")
    val groupTitle: String,
    @SerializedName("master_pic")
    val masterPic: String,
    @SerializedName("specification")
    val specification: Int,
    @SerializedName("stock")
    val stock: Int,
    @SerializedName("type")
    val type: Int
)
