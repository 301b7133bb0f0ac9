/*
 * Fetches one page of entrusted orders for a type into the view model and then advances its page
 * counter.
 */
package com.garronex.cardtide.ui.activity.order

import com.garronex.cardtide.data.repository.ApiRepositoryOrder

suspend fun CardOrderViewModel.loadEntrustedOrderList(type : String) {
    getEntrustedOrderListData.value =
        ApiRepositoryOrder.getEntrustedOrderList(getEntrustedOrderListPage, type = type).await()
    // If the await throws, this line is skipped and the next call requests the same page again.
    getEntrustedOrderListPage++
}
