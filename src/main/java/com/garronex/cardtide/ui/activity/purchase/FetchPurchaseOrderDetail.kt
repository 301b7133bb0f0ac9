/*
 * Fetches details of the order identified by orderSn and stores them in
 * getPurchaseOrderDetailData.
 */
package com.garronex.cardtide.ui.activity.purchase

import com.garronex.cardtide.data.repository.ApiRepositoryPurchase

suspend fun PurchaseViewModel.fetchPurchaseOrderDetail(orderSn: String) {
    getPurchaseOrderDetailData.value =
        ApiRepositoryPurchase.getPurchaseOrderDetail(orderSn).await()
}
