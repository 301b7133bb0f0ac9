/*
 * Holds one row of an entrust sale list as Gson parses it from JSON. Each @SerializedName binds a
 * property to its JSON key, and the nested user object becomes an EntrustUserModel.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * Key matching is case-sensitive, so payTime here is read only from "payTime", while
 * EntrustOrderModel reads "paytime". Amount fields are kept as strings and are not converted to
 * numbers during parsing.
 */
data class EntrustSaleListModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("orderid")
    val orderId: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("card_code")
    val cardCode: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("totalamount")
    val totalAmount: String,
    @SerializedName("costamout")
    val costAmount: String,
    @SerializedName("buynum")
    val buyNum: Int,
    @SerializedName("num")
    val num: Int,
    @SerializedName("payamount")
    val payAmount: String,
    @SerializedName("payType")
    val payType: String,
    @SerializedName("paytype_str")
    val payTypeStr: String?,
    @SerializedName("payTime")
    val payTime: Long?,
    @SerializedName("createtime")
    val createTime: Long?,
    @SerializedName("is_top")
    val isTop: Int,
    @SerializedName("refund_memo")
    val refundMemo: String?,
    @SerializedName("entrust_status")
    val entrustStatus: Int,
    @SerializedName("isme")
    val isMe: Int,
    @SerializedName("user")
    val user: EntrustUserModel
)
