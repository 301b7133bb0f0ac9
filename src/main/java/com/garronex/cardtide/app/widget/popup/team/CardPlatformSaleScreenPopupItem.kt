/*
 * Holds one screen entry for a popup: an id, a title and its card series.
 */
package com.garronex.cardtide.app.widget.popup.team

import com.garronex.cardtide.data.response.CardSeriesModel

data class CardPlatformSaleScreenPopupItem(
    val id: String,
    val title: String,
    val context: List<CardSeriesModel>,
)
