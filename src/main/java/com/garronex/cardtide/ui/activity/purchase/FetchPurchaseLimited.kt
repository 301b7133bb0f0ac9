/*
 * Fetches the getPurchaseLimited result for actId and stores it in getPurchaseLimitedData.
 */
package com.garronex.cardtide.ui.activity.purchase

import com.garronex.cardtide.data.repository.ApiRepositoryPurchase

suspend fun PurchaseViewModel.fetchPurchaseLimited(actId: String) {
    getPurchaseLimitedData.value =
        ApiRepositoryPurchase.getPurchaseLimited(actId).await()
}
