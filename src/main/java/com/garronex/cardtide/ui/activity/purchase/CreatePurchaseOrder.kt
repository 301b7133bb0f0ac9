/*
 * Creates a purchase order and stores the repository reply in getPurchaseOrderCreateData.
 */
package com.garronex.cardtide.ui.activity.purchase

import com.garronex.cardtide.data.repository.ApiRepositoryPurchase
import my.ktx.helper.ext.getOrEmpty

suspend fun PurchaseViewModel.createPurchaseOrder(
    actId: String,
    targetId: String,
    num: Int,
    addressId: String,
    couponIds: String?
) {
    // A null couponIds goes through getOrEmpty, so orders without coupons still call the
    // repository.
    getPurchaseOrderCreateData.value =
        ApiRepositoryPurchase.getPurchaseOrderCreate(
            actId,
            targetId,
            num,
            addressId,
            couponIds.getOrEmpty()
        ).await()
}
