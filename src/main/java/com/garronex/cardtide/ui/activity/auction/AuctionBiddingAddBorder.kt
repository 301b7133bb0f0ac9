/*
 * Loads the add-border data from the auction repository, suspending until it completes, then
 * stores it in getAuctionBiddingAddBorderData.
 */
package com.garronex.cardtide.ui.activity.auction

import com.garronex.cardtide.data.repository.ApiRepositoryAuction

/**
 * 获取竞拍加价幅度
 *
 */
internal suspend fun AuctionCenterViewModel.auctionBiddingAddBorder() {
    getAuctionBiddingAddBorderData.value = ApiRepositoryAuction.getAuctionBiddingAddBorder().await()
}
