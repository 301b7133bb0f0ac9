/*
 * Gson maps an owner's mobile, name and idcard JSON keys onto these three string fields.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class MerchantOwnerModel(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("idcard")
    val idCard: String
)
