/*
 * Awaits the repository's cancel call for an order number and stores its result in
 * getCardOrderCancelData.
 */
package com.garronex.cardtide.ui.activity.order

import com.garronex.cardtide.data.repository.ApiRepositoryOrder

suspend fun CardOrderViewModel.getCardOrderCancel(orderSn: String){
    getCardOrderCancelData.value = ApiRepositoryOrder.getCardOrderCancel(orderSn).await()
}
