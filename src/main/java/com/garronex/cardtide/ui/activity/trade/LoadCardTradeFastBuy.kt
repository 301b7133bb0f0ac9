/*
 * Sends a quick-buy request for a card to a chosen address and publishes the awaited response.
 */
package com.garronex.cardtide.ui.activity.trade

import com.garronex.cardtide.data.repository.ApiRepositoryTrade

/**
 * 快速购买卡牌
 */
internal suspend fun CardTradeViewModel.loadCardTradeFastBuy(
    cardCode: String,
    addressId: String
) {
    // No page counter is involved, so each call repeats the purchase request with the same
    // arguments.
    getCardTradeFastBuyData.value = ApiRepositoryTrade.getCardTradeFastBuy(
        cardCode,
        addressId
    ).await()
}
