/*
 * Holds one team report entry that Gson parses from the JSON keys named in @SerializedName.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * Only kamilId is nullable; isCryptonym is an Int flag, not a Boolean.
 */
data class TeamReportModel(
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("display")
    val display: String,
    @SerializedName("is_cryptonym")
    val isCryptonym: Int,
    @SerializedName("kamil_id")
    val kamilId: Int?,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("secret")
    val secret: String,
    @SerializedName("createtime")
    val createTime: Long,

)
