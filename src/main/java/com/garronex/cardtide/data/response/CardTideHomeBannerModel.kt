/*
 * Describes a home banner read by Gson, where every field is nullable and defaults to null, and
 * the display key fills imgUrl.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class CardTideHomeBannerModel(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("display")
    val imgUrl: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("type")
    val type: String? = null,
)
