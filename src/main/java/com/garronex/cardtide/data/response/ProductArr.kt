/*
 * Gson maps the JSON key kamil_id onto kamilId and secret onto secret.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class ProductArr(
    @SerializedName("kamil_id")
    val kamilId: String,
    @SerializedName("secret")
    val secret: String
)
