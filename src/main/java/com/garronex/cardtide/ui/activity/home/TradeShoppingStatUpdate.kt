/*
 * Awaits the trade shopping statistics from the repository and stores them in
 * getTradeShoppingStatData.
 */
package com.garronex.cardtide.ui.activity.home

import com.garronex.cardtide.data.repository.ApiRepositoryTrade

internal suspend fun CardTideHomeViewModel.updateTradeShoppingStat() {
    getTradeShoppingStatData.value = ApiRepositoryTrade.getTradeShoppingStat().await()
}
