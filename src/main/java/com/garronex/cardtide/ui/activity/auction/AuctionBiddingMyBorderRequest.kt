/*
 * Configures the auction center's bidding-border list request: when run, onRequest loads the view
 * model's current page and stores the result in its data holder.
 */
package com.garronex.cardtide.ui.activity.auction

import com.garronex.cardtide.data.repository.ApiRepositoryAuction
import my.ktx.helper.ext.HttpRequestDsl

class AuctionBiddingMyBorderRequest(
    private val isRefresh: Boolean,
    private val viewModel: AuctionCenterViewModel,
) : (HttpRequestDsl) -> Unit {

    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.onRequest = {
            viewModel.apply {
                getAuctionBiddingMyBorderData.value =
                    ApiRepositoryAuction.getAuctionBiddingMyBorder(getAuctionBiddingMyBorderPage).await()
                // The counter only advances once await returns, so a failed load keeps the same
                // page for the next attempt.
                getAuctionBiddingMyBorderPage++
            }
        }
        rxHttpRequest.loadingType = 0
        rxHttpRequest.requestCode = "api/bidding/getBorder"
        rxHttpRequest.refreshRequest = isRefresh
    }
}
