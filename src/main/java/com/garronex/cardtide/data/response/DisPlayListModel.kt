/*
 * Holds one list entry that Gson fills from the JSON keys named in each SerializedName annotation.
 * Prices stay as text, while the sale flag and type stay as integers.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * Elements of drawRuleArr are typed Any, so Gson fills them with its generic maps, lists, numbers
 * or strings.
 */
data class DisPlayListModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_onsale")
    val isOnsale: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("cover")
    val cover: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("original_price")
    val originalPrice: String,
    @SerializedName("sell_time")
    val sellTime: Long,
    @SerializedName("series_id")
    val seriesId: Int,
    @SerializedName("active_period")
    val activePeriod: Int,
    @SerializedName("draw_rule_arr")
    val drawRuleArr: List<Any>? = null,
    @SerializedName("type")
    val type: Int
)
