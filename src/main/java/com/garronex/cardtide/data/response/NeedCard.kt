/*
 * Describes one card requirement decoded by Gson: an id, a quantity, an and_or Int, a list of
 * QualityList entries and a card_use_num count.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class NeedCard(
    @SerializedName("id")
    val id: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("and_or")
    val andOr: Int,
    @SerializedName("quality_list")
    val qualityList: ArrayList<QualityList>,
    @SerializedName("card_use_num")
    val cardUseNum: Int
)
