/*
 * Cancels the order with the given orderSn and stores the reply in getPurchaseOrderCancelData.
 */
package com.garronex.cardtide.ui.activity.purchase

import com.garronex.cardtide.data.repository.ApiRepositoryPurchase

suspend fun PurchaseViewModel.cancelPurchaseOrder(orderSn: String) {
    getPurchaseOrderCancelData.value =
        ApiRepositoryPurchase.getPurchaseOrderCancel(orderSn)
            .await()
}
