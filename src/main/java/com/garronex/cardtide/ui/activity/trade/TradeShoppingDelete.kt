/*
 * Deletes one cart entry by id and stores the reply on the view model.
 */
package com.garronex.cardtide.ui.activity.trade

import com.garronex.cardtide.data.repository.ApiRepositoryTrade

/**
 * 删除购物车中的卡
 * */
suspend fun CardTradeViewModel.tradeShoppingDelete(id: String) {
    // await suspends the caller until the delete response arrives.
    getTradeShoppingDeleteData.value = ApiRepositoryTrade.getTradeShoppingDelete(id).await()
}
