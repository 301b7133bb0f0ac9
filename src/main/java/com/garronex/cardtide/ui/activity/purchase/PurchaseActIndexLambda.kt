/*
 * Suspend block that awaits getPurchaseActIndex(pos) and stores the result in
 * getPurchaseActIndexData; pos comes from the caller, not from a view-model counter.
 */
package com.garronex.cardtide.ui.activity.purchase

import com.garronex.cardtide.data.repository.ApiRepositoryPurchase
import kotlinx.coroutines.CoroutineScope

internal class PurchaseActIndexLambda(
    private val viewModel: PurchaseViewModel,
    private val pos: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.run { getPurchaseActIndexData.value = ApiRepositoryPurchase.getPurchaseActIndex(pos).await() }
    }
}
