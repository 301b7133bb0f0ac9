/*
 * Loads the current page of market sell orders of one type into getCardMarketOrderSellListData,
 * then advances getCardMarketOrderSellListPage for the next call.
 */
package com.garronex.cardtide.ui.activity.order

import com.garronex.cardtide.data.repository.ApiRepositoryOrder

suspend fun CardOrderViewModel.getCardMarketOrderSellList(type: String){
    getCardMarketOrderSellListData.value = ApiRepositoryOrder.getCardMarketOrderSellList(getCardMarketOrderSellListPage, type = type).await()
    // Runs only after await returns, so if await throws, the page counter is not advanced.
    getCardMarketOrderSellListPage ++
}
