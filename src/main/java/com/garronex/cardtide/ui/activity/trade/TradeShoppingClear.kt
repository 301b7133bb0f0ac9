/*
 * Clears the whole cart through the trade repository and stores the reply.
 */
package com.garronex.cardtide.ui.activity.trade

import com.garronex.cardtide.data.repository.ApiRepositoryTrade

/**
 * 清空购物车
 * */
suspend fun CardTradeViewModel.tradeShoppingClear() {
    // The field updates only once await finishes.
    getTradeShoppingClearData.value = ApiRepositoryTrade.getTradeShoppingClear().await()
}
