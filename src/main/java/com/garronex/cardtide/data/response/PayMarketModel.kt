/*
 * Holds one payment option parsed by Gson from JSON keys; img may be absent, so it is nullable.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class PayMarketModel(
    @SerializedName("default") var default:Int,
    @SerializedName("img") var img:String?,
    @SerializedName("id") var id:Int,
    @SerializedName("name") var name:String
)
