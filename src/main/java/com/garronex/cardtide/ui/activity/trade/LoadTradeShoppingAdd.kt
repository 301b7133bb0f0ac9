/*
 * Sends a list of sale batch models to the trade shopping add endpoint and stores the awaited
 * response on the view model.
 */
package com.garronex.cardtide.ui.activity.trade

import com.garronex.cardtide.data.repository.ApiRepositoryTrade
import com.garronex.cardtide.data.response.PlatformSaleBatchModel

internal suspend fun CardTradeViewModel.loadTradeShoppingAdd(cards: List<PlatformSaleBatchModel>) {
    getTradeShoppingAddData.value =
        ApiRepositoryTrade.getTradeShoppingAdd(cards).await()
}
