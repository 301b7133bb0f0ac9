package com.garronex.cardtide.ui.activity.purchase

import com.garronex.cardtide.data.repository.ApiRepositoryPurchase

suspend fun PurchaseViewModel.fetchPurchaseMyList(keyword: String, actId: String) {
    // Page size is left at the repository default
    getPurchaseMyListData.value =
        ApiRepositoryPurchase.getPurchaseMyList(currMyListPage, keyword = keyword, actId = actId).await()
    // The increment follows await, so a failed page fetch is repeated next time.
    ++currMyListPage
}
