/*
 * Waits for one order's detail by order number and stores it on the view model.
 */
package com.garronex.cardtide.ui.activity.order

import com.garronex.cardtide.data.repository.ApiRepositoryOrder

suspend fun CardOrderViewModel.loadCardOrderDetail(orderSn: String) {
    getCardOrderDetailData.value = ApiRepositoryOrder.getCardOrderDetail(orderSn).await()
}
