/*
 * Gson maps one trade entry's JSON keys onto these fields, including the createtime timestamp as a
 * Long.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class MarketCardTradeRecord(
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("createtime")
    val createTime: Long,
    @SerializedName("memo")
    val memo: String,
    @SerializedName("nickname")
    val nickname: String
)
