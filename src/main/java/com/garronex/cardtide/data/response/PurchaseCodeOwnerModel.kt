/*
 * Holds one card code record decoded by Gson, mapping JSON keys such as "txhash" and
 * "is_blockchain" onto Kotlin properties.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * Only limitedCardCode is nullable, with a default of null; isBlockchain and status stay as raw
 * Int values.
 */
data class PurchaseCodeOwnerModel(
    @SerializedName("limited_number")
    val limitedNumber: Int,   //限量
    @SerializedName("limited_card_code")
    val limitedCardCode: String? = null,   //限量卡编号
    @SerializedName("card_id")
    val cardId: Int,
    @SerializedName("code")
    val code: String,
    @SerializedName("display")
    val display: String,
    @SerializedName("is_blockchain")
    val isBlockchain: Int,
    @SerializedName("quality_id")
    val qualityId: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("txhash")
    val txHash: String,
    @SerializedName("status")
    val status: Int    //状态
)
