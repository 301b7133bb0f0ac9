/*
 * Awaits the entrusted order cancel call for an id and puts the response on the view model.
 */
package com.garronex.cardtide.ui.activity.order

import com.garronex.cardtide.data.repository.ApiRepositoryOrder

suspend fun CardOrderViewModel.loadEntrustedOrderCancel(id : String) {
    getEntrustedOrderCancelData.value =
        ApiRepositoryOrder.getEntrustedOrderCancel(id).await()
}
