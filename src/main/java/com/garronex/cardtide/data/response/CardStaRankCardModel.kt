/*
 * Holds one card from a ranking response parsed by Gson; every property is a mutable var bound to
 * a snake_case JSON key.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * isWant and activeClass are typed Int, so those keys are read as JSON numbers, not booleans.
 */
data class CardStaRankCardModel(
    @SerializedName("image")
    var image:String,
    @SerializedName("title")
    var title:String,
    @SerializedName("code")
    var code:String,
    @SerializedName("limited_number")
    var limitedNumber:Int,
    @SerializedName("series_title")
    var seriesTitle:String,
    @SerializedName("quality_title")
    var qualityTitle:String,
    @SerializedName("is_want")
    var isWant:Int,
    @SerializedName("active_class")
    var activeClass:Int
)
