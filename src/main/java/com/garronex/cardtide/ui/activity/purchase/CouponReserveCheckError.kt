/*
 * Error callback that publishes the throwable's message, which may be null, to
 * getCouponReserveCheckErrorData.
 */
package com.garronex.cardtide.ui.activity.purchase

internal class CouponReserveCheckError(
    private val viewModel: PurchaseViewModel,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.getCouponReserveCheckErrorData.value = error.message
    }
}
