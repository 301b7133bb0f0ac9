/*
 * Gson parses a client version record. Lowercase keys such as "newversion" map to camelCase
 * fields, and enforce arrives as an integer, not a boolean.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class CardClientVersion(
    @SerializedName("downloadurl") val downloadUrl: String,
    @SerializedName("enforce") val enforce: Int,
    @SerializedName("newversion") val newVersion: String,
    @SerializedName("packagesize") val packageSize: String,
    @SerializedName("upgradetext") val upgradeText: String,
    @SerializedName("version") val version: String
)
