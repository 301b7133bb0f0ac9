/*
 * Shop summary decoded by Gson from the shop key of CardTradeDetailModel.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class CardTradeDetailShopModel(
    @SerializedName("title")
    val title:String,
    @SerializedName("avatar")
    val avatar:String,
    @SerializedName("id")
    val id:String
)
