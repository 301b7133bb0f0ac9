/*
 * Awaits the trade shopping statistic request and stores its result on the view model.
 */
package com.garronex.cardtide.ui.activity.trade

import com.garronex.cardtide.data.repository.ApiRepositoryTrade

suspend fun CardTradeViewModel.loadTradeShoppingStat() {
    getTradeShoppingStatData.value = ApiRepositoryTrade.getTradeShoppingStat().await()
}
