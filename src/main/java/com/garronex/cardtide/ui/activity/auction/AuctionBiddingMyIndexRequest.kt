/*
 * Configures the auction center's bidding-index request for one type: when run, onRequest loads
 * the view model's current page for that type and stores it.
 */
package com.garronex.cardtide.ui.activity.auction

import com.garronex.cardtide.data.repository.ApiRepositoryAuction
import my.ktx.helper.ext.HttpRequestDsl

class AuctionBiddingMyIndexRequest(
    private val isRefresh: Boolean,
    private val viewModel: AuctionCenterViewModel,
    private val type: Int,
) : (HttpRequestDsl) -> Unit {

    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.onRequest = {
            viewModel.apply {
                getAuctionBiddingMyIndexData.value =
                    ApiRepositoryAuction.getAuctionBiddingMyIndex(type, getAuctionBiddingMyIndexPage).await()
                // The page counter lives in the view model and advances only after await returns,
                // so a failed load retries the same page.
                getAuctionBiddingMyIndexPage++
            }
        }
        rxHttpRequest.loadingType = 0
        rxHttpRequest.requestCode = "api/bidding/myIndex"
        rxHttpRequest.refreshRequest = isRefresh
    }
}
