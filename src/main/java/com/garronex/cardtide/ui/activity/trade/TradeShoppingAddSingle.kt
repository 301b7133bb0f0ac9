/*
 * Adds an ordinary card to the cart with its code, price, count, limited code and item id, then
 * stores the reply.
 */
package com.garronex.cardtide.ui.activity.trade

import com.garronex.cardtide.data.repository.ApiRepositoryTrade
import my.ktx.helper.ext.getOrEmpty

/**
 * 添加普通卡至购物车
 * */
suspend fun CardTradeViewModel.tradeShoppingAddSingle(
    cardCode: String,
    cardPrice: String,
    cardNum: Int,
    limitedCardCode: String,
    itemId: String
) {
    // limitedCardCode passes through getOrEmpty before the request, and the arguments keep this
    // order.
    getTradeShoppingAddSingleData.value = ApiRepositoryTrade.getTradeShoppingAddSingle(
        cardCode,
        cardPrice,
        cardNum,
        limitedCardCode.getOrEmpty(),
        itemId
    ).await()
}
