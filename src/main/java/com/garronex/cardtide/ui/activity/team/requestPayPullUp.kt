/*
 * Fetches pay pull-up data for an order and payment type, and stores the awaited result in the
 * view model.
 */
package com.garronex.cardtide.ui.activity.team

import com.garronex.cardtide.data.repository.ApiRepository

suspend fun requestPayPullUp(viewModel: TeamViewModel,  orderSn : String , payType : Int, payTypeStr : String) {
    viewModel.getPayPullUpData.value = ApiRepository.getPayPullUp(orderSn, payType, payTypeStr).await()
}
