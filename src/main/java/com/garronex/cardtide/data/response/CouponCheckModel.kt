/*
 * Maps, through Gson, a coupon's id together with its "is_avail" value, read as an Int.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class CouponCheckModel(
    @SerializedName(value = "coupon_id")
    val couponId: String,
    @SerializedName(value = "is_avail")
    val isAvail: Int
)
