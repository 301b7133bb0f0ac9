/*
 * Cancels one listing by its ID and publishes the awaited order-repository reply to
 * getEntrustedCancelData.
 */
package com.garronex.cardtide.ui.activity.trade

import com.garronex.cardtide.data.repository.ApiRepositoryOrder

/**
 * 取消挂单
 * @param id 挂单ID
 */
suspend fun CardTradeViewModel.getEntrustedCancel(id:String){
    getEntrustedCancelData.value = ApiRepositoryOrder.getEntrustedCancel(id).await()
}
