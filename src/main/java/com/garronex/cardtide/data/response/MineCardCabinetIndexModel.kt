/*
 * Holds one card-cabinet entry decoded by Gson, with each property bound to the JSON key in its
 * SerializedName; every property is nullable, so a key the response omits leaves it null.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable lets a whole entry be put into an Intent or Bundle extra as one object.
 */
data class MineCardCabinetIndexModel(
    @SerializedName("code")
    val code: String?,
    @SerializedName("display")
    val display: String?,
    @SerializedName("bag_back")
    val bagBack: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("series_title")
    val seriesTitle: String?,
    @SerializedName("have_sheets")
    val haveSheets: Int?,
    @SerializedName("limited_number")
    val limitedNumber: Int?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("sn")
    val sn: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("quality_title")
    val qualityTitle: String?
) : Serializable
