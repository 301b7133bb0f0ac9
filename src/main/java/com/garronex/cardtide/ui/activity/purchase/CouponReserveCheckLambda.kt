/*
 * Suspend block that checks a coupon reservation for the given actId, num and couponId, then
 * stores the awaited result in the view model's getCouponReserveCheckData.
 */
package com.garronex.cardtide.ui.activity.purchase

import com.garronex.cardtide.data.repository.ApiRepositoryPurchase
import kotlinx.coroutines.CoroutineScope

internal class CouponReserveCheckLambda(
    private val viewModel: PurchaseViewModel,
    private val actId: String,
    private val num: Int,
    private val couponId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.run {
            getCouponReserveCheckData.value = ApiRepositoryPurchase.getCouponReserveCheck(actId, num, couponId).await()
        }
    }
}
