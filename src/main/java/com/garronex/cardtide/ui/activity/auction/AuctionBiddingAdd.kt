/*
 * Sends an add-auction request for an id with start and end times, storing the awaited response on
 * the view model.
 */
package com.garronex.cardtide.ui.activity.auction

import com.garronex.cardtide.data.repository.ApiRepositoryAuction

/**
 * 添加竞拍
 *
 */
internal suspend fun AuctionCenterViewModel.auctionBiddingAdd(id: String, startTime: Long, endTime: Long) {
    getAuctionBiddingAddData.value = ApiRepositoryAuction.getAuctionBiddingAdd(id, startTime, endTime).await()
}
