/*
 * Loads the current page of purchase orders for one type into the view model.
 */
package com.garronex.cardtide.ui.activity.purchase

import com.garronex.cardtide.data.repository.ApiRepositoryPurchase

suspend fun PurchaseViewModel.fetchPurchaseOrderList(type: String) {
    getPurchaseOrderListData.value = ApiRepositoryPurchase.getPurchaseOrderList(currOrderPage, type = type).await()
    // Moves the counter on only after the result is stored, so the next call requests the
    // following page.
    currOrderPage += 1
}
