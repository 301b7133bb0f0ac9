/*
 * Awaits the repository's deposit-cancel call for an order number and stores its result in
 * getCardOrderDepositCancelData.
 */
package com.garronex.cardtide.ui.activity.order

import com.garronex.cardtide.data.repository.ApiRepositoryOrder

suspend fun CardOrderViewModel.getCardOrderDepositCancel(orderSn: String) {
    getCardOrderDepositCancelData.value = ApiRepositoryOrder.getCardOrderDepositCancel(orderSn).await()
}
