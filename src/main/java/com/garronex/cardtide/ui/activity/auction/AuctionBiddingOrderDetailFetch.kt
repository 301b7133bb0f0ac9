/*
 * Loads one bidding order's detail by id and publishes it through the view model's holder.
 */
package com.garronex.cardtide.ui.activity.auction

import com.garronex.cardtide.data.repository.ApiRepositoryAuction

suspend fun AuctionCenterViewModel.fetchAuctionBiddingOrderDetail(id: String) {
    getAuctionBiddingOrderDetailData.value = ApiRepositoryAuction.getAuctionBiddingOrderDetail(id).await()
}
