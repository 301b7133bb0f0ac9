/*
 * Loads a page of pay records filtered by keyword, actId and show, then stores it in the view
 * model.
 */
package com.garronex.cardtide.ui.activity.purchase

import com.garronex.cardtide.data.repository.ApiRepositoryPurchase

suspend fun PurchaseViewModel.fetchPurchasePayRecord(keyword: String, actId: String, show: String) {
    // The page number comes from currPayRecordPage, which this call reads but does not change.
    getPurchasePayRecordData.value = ApiRepositoryPurchase.getPurchaseBuyRecord(currPayRecordPage, keyword = keyword, actId = actId, show = show).await()
}
