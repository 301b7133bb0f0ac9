/*
 * Loads the cart list for a type into a separate field, getTradeShoppingListSetData.
 */
package com.garronex.cardtide.ui.activity.trade

import com.garronex.cardtide.data.repository.ApiRepositoryTrade

/**
 * 获取购物车列表
 * */
suspend fun CardTradeViewModel.tradeShoppingListSet(type: Int) {
    // Because it reuses getTradeShoppingList, results here never overwrite
    // getTradeShoppingListData.
    getTradeShoppingListSetData.value = ApiRepositoryTrade.getTradeShoppingList(type).await()
}
