/*
 * Loads one page of the search results using the same repository call as the market index. It
 * keeps its own page counter and result holder, so searching and plain browsing page through
 * results independently.
 */
package com.garronex.cardtide.ui.activity.trade

import com.garronex.cardtide.data.repository.ApiRepositoryTrade

internal suspend fun CardTradeViewModel.loadTradeMarketIndexSearch(
    seriesIds: String,
    keyword: String,
    type: Int,
    timeSlot: Int,
    sortSlot: Int,
    sortType: String,
    marketType: Int,
) {
    // The second repository parameter keeps its default value.
    getTradeMarketIndexSearchData.value = ApiRepositoryTrade.getTradeMarketIndex(
        currTradeMarketIndexSearchPage,
        seriesIds = seriesIds,
        keyword = keyword,
        type = type,
        timeSlot = timeSlot,
        sortSlot = sortSlot,
        sortType = sortType,
        marketType = marketType,
    ).await()
    // If await throws, this step is skipped and the search page is not advanced.
    currTradeMarketIndexSearchPage++
}
