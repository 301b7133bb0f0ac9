/*
 * Loads successive ranking pages for a type into getCardStarRankIndexData, advancing
 * cardStarRankIndexPage after each load.
 */
package com.garronex.cardtide.ui.activity.trade

import com.garronex.cardtide.data.repository.ApiRepositoryTrade

/**
 * 加载排名列表数据
 */
internal suspend fun CardTradeViewModel.loadCardStarRankIndex(type: Int) {
    getCardStarRankIndexData.value = ApiRepositoryTrade.getCardStarRankIndex(type, cardStarRankIndexPage).await()
    // If await throws, this line is skipped, so the next call requests the same page again.
    cardStarRankIndexPage++
}
