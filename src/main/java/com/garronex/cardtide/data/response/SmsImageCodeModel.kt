/*
 * Holds an id and a base64 string that Gson reads from the same-named JSON keys.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class SmsImageCodeModel(
    @SerializedName("id") val id:String,
    @SerializedName("base64") val base64:String,
)
