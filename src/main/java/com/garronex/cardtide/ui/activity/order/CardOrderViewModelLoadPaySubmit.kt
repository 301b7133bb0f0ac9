/*
 * Submits payment for orderSn with a returnUrl through ApiRepositoryPay, storing the awaited reply
 * in getPaySubmitData.
 */
package com.garronex.cardtide.ui.activity.order

import com.garronex.cardtide.data.repository.ApiRepositoryPay

suspend fun CardOrderViewModel.loadPaySubmit(orderSn: String, returnUrl: String) {
    getPaySubmitData.value = ApiRepositoryPay.getPaySubmit(orderSn, returnUrl).await()
}
