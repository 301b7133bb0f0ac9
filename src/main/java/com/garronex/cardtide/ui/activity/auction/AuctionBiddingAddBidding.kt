/*
 * Submits a bid price for an auction id and stores the awaited response in
 * getAuctionBiddingAddBiddingData.
 */
package com.garronex.cardtide.ui.activity.auction

import com.garronex.cardtide.data.repository.ApiRepositoryAuction

/**
 * 竞拍报价
 *
 */
internal suspend fun AuctionCenterViewModel.auctionBiddingAddBidding(id: String, price: String) {
    getAuctionBiddingAddBiddingData.value = ApiRepositoryAuction.getAuctionBiddingAddBidding(id, price).await()
}
