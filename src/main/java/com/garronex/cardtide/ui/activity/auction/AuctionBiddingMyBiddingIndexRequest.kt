/*
 * Builds the request settings for one page of the myBiddingIndex list, filtered by type, with the
 * page counter kept on the view model.
 */
package com.garronex.cardtide.ui.activity.auction

import com.garronex.cardtide.data.repository.ApiRepositoryAuction
import my.ktx.helper.ext.HttpRequestDsl

/**
 * 我的竞拍列表
 *
 */
internal class AuctionBiddingMyBiddingIndexRequest(
    private val isRefresh: Boolean,
    private val model: AuctionCenterViewModel,
    private val type: Int
) : (HttpRequestDsl) -> Unit {

    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.apply {
            // If the awaited call throws, the increment never runs, so the next load asks for the
            // same page again.
            onRequest = {
                model.getAuctionBiddingMyBiddingIndexData.value = ApiRepositoryAuction.getAuctionBiddingMyBiddingIndex(type, model.getAuctionBiddingMyBiddingIndexPage).await()
                model.getAuctionBiddingMyBiddingIndexPage++
            }
            loadingType = 0
            requestCode = "api/bidding/myBiddingIndex"
            refreshRequest = isRefresh
        }
    }
}
