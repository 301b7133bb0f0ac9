/*
 * Requests the pay pull-up for orderSn, passing payType and payTypeStr through unchanged, and
 * stores the awaited reply in getPayPullUpData.
 */
package com.garronex.cardtide.ui.activity.order

import com.garronex.cardtide.data.repository.ApiRepository

suspend fun CardOrderViewModel.loadPayPullUp(orderSn: String, payType: Int, payTypeStr: String) {
    getPayPullUpData.value = ApiRepository.getPayPullUp(orderSn, payType, payTypeStr).await()
}
