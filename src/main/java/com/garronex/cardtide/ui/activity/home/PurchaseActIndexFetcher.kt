/*
 * Fetches the activity index for position pos from ApiRepositoryPurchase and stores the awaited
 * result in the view model's getPurchaseActIndexData.
 */
package com.garronex.cardtide.ui.activity.home

import com.garronex.cardtide.data.repository.ApiRepositoryPurchase

/**
 * 功能：获取专属活动首页
 */
internal class PurchaseActIndexFetcher(
    private val model: CardTideHomeViewModel,
    private val pos: Int
) {

    suspend fun run() {
        model.getPurchaseActIndexData.value = ApiRepositoryPurchase.getPurchaseActIndex(pos).await()
    }
}
