/*
 * Loads the current user-log page for an id, then advances the page counter; a failed await skips
 * the increment.
 */
package com.garronex.cardtide.ui.activity.auction

import com.garronex.cardtide.data.repository.ApiRepositoryAuction

suspend fun AuctionCenterViewModel.fetchAuctionBiddingUserLog(id: String) {
    getAuctionBiddingUserLogData.value =
        ApiRepositoryAuction.getAuctionBiddingUserLog(id, getAuctionBiddingUserLogPage).await()
    getAuctionBiddingUserLogPage++
}
