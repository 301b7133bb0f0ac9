/*
 * Pages through the users holding a card, publishing each awaited page to
 * getCardTradeDetailHoldData.
 */
package com.garronex.cardtide.ui.activity.trade

import com.garronex.cardtide.data.repository.ApiRepositoryTrade

/**
 * 加载卡牌当前交易页的 交易商品持有用户列表
 */
internal suspend fun CardTradeViewModel.loadCardTradeDetailHold(cardCode: String) {
    getCardTradeDetailHoldData.value = ApiRepositoryTrade.getMarketHoldList(
        cardTradeDetailHoldPage,
        cardCode = cardCode
    ).await()
    // The page advances only after a successful await, so a failed request leaves the page
    // unchanged for the retry.
    cardTradeDetailHoldPage++
}
