/*
 * Loads one page of buy records for keyword and actId, then advances currPayDetailRecordPage.
 */
package com.garronex.cardtide.ui.activity.purchase

import com.garronex.cardtide.data.repository.ApiRepositoryPurchase

suspend fun PurchaseViewModel.fetchPurchaseDetailPayRecord(keyword: String, actId: String) {
    // Page size is left at the repository default
    getPurchaseDetailPayRecordData.value =
        ApiRepositoryPurchase.getPurchaseBuyRecord(currPayDetailRecordPage, keyword = keyword, actId = actId, show = "0")
            .await()
    // Skipped if await throws, so a failed load is retried at the same page.
    ++currPayDetailRecordPage
}
