/*
 * Holds one order record decoded by Gson, keeping amounts as strings and times as Long values.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * Only amount, status and id are typed as non-null; the refund, time and payment-type fields may
 * be null.
 */
data class AuctionMyBorderModel(
    @SerializedName("amount")
    val amount: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("expiredtime")
    val expiredTime: Long?,

    @SerializedName("refund_amount")
    val refundAmount: String?,

    @SerializedName("refund_status")
    val refundStatus: Int?,

    @SerializedName("createtime")
    val createTime: Long?,

    @SerializedName("paytype_str")
    val payTypeStr: String?,

    @SerializedName("id")
    val id: String
)
