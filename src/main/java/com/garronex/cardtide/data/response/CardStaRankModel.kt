/*
 * Pairs the list of ranking rows with a separate row under user_result, which is nullable and so
 * may be absent.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class CardStaRankModel(
    @SerializedName("result")
    var result: MutableList<CardStaRankItemModel>,
    @SerializedName("user_result")
    var userResult: CardStaRankItemModel?
)
