/*
 * Submits a HuiPay open order with id and payType, then stores the awaited reply in
 * huiPayOrderData.
 */
package com.garronex.cardtide.ui.activity.home

import com.garronex.cardtide.data.repository.ApiRepository

internal suspend fun CardTideHomeViewModel.updateHuiPayOpenOrder(id: String, payType: String) {
    huiPayOrderData.value = ApiRepository.submitHuiPayOpenOrder(id, payType = payType).await()
}
