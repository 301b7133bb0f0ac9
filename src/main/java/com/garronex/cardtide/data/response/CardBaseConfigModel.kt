/*
 * Gson fills this base configuration from JSON keys. Every section is nullable, so callers must
 * handle any block that is absent.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class CardBaseConfigModel(
    @SerializedName("notice") val notice: CardConfigNoticeModel?,
    @SerializedName("order") val order: CardConfigOrderModel?,
    @SerializedName("reserve") val reserve: CardConfigReserveModel?,
    @SerializedName("open_blockchain") val openBlockchain: CardBlockChainModel?
)
