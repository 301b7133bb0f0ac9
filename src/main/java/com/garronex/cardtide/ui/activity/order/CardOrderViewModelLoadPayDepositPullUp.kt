/*
 * Requests the deposit pull-up for an id and payType, storing the awaited response in
 * getPayDepositPullUpData.
 */
package com.garronex.cardtide.ui.activity.order

import com.garronex.cardtide.data.repository.ApiRepositoryOrder

suspend fun CardOrderViewModel.loadPayDepositPullUp(id: String, payType: String) {
    getPayDepositPullUpData.value = ApiRepositoryOrder.getPayDepositPullUp(id, payType).await()
}
