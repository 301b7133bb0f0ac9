/*
 * Gson fills this holder from a JSON object's "sn" string field.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("sn")
    val sn: String
)
