/*
 * Carries one auction order read from JSON by Gson, with each field bound to its key through
 * @SerializedName.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * Payment details and the expiry and end times are nullable and may be absent; amount stays as
 * text.
 */
data class AuctionOrderDetailModel(
    @SerializedName("status")
    val status:String,
    @SerializedName("orderid")
    val orderId:String,
    @SerializedName("createtime")
    val createTime:Long,
    @SerializedName("expiredtime")
    val expiredTime:Long?,
    @SerializedName("amount")
    val amount:String,
    @SerializedName("payinfo")
    val payInfo:String?,
    @SerializedName("paytime")
    val payTime:Long?,
    @SerializedName("paytype_str")
    val payTypeStr:String?,
    @SerializedName("endtime")
    val endTime:Long?,
)
