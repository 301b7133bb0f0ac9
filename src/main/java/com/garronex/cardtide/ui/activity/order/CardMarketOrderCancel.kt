/*
 * Awaits the repository's cancel call for a market order id and stores its result in
 * getCardMarketOrderCancelData.
 */
package com.garronex.cardtide.ui.activity.order

import com.garronex.cardtide.data.repository.ApiRepositoryOrder

suspend fun CardOrderViewModel.getCardMarketOrderCancel(id: String){
    getCardMarketOrderCancelData.value = ApiRepositoryOrder.getCardMarketOrderCancel(id).await()
}
