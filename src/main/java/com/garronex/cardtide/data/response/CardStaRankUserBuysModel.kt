/*
 * Describes one purchase entry filled by Gson: price and amount arrive as strings, createtime may
 * be absent so it is nullable, and card nests one card object.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class CardStaRankUserBuysModel(
    @SerializedName("price")
    var price: String,
    @SerializedName("amount")
    var amount: String,
    @SerializedName("num")
    var num: Int,
    @SerializedName("createtime")
    var createTime: Long?,
    @SerializedName("card")
    var card: CardStaRankCardModel,

    )
