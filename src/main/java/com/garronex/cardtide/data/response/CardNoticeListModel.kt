package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * 资讯列表项。createTime is in seconds. isTop 1 marks a pinned notice, 0 a plain one.
 */
data class CardNoticeListModel(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("createtime") val createTime: Long = 0L,
    @SerializedName("is_top") val isTop: Int = 0
)
