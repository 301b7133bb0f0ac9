/*
 * Maps, through Gson, the object under the JSON key "versiondata" into Versiondata. Each property
 * reads the key named in its @SerializedName, so the Kotlin names can differ from the JSON keys.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class CommonInitCheckUpdate(
    @SerializedName(value = "versiondata")
    var versiondata1: Versiondata
) {
    /**
     * enforce, version_type and patch_update are read as Int, and every other field, including
     * packagesize, is read as String.
     */
    data class Versiondata(
        @SerializedName(value = "downloadurl")
        var downloadurl5: String,
        @SerializedName(value = "enforce")
        var enforce5: Int,
        @SerializedName(value = "version_type")
        var versionType: Int,
        @SerializedName(value = "patch_update")
        var patchUpdate: Int,
        @SerializedName(value = "newversion")
        var newversion5: String,
        @SerializedName(value = "oldversion")
        var oldversion: String,
        @SerializedName(value = "packagesize")
        var packagesize5: String,
        @SerializedName(value = "upgradetext")
        var upgradetext5: String,
        @SerializedName(value = "version")
        var version5: String
    )
}
