/*
 * Fetches the newest max and min entrusted price for one card code and stores the awaited result
 * in the view model.
 */
package com.garronex.cardtide.ui.activity.trade

import com.garronex.cardtide.data.repository.ApiRepositoryTrade

internal suspend fun CardTradeViewModel.loadTradeEntrustedNewMaxMinPrice(cardCode: String) {
    getTradeEntrustedNewMaxMinPriceData.value =
        ApiRepositoryTrade.getTradeEntrustedNewMaxMinPrice(cardCode).await()
}
