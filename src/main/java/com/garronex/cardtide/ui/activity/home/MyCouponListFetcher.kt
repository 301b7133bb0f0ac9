/*
 * Loads the next coupon-list page, filtered by show, into getMyCouponListData and advances the
 * view model's myCouponList counter.
 */
package com.garronex.cardtide.ui.activity.home

import com.garronex.cardtide.data.repository.ApiRepositoryPurchase

/**
 * 功能：获取我的卡券列表
 */
internal class MyCouponListFetcher(
    private val model: CardTideHomeViewModel,
    private val show: String
) {

    suspend fun run() {
        model.getMyCouponListData.value =
            ApiRepositoryPurchase.getMyCouponList(model.myCouponList, show = show).await()
        // Skipped if await throws, so a retry requests the same page.
        model.myCouponList += 1
    }
}
