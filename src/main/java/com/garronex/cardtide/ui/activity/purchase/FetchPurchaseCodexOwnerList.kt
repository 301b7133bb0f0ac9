package com.garronex.cardtide.ui.activity.purchase

import com.garronex.cardtide.data.repository.ApiRepositoryPurchase

suspend fun PurchaseViewModel.fetchPurchaseCodexOwnerList(code: String) {
    // Page size is left at the repository default
    getPurchaseCodexOwnerListData.value =
        ApiRepositoryPurchase.getPurchaseCodexOwnerList(currCodexOwnerPage, code = code).await()
    // Advanced only after await returns, so a failed request retries the same page.
    ++currCodexOwnerPage
}
