/*
 * Gson parses one codex detail entry. is_have is an integer, not a boolean, and batch_no, weight,
 * have_total and limited_number are integers too.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class CardCodexDetailModel(
    @SerializedName("display") val display: String,
    @SerializedName("is_have") val isHave: Int,
    @SerializedName("title") val title: String,
    @SerializedName("code") val code: String,
    @SerializedName("batch_no") val batchNo: Int,
    @SerializedName("weight") val weight: Int,
    @SerializedName("have_total") val haveTotal: Int,
    @SerializedName("limited_number") val limitedNumber: Int
)
