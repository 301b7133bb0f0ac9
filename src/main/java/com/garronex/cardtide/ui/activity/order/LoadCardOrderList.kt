/*
 * Loads the current page of card orders for a type and publishes it before advancing the shared
 * page counter.
 */
package com.garronex.cardtide.ui.activity.order

import com.garronex.cardtide.data.repository.ApiRepositoryOrder

suspend fun CardOrderViewModel.loadCardOrderList(type: String) {
    getCardOrderListData.value = ApiRepositoryOrder.getCardOrderList(currOrderPage, type = type).await()
    currOrderPage++
}
