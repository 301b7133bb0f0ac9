/*
 * Card attributes read by Gson from snake_case keys. Only qualityTitle and limitedCardCode are
 * nullable, yet Gson can still leave the other reference fields null when their keys are missing,
 * despite the Kotlin types.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class ProductAttr(
    //牌卡编号
    @SerializedName("card_code")
    val cardCode: String,
    //卡牌总数量
    @SerializedName("total")
    val total: Int,
    //牌卡名称
    @SerializedName("title")
    val title: String,
    //牌卡展示名称
    @SerializedName("display")
    val display: String,
    //牌卡系列
    @SerializedName("series")
    val series: String,
    //牌卡品质名称
    @SerializedName("quality_title")
    val qualityTitle: String?,
    //限定卡牌种类编号
    @SerializedName("limited_card_code")
    val limitedCardCode: String? = null,
)
