/*
 * Holds one sale-calendar entry read from JSON by Gson, with snake_case keys mapped onto camelCase
 * properties.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * Price and issue quantity are typed as strings, not numbers.
 */
data class CardSaleCalenderModel(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("cover") val cover: String,
    @SerializedName("price") val price: String,
    @SerializedName("issue_quantity") val issueQuantity: String,
    @SerializedName("target_id") val targetId: Int,
    @SerializedName("type") val type: Int
)
