/*
 * Awaits the repository's sell-detail call for an id and stores its result in
 * getCardMarketOrderSellDetailData.
 */
package com.garronex.cardtide.ui.activity.order

import com.garronex.cardtide.data.repository.ApiRepositoryOrder

suspend fun CardOrderViewModel.getCardMarketOrderSellDetail(id: String){
    getCardMarketOrderSellDetailData .value = ApiRepositoryOrder.getCardMarketOrderSellDetail(id).await()
}
