/*
 * Loads the bidding refund result for an id and publishes it through the view model.
 */
package com.garronex.cardtide.ui.activity.auction

import com.garronex.cardtide.data.repository.ApiRepositoryAuction

suspend fun AuctionCenterViewModel.fetchAuctionBiddingRefund(id: String) {
    getAuctionBiddingRefundData.value = ApiRepositoryAuction.getAuctionBiddingRefund(id).await()
}
