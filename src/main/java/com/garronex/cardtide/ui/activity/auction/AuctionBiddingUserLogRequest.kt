/*
 * Acts as a configuration block for an HttpRequestDsl: the request calls the view model's bidding
 * user log fetch for one id, and the endpoint path and refresh flag are attached to it.
 */
package com.garronex.cardtide.ui.activity.auction

import my.ktx.helper.ext.HttpRequestDsl

internal class AuctionBiddingUserLogRequest(private val isRefresh: Boolean, private val viewModel: AuctionCenterViewModel, private val id: String) : (HttpRequestDsl) -> Unit {

    override fun invoke(dsl: HttpRequestDsl) {
        with(dsl) {
            onRequest = { viewModel.fetchAuctionBiddingUserLog(id) }
            loadingType = 0
            requestCode = "api/bidding/biddingUserLog"
            refreshRequest = isRefresh
        }
    }
}
