/*
 * Pages through a card's trade item listings, publishing each awaited page to
 * getCardTradeDetailListData.
 */
package com.garronex.cardtide.ui.activity.trade

import com.garronex.cardtide.data.repository.ApiRepositoryTrade

/**
 * 加载卡牌当前交易页的 交易商品详情列表
 */
internal suspend fun CardTradeViewModel.loadCardTradeDetailList(cardCode: String) {
    getCardTradeDetailListData.value = ApiRepositoryTrade.getTradeDetailList(
        currTradeDetailListPage,
        cardCodex = cardCode
    ).await()
    // The page advances only after a successful await, so the next call requests the following
    // page.
    currTradeDetailListPage++
}
