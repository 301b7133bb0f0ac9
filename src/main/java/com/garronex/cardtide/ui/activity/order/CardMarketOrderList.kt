/*
 * Loads the current page of market orders of one type into getCardMarketOrderListData, then
 * advances getCardMarketOrderListPage so the next call asks for the following page.
 */
package com.garronex.cardtide.ui.activity.order

import com.garronex.cardtide.data.repository.ApiRepositoryOrder

suspend fun CardOrderViewModel.getCardMarketOrderList(type: String){
    getCardMarketOrderListData.value = ApiRepositoryOrder.getCardMarketOrderList(getCardMarketOrderListPage, type = type).await()
    // Runs only after await returns, so a thrown failure leaves the page number unchanged.
    getCardMarketOrderListPage ++
}
