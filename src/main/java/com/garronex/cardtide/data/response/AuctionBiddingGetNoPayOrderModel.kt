package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * 未支付竞拍信息。isBz 1 means the deposit (保证金) is paid; price is the start price as text;
 * payData above 0 means a won auction waits for payment; num and num1 are the badge counts of my
 * auction goods and my bids.
 */
data class AuctionBiddingGetNoPayOrderModel(
    @SerializedName("is_bz") val isBz: Int? = null,
    @SerializedName("price") val price: String = "",
    @SerializedName("pay_data") val payData: Int? = null,
    @SerializedName("num") val num: Int? = null,
    @SerializedName("num1") val num1: Int? = null
)
