/*
 * Awaits the repository's detail call for a market order id and stores its result in
 * getCardMarketOrderDetailData.
 */
package com.garronex.cardtide.ui.activity.order

import com.garronex.cardtide.data.repository.ApiRepositoryOrder

suspend fun CardOrderViewModel.getCardMarketOrderDetail(id: String){
    getCardMarketOrderDetailData.value = ApiRepositoryOrder.getCardMarketOrderDetail(id).await()
}
