package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * 合成结果，display is the picture of the card the merge gave.
 */
data class ActivitiesCreateModel(
    @SerializedName("display") val display: String? = null
)
