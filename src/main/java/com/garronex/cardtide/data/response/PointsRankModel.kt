/*
 * Pairs the list of ranked entries with a separate user_data entry, and either one may be null.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class PointsRankModel(
    @SerializedName("data")
    val data: List<PointsRankItemModel>?,
    @SerializedName("user_data")
    val userData: PointsRankItemModel?
)
