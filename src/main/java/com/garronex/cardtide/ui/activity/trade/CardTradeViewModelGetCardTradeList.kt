package com.garronex.cardtide.ui.activity.trade

import com.garronex.cardtide.data.repository.ApiRepositoryTrade

/**
 * 获取卡牌挂单列表（每页数量使用默认值）
 * @param seriesIds 卡牌系列id
 * @param keyword 搜索关键字
 * @param type 类型
 */
suspend fun CardTradeViewModel.getCardTradeList(seriesIds: String, keyword: String, type:Int){
    getCardTradeListData.value = ApiRepositoryTrade.getTradeList(currTradeListPage,seriesIds = seriesIds,keyword = keyword,type = type).await()
    // Only reached after await returns, so a failed request leaves this page to be retried.
    currTradeListPage++
}
