/*
 * Loads the price snapshot for an order and activity into getPurchaseDetailSnapData.
 */
package com.garronex.cardtide.ui.activity.purchase

import com.garronex.cardtide.data.repository.ApiRepositoryPurchase
import my.ktx.helper.ext.getOrEmpty

suspend fun PurchaseViewModel.fetchPurchaseDetailSnap(orderSn: String?, actId: String?) {
    // Either id may be null; getOrEmpty converts each before the request.
    getPurchaseDetailSnapData.value =
        ApiRepositoryPurchase.getPurchasePriceSnapshot(orderSn.getOrEmpty(), actId.getOrEmpty())
            .await()
}
