package com.garronex.cardtide.ui.activity.trade

import com.garronex.cardtide.data.repository.ApiRepositoryTrade

/**
 * 市场挂单购买
 * @param cardCode 卡牌编码
 * @param price 价格
 * @param num 数量
 */
suspend fun CardTradeViewModel.getTradeEntrustedBuy(cardCode:String,
                                                    price:String,
                                                    num:Int){
    // Price is passed on as the given string; not paged, so each result replaces the last.
    getTradeEntrustedBuyData.value = ApiRepositoryTrade.getTradeEntrustedBuy(
        cardCode,price,num).await()
}
