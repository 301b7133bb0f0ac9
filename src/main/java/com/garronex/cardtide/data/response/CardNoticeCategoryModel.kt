package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * 资讯分类。The notice screens put their own "全部" entry with id "0" before the list the server
 * sends, and match the selected tab by id.
 */
data class CardNoticeCategoryModel(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
)
