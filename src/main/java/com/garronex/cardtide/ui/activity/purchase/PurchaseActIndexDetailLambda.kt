/*
 * Suspend block that requests getPurchaseActIndexDetail for the given id and writes the awaited
 * result to the view model's getPurchaseActIndexDetailData; no other view-model state changes.
 */
package com.garronex.cardtide.ui.activity.purchase

import com.garronex.cardtide.data.repository.ApiRepositoryPurchase
import kotlinx.coroutines.CoroutineScope

internal class PurchaseActIndexDetailLambda(
    private val viewModel: PurchaseViewModel,
    private val id: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.run { getPurchaseActIndexDetailData.value = ApiRepositoryPurchase.getPurchaseActIndexDetail(id).await() }
    }
}
