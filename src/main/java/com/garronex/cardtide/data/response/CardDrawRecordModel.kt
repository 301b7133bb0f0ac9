package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * 抽卡记录
 * @property createTime Long 出货时间
 * @property title String 卡池名称
 * @property display String 展示图
 * @property quality String 卡面品质
 * @property avatar String 头像
 * @property nickname String 昵称
 */
data class CardDrawRecordModel(
    @SerializedName("createtime") val createTime: Long,
    @SerializedName("title") val title: String,
    @SerializedName("display") val display: String,
    @SerializedName("quality") val quality: String,
    @SerializedName("avatar") val avatar: String,
    @SerializedName("nickname") val nickname: String
)
