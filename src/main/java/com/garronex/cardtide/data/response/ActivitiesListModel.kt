package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * 活动集换列表项。start and end are in seconds. status 1 is open (not started while start is still
 * ahead), 3 is ended.
 */
data class ActivitiesListModel(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("img") val img: String? = null,
    @SerializedName("status") val status: Int = 0,
    @SerializedName("start") val start: Long = 0L,
    @SerializedName("end") val end: Long = 0L
)
