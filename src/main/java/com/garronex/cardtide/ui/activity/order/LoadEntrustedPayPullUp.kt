/*
 * Awaits the pay pull-up response for an id and pay type, then stores it on the view model.
 */
package com.garronex.cardtide.ui.activity.order

import com.garronex.cardtide.data.repository.ApiRepositoryOrder

suspend fun CardOrderViewModel.loadEntrustedPayPullUp(id : String, payType : String) {
    getEntrustedPayPullUpData.value =
        ApiRepositoryOrder.getEntrustedPayPullUp(id, payType).await()
}
