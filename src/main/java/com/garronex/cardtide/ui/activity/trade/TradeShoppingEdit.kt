/*
 * Sets the count of one cart entry, found by id, and stores the reply.
 */
package com.garronex.cardtide.ui.activity.trade

import com.garronex.cardtide.data.repository.ApiRepositoryTrade

/**
 * 编辑购物车
 * */
suspend fun CardTradeViewModel.tradeShoppingEdit(id: String, num: Int) {
    // num is sent as given, with no range check here.
    getTradeShoppingEditData.value =
        ApiRepositoryTrade.getTradeShoppingEdit(id, num).await()
}
