package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * 活动集换详情。remaining is the seconds left until start (0 once started), start is in seconds,
 * description is the rules HTML. needCard lists the materials and newCard the cards the merge
 * gives.
 */
data class ActivitiesDetailModel(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("status") val status: Int = 0,
    @SerializedName("start") val start: Long = 0L,
    @SerializedName("remaining") val remaining: Long = 0L,
    @SerializedName("do_merge") val doMerge: Boolean = false,
    @SerializedName("description") val description: String = "",
    @SerializedName("need_card") val needCard: List<NeedCard> = emptyList(),
    @SerializedName("new_card") val newCard: List<NewCard> = emptyList()
)
