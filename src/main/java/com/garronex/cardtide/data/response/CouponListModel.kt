/*
 * Maps, through Gson, one coupon entry: the amounts are read as String, type as Int and valid_time
 * as Long.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class CouponListModel(
    @SerializedName(value = "id")
    val id: String,
    @SerializedName(value = "discount_amount")
    val discountAmount: String,
    @SerializedName(value = "full_amount")
    val fullAmount: String,
    @SerializedName(value = "is_avail")
    val isUsed: Int,
    @SerializedName(value = "name")
    val name: String,
    @SerializedName(value = "scope")
    val scope: String,
    @SerializedName(value = "type")
    val type: Int,
    @SerializedName(value = "valid_time")
    val validTime: Long,
)
