/*
 * Gson fills these push sub-fields from JSON; every property is nullable, so any key may be
 * absent. group_count stays a String even when it holds a number.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class PushSubData(
    @SerializedName("type") var type: String?,
    @SerializedName("id") var id: String?,
    @SerializedName("url") var url: String?,
    @SerializedName("utype") var utype: String?,
    @SerializedName("group_name") var group_name: String?,
    @SerializedName("group_avatar") var group_avatar: String?,
    @SerializedName("group_count") var group_count: String?,
    @SerializedName("group_type") var group_type: String?,
)
