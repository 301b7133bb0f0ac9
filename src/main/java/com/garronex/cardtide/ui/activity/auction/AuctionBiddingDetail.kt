/*
 * Loads one auction's detail by id, suspending until the repository result arrives, then sets
 * getAuctionBiddingDetailData.
 */
package com.garronex.cardtide.ui.activity.auction

import com.garronex.cardtide.data.repository.ApiRepositoryAuction

/**
 * 获取竞拍详情
 *
 */
internal suspend fun AuctionCenterViewModel.auctionBiddingDetail(id: String) {
    getAuctionBiddingDetailData.value = ApiRepositoryAuction.getAuctionBiddingDetail(id).await()
}
