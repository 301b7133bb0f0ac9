/*
 * Gson fills these five mutable fields from the JSON keys named in each @SerializedName, so
 * renaming a property leaves the wire key unchanged.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class PushData(
    @SerializedName("click_type")
    var clickType: String,
    @SerializedName("content")
    var content: String,
    @SerializedName("intent")
    var intent: String,
    @SerializedName("payload")
    var payload: String,
    @SerializedName("title")
    var title: String
)
