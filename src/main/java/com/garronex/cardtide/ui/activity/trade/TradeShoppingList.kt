/*
 * Loads the cart list for a type and stores it in getTradeShoppingListData.
 */
package com.garronex.cardtide.ui.activity.trade

import com.garronex.cardtide.data.repository.ApiRepositoryTrade

/**
 * 获取购物车列表
 * */
suspend fun CardTradeViewModel.tradeShoppingList(type: Int) {
    // This is the same request as tradeShoppingListSet; only the target field differs.
    getTradeShoppingListData.value = ApiRepositoryTrade.getTradeShoppingList(type).await()
}
