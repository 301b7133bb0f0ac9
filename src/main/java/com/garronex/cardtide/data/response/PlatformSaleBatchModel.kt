/*
 * Holds a card code, price, count and limited card code, each nullable and defaulting to null.
 */
package com.garronex.cardtide.data.response

data class PlatformSaleBatchModel(
    val cardCode: String? = null,
    val cardPrice: String? = null,
    val cardNum: Int? = null,
    val limitedCardCode: String? = null
)
