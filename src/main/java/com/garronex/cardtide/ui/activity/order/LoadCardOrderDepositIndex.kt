/*
 * Fetches the current page of the deposit index for a type into the view model, then moves the
 * page forward.
 */
package com.garronex.cardtide.ui.activity.order

import com.garronex.cardtide.data.repository.ApiRepositoryOrder

suspend fun CardOrderViewModel.loadCardOrderDepositIndex(type: String) {
    getCardOrderDepositIndexData.value =
        ApiRepositoryOrder.getCardOrderDepositIndex(type, getCardOrderDepositIndexPage).await()
    // This runs only after the await returns, so a thrown failure leaves the same page to retry.
    getCardOrderDepositIndexPage++
}
