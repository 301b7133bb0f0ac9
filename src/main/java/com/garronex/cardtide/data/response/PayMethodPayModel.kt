/*
 * Holds one payment method parsed by Gson; unlike PayMarketModel, its id is a String paired with
 * idstr, and it adds disable and force integers.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * Only icon and img are nullable.
 */
data class PayMethodPayModel(
    @SerializedName("default") var default:Int,
    @SerializedName("disable") var disable:Int,
    @SerializedName("force") var force:Int,
    @SerializedName("icon") var icon:String?,
    @SerializedName("img") var img:String?,
    @SerializedName("id") var id:String,
    @SerializedName("idstr") var idstr:String,
    @SerializedName("name") var name:String
)
