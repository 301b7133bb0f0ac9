/*
 * Fetches the coupon count from ApiRepository and stores the awaited result in the view model's
 * couponCountData.
 */
package com.garronex.cardtide.ui.activity.home

import com.garronex.cardtide.data.repository.ApiRepository

/**
 * 功能：获取优惠券数量
 */
internal class CouponCountFetcher(private val model: CardTideHomeViewModel) {

    suspend fun run() {
        model.couponCountData.value = ApiRepository.getCouponCount().await()
    }
}
