/*
 * Describes the shop nested inside an auction entry, as decoded by Gson.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class AuctionCenterListShopModel(
    @SerializedName("id")
    val id: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("avatar")
    val avatar: String
)
