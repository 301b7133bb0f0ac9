/*
 * Requests a HuiPay order id from ApiRepository and publishes the awaited result through the view
 * model's huiPayOrderIdData.
 */
package com.garronex.cardtide.ui.activity.home

import com.garronex.cardtide.data.repository.ApiRepository

/**
 * 功能：获取汇付订单编号
 */
internal class HuiPayOrderIdFetcher(private val model: CardTideHomeViewModel) {

    suspend fun run() {
        model.huiPayOrderIdData.value = ApiRepository.getHuiPayOrderId().await()
    }
}
