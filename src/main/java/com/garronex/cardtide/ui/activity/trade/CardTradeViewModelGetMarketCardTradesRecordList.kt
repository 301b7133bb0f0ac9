/*
 * Pages through one product item's market trade records without passing a page size, so the
 * repository's default page size applies.
 */
package com.garronex.cardtide.ui.activity.trade

import com.garronex.cardtide.data.repository.ApiRepositoryTrade

/**
 * 获取某件商品的市场交易记录列表（每页数量使用默认值）
 * @param productItemId 商品ID
 */
suspend fun CardTradeViewModel.getMarketCardTradesRecordList(productItemId:String){
    getMarketCardTradesRecordListData.value = ApiRepositoryTrade.getMarketCardTradesRecordList(
        marketCardTradesRecordListPage,productItemId = productItemId).await()
    // For example, if the counter is 3, page 3 is fetched and the counter becomes 4.
    marketCardTradesRecordListPage++
}
