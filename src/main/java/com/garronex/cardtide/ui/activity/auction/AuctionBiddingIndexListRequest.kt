/*
 * Builds the request settings for one page of the auction list, filtered by type and keywords,
 * with the page counter kept on the view model.
 */
package com.garronex.cardtide.ui.activity.auction

import com.garronex.cardtide.data.repository.ApiRepositoryAuction
import my.ktx.helper.ext.HttpRequestDsl

/**
 * 竞拍列表
 *
 */
internal class AuctionBiddingIndexListRequest(
    private val isRefresh: Boolean,
    private val model: AuctionCenterViewModel,
    private val type: Int,
    private val keywords: String
) : (HttpRequestDsl) -> Unit {

    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.apply {
            // Reads the current page first and increments it only after the awaited call returns,
            // so a request for page 1 leaves page 2 for the next load.
            onRequest = {
                model.getAuctionBiddingIndexListData.value = ApiRepositoryAuction.getAuctionBiddingIndexList(type, keywords, model.getAuctionBiddingIndexListPage).await()
                model.getAuctionBiddingIndexListPage++
            }
            loadingType = 0
            requestCode = "api/bidding/index"
            refreshRequest = isRefresh
        }
    }
}
