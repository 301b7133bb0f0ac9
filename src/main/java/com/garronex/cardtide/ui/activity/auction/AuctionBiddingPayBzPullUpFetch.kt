/*
 * Requests the Bz pay pull-up for an id and pay type, publishing the awaited result.
 */
package com.garronex.cardtide.ui.activity.auction

import com.garronex.cardtide.data.repository.ApiRepositoryAuction

suspend fun AuctionCenterViewModel.fetchAuctionBiddingPayBzPullUp(id: String, payType: String) {
    getAuctionBiddingPayBzPullUpData.value = ApiRepositoryAuction.getAuctionBiddingPayBzPullUp(id, payType).await()
}
