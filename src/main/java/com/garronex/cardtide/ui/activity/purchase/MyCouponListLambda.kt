/*
 * Suspend block that loads one page of coupons, passing show through, into getMyCouponListData.
 */
package com.garronex.cardtide.ui.activity.purchase

import com.garronex.cardtide.data.repository.ApiRepositoryPurchase
import kotlinx.coroutines.CoroutineScope

internal class MyCouponListLambda(
    private val viewModel: PurchaseViewModel,
    private val show: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // myCouponList holds the page counter, advanced after each load
        viewModel.run { getMyCouponListData.value = ApiRepositoryPurchase.getMyCouponList(myCouponList, show = show).await() }
            .also { viewModel.run { myCouponList++ } }
    }
}
