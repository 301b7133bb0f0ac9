/*
 * Gson target for a card machine entry: id, title and background strings, plus an untyped,
 * optional draw_rule_arr list.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class CardMachineIndexModel(
        @SerializedName("id")
        val id: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("background")
        val background: String,
        @SerializedName("draw_rule_arr")
        val drawRuleArr: ArrayList<Any>? = null
)
