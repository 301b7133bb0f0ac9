/*
 * Fetches the entrusted order detail for an id and assigns it to the view model's detail holder.
 */
package com.garronex.cardtide.ui.activity.order

import com.garronex.cardtide.data.repository.ApiRepositoryOrder

suspend fun CardOrderViewModel.loadEntrustedOrderDetail(id : String) {
    getEntrustedOrderDetailData.value =
        ApiRepositoryOrder.getEntrustedOrderDetail(id).await()
}
