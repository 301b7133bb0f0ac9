/*
 * Pages through the user's own listings for one card code, with a page counter separate from the
 * public listing paging.
 */
package com.garronex.cardtide.ui.activity.trade

import com.garronex.cardtide.data.repository.ApiRepositoryTrade

/**
 * 获取自己发布的市场挂单列表（每页数量使用默认值）
 * @param cardCode 卡牌编码
 */
suspend fun CardTradeViewModel.getTradeEntrustedListOwn(cardCode:String){
    // No page size is passed, so the repository's default page size applies.
    getTradeEntrustedListOwnData.value = ApiRepositoryTrade.getTradeEntrustedListOwn(
        currTradeEntrustedListOwnPage,cardCode = cardCode).await()
    currTradeEntrustedListOwnPage++
}
