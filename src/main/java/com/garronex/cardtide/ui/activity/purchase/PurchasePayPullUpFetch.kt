/*
 * Requests pay pull-up data for an id and payment type, then stores the awaited result.
 */
package com.garronex.cardtide.ui.activity.purchase

import com.garronex.cardtide.data.repository.ApiRepositoryPurchase

suspend fun PurchaseViewModel.fetchPurchasePayPullUp(id: String, payType: String) {
    getPurchasePayPullUpData.value = ApiRepositoryPurchase.getPurchasePayPullUp(id, payType).await()
}
