/*
 * Maps, through Gson, a JSON object that carries only an integer "total".
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class CouponCountModel(
    @SerializedName(value = "total")
    val total: Int
)
