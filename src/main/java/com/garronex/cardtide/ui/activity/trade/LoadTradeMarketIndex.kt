/*
 * Loads one page of the trade market index with the given filters and stores the awaited result.
 * It then advances the shared page counter, so repeated calls walk through the pages.
 */
package com.garronex.cardtide.ui.activity.trade

import com.garronex.cardtide.data.repository.ApiRepositoryTrade

internal suspend fun CardTradeViewModel.loadTradeMarketIndex(
    seriesIds: String,
    keyword: String,
    type: Int,
    timeSlot: Int?,
    sortSlot: Int?,
    sortType: String,
    marketType: Int,
) {
    // The second repository parameter keeps its default value.
    getTradeMarketIndexData.value = ApiRepositoryTrade.getTradeMarketIndex(
        currTradeMarketIndexPage,
        seriesIds = seriesIds,
        keyword = keyword,
        type = type,
        timeSlot = timeSlot,
        sortSlot = sortSlot,
        sortType = sortType,
        marketType = marketType,
    ).await()
    // This runs only after await returns, so if await throws, the page number stays put and the
    // next call asks for the same page.
    currTradeMarketIndexPage++
}
