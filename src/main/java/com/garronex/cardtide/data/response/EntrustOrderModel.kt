/*
 * Holds one entrust order as Gson parses it from a JSON response. Each @SerializedName binds a
 * property to its JSON key, so the Kotlin names can differ from the server's. The nested card
 * object becomes an EntrustOrderCardModel, and payTypes becomes a list of integers.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection. A key missing from the JSON can therefore leave a
 * non-null property, such as card, null at runtime. Only the properties typed with ? declare that
 * they may be absent.
 */
data class EntrustOrderModel(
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
    @SerializedName("buynum")
    val buyNum: Int,
    @SerializedName("num")
    val num: Int,
    @SerializedName("costamout")
    val costAmount: String,
    @SerializedName("payamount")
    val payAmount: String,
    @SerializedName("payType")
    val payType: String,
    @SerializedName("paytype_str")
    val payTypeStr: String?,
    @SerializedName("paytime")
    val payTime: Long?,
    @SerializedName("createtime")
    val createTime: Long?,
    @SerializedName("updatetime")
    val updateTime: Long?,
    @SerializedName("refund_memo")
    val refundMemo: String?,
    @SerializedName("entrust_status")
    val entrustStatus: Int,
    @SerializedName("card")
    val card: EntrustOrderCardModel,
    @SerializedName("payTypes")
    val payTypes: List<Int>
)
