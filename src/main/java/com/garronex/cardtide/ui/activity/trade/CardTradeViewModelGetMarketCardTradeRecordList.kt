/*
 * Loads one card code's market trade records page by page, publishing each page as it arrives.
 */
package com.garronex.cardtide.ui.activity.trade

import com.garronex.cardtide.data.repository.ApiRepositoryTrade

/**
 * 获取某种卡牌的市场交易记录列表
 * @param perPage 每页数量
 * @param cardCode 卡牌编码
 */
suspend fun CardTradeViewModel.getMarketCardTradeRecordList(perPage:Int,cardCode:String){
    getMarketCardTradeRecordListData.value = ApiRepositoryTrade.getMarketCardTradeRecordList(
        marketCardTradeRecordListPage,perPage,cardCode).await()
    // Skipped if await throws, so the next call requests the same page again.
    marketCardTradeRecordListPage++
}
