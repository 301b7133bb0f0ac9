/*
 * Sends a list of limited cards to the cart through the trade repository and stores the reply.
 */
package com.garronex.cardtide.ui.activity.trade

import com.garronex.cardtide.data.repository.ApiRepositoryTrade
import com.garronex.cardtide.data.response.PlatformSaleBatchModel

/**
 * 添加限量卡至购物车
 * */
suspend fun CardTradeViewModel.tradeShoppingAddLimited(cards: List<PlatformSaleBatchModel>) {
    // The field is assigned only after await returns in the caller's coroutine.
    getTradeShoppingAddLimitedData.value =
        ApiRepositoryTrade.getTradeShoppingAddLimited(cards).await()
}
