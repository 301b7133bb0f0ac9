/*
 * Suspend block that fetches the deposit payment methods from ApiRepositoryOrder and stores the
 * awaited result in the view model's getPayDepositMethodData.
 */
package com.garronex.cardtide.ui.activity.purchase

import com.garronex.cardtide.data.repository.ApiRepositoryOrder
import kotlinx.coroutines.CoroutineScope

internal class PayDepositMethodLambda(
    private val viewModel: PurchaseViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.run { getPayDepositMethodData.value = ApiRepositoryOrder.getPayDepositMethod().await() }
    }
}
