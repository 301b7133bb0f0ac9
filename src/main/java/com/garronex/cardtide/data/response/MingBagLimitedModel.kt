/*
 * Holds one limited bag entry decoded by Gson, mapping snake_case keys such as back_display and
 * limited_code onto camelCase properties, all typed String.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class MingBagLimitedModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("display")
    val display: String,
    @SerializedName("back_display")
    val backDisplay: String,
    @SerializedName("limited_code")
    val limitedCode: String,
    @SerializedName("title")
    val title: String
)
