/*
 * A suspend loader, so it must run inside a coroutine: it requests page 1 of the bidding user log
 * for one id, waits for it, and publishes it to the view model.
 */
package com.garronex.cardtide.ui.activity.auction

import com.garronex.cardtide.data.repository.ApiRepositoryAuction

internal class AuctionDetailBiddingUserLogLoader( private val viewModel: AuctionCenterViewModel, private val id:String) {

    suspend fun load() {
        viewModel.getAuctionDetailBiddingUserLogData.value = ApiRepositoryAuction.getAuctionBiddingUserLog(id, 1).await()
    }
}
