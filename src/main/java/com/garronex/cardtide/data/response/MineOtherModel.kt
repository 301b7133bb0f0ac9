package com.garronex.cardtide.data.response

/**
 * Pairs a title string with an Int icon value.
 */
data class MineOtherModel(
    val strTitle: String,
    val icon: Int
)
