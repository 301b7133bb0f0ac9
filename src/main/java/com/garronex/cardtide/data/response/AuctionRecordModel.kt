/*
 * Holds one auction record read by Gson: the price as text, the creation time, a nickname and an
 * integer is_me flag.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class AuctionRecordModel(
    @SerializedName("price")
    val price: String,
    @SerializedName("createtime")
    val createTime: Long,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("is_me")
    val isMe: Int,
)
