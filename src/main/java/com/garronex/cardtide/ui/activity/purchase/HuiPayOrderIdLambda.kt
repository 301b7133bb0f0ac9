/*
 * Suspend block that awaits ApiRepository.getHuiPayOrderId() and stores the result in the view
 * model's huiPayOrderIdData; it takes no request parameters.
 */
package com.garronex.cardtide.ui.activity.purchase

import com.garronex.cardtide.data.repository.ApiRepository
import kotlinx.coroutines.CoroutineScope

internal class HuiPayOrderIdLambda(
    private val viewModel: PurchaseViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.run { huiPayOrderIdData.value = ApiRepository.getHuiPayOrderId().await() }
    }
}
