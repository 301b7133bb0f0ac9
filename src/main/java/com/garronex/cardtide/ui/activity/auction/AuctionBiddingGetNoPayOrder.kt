/*
 * Asks the repository whether an unpaid order exists and, once awaited, writes the answer to
 * getAuctionBiddingGetNoPayOrderData.
 */
package com.garronex.cardtide.ui.activity.auction

import com.garronex.cardtide.data.repository.ApiRepositoryAuction

/**
 * 获取是否有未支付订单
 *
 */
internal suspend fun AuctionCenterViewModel.auctionBiddingGetNoPayOrder() {
    getAuctionBiddingGetNoPayOrderData.value = ApiRepositoryAuction.getAuctionBiddingGetNoPayOrder().await()
}
