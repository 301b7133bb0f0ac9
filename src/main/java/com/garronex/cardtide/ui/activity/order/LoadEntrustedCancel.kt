/*
 * Awaits the entrusted cancel call for an id and stores its result on the view model.
 */
package com.garronex.cardtide.ui.activity.order

import com.garronex.cardtide.data.repository.ApiRepositoryOrder

suspend fun CardOrderViewModel.loadEntrustedCancel(id: String) {
    getEntrustedCancelData.value = ApiRepositoryOrder.getEntrustedCancel(id).await()
}
