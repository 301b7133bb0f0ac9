/*
 * Suspends until the hosting-page data for one card code arrives, then publishes it to
 * getCardRankAddViewData.
 */
package com.garronex.cardtide.ui.activity.trade

import com.garronex.cardtide.data.repository.ApiRepositoryTrade

/**
 * 加载卡牌托管页数据
 */
internal suspend fun CardTradeViewModel.loadCardRankAddView(cardCode: String) {
    getCardRankAddViewData.value = ApiRepositoryTrade.getCardRankAddView(cardCode).await()
}
