/*
 * Removes invalid cards, named by the ids string, from the cart and stores the reply.
 */
package com.garronex.cardtide.ui.activity.trade

import com.garronex.cardtide.data.repository.ApiRepositoryTrade

/**
 * 清空购物车中已失效卡
 * */
suspend fun CardTradeViewModel.tradeShoppingClearInvalid(ids: String) {
    // ids goes to the repository as one unchanged string.
    getTradeShoppingClearInvalidData.value =
        ApiRepositoryTrade.getTradeShoppingClearInvalid(ids).await()
}
