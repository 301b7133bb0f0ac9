/*
 * Gson parses a codex summary. The rate field stays a string while the counts are integers, and
 * implementing Serializable lets instances pass through Java serialization, such as Bundle extras.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CardCodexModel(
    @SerializedName("display") val display: String,
    @SerializedName("bag_back") val bagBack: String,
    @SerializedName("have_total") val haveTotal: Int,
    @SerializedName("id") val id: Int,
    @SerializedName("species_quantity") val speciesQuantity: Int,
    @SerializedName("title") val title: String,
    @SerializedName("rate") val rate: String,
    @SerializedName("type") val type: Int
) : Serializable
