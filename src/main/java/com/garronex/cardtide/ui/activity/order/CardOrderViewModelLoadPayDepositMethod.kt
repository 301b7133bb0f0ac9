/*
 * Loads the pay-deposit methods from ApiRepositoryOrder and stores the awaited result in
 * getPayDepositMethodData.
 */
package com.garronex.cardtide.ui.activity.order

import com.garronex.cardtide.data.repository.ApiRepositoryOrder

suspend fun CardOrderViewModel.loadPayDepositMethod() {
    getPayDepositMethodData.value = ApiRepositoryOrder.getPayDepositMethod().await()
}
