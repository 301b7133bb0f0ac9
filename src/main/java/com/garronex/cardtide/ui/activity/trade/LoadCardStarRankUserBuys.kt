/*
 * Fetches one user's ranking details for a ranking type and publishes them unpaged to
 * getCardStarRankUserBuysData.
 */
package com.garronex.cardtide.ui.activity.trade

import com.garronex.cardtide.data.repository.ApiRepositoryTrade

/**
 * 加载排名详细列表数据
 */
internal suspend fun CardTradeViewModel.loadCardStarRankUserBuys(
    type: Int,
    userId: String
) {
    getCardStarRankUserBuysData.value = ApiRepositoryTrade.getCardStarRankUserBuys(type, userId).await()
}
