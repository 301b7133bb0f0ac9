/*
 * Immutable popup entry pairing an id and title with a mutable list of card series.
 */
package com.garronex.cardtide.app.widget.popup

import com.garronex.cardtide.data.response.CardSeriesModel

data class CardPlatformSaleScreenPopupItem(
    val id: String,
    val title: String,
    val context: MutableList<CardSeriesModel>
)
