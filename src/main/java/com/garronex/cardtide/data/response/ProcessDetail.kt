/*
 * Gson maps the JSON keys process and stock onto these two integers.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class ProcessDetail(
    @SerializedName("process")
    val process: Int,
    @SerializedName("stock")
    val stock: Int
)
