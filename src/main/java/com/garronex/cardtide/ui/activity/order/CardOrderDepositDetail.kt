/*
 * Awaits the repository's deposit-detail call for an order number and stores its result in
 * getCardOrderDepositDetailData.
 */
package com.garronex.cardtide.ui.activity.order

import com.garronex.cardtide.data.repository.ApiRepositoryOrder

suspend fun CardOrderViewModel.getCardOrderDepositDetail(orderSn: String) {
    getCardOrderDepositDetailData.value = ApiRepositoryOrder.getCardOrderDepositDetail(orderSn).await()
}
