/*
 * Suspends until the trade page's base data arrives for the given card, limited card, shop and
 * item, then publishes it.
 */
package com.garronex.cardtide.ui.activity.trade

import com.garronex.cardtide.data.repository.ApiRepositoryTrade

/**
 * 加载交易页基础数据
 */
internal suspend fun CardTradeViewModel.loadCardTradeDetail(
    cardCode: String,
    limitedCardCode: String,
    shopId: String,
    itemId: String
) {
    // The four identifiers are passed by position, so their order must match getTradeDetail's
    // parameters.
    getCardTradeDetailData.value = ApiRepositoryTrade.getTradeDetail(
        cardCode,
        limitedCardCode,
        shopId,
        itemId
    ).await()
}
