/*
 * Pages through the open listings for one card code, publishing each page to
 * getTradeEntrustedListData.
 */
package com.garronex.cardtide.ui.activity.trade

import com.garronex.cardtide.data.repository.ApiRepositoryTrade

/**
 * 获取市场挂单列表（每页数量使用默认值）
 * @param cardCode 卡牌编码
 */
suspend fun CardTradeViewModel.getTradeEntrustedList(cardCode:String){
    getTradeEntrustedListData.value = ApiRepositoryTrade.getTradeEntrustedList(
        currTradeEntrustedListPage,cardCode = cardCode).await()
    // Advances only after await returns, so a failed request leaves the next call on the same
    // page.
    currTradeEntrustedListPage++
}
