/*
 * Gson fills this QR scan result from JSON; type is a plain Int, so a missing key gives 0, while
 * every text field may be null.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class ScanQRGetDataModel(
    @SerializedName("type") var type: Int,
    @SerializedName("score") var score: String?,
    @SerializedName("title") var title: String?,
    @SerializedName("display") var display: String?,
    @SerializedName("code") var code: String?,
    @SerializedName("quality_title") var qualityTitle: String?
)
