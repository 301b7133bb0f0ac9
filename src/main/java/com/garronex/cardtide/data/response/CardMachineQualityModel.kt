/*
 * Gson target for a card machine quality: id and title strings with an integer weight.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class CardMachineQualityModel(
        @SerializedName("id")
        val id: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("weight")
        val weight: Int
)
