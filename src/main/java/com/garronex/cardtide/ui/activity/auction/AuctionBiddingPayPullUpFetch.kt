/*
 * Requests the pay pull-up for an id and pay type, publishing the awaited result.
 */
package com.garronex.cardtide.ui.activity.auction

import com.garronex.cardtide.data.repository.ApiRepositoryAuction

suspend fun AuctionCenterViewModel.fetchAuctionBiddingPayPullUp(id: String, payType: String) {
    getAuctionBiddingPayPullUpData.value = ApiRepositoryAuction.getAuctionBiddingPayPullUp(id, payType).await()
}
