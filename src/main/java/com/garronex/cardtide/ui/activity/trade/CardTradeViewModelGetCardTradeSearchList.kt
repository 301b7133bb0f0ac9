package com.garronex.cardtide.ui.activity.trade

import com.garronex.cardtide.data.repository.ApiRepositoryTrade

/**
 * 搜索卡牌挂单列表（每页数量使用默认值）
 * @param seriesIds 卡牌系列id
 * @param keyword 搜索关键字
 * @param type 类型
 */
suspend fun CardTradeViewModel.getCardTradeSearchList(seriesIds: String, keyword: String, type:Int){
    // Uses its own counter, apart from currTradeListPage, so search paging and plain list paging
    // advance separately.
    getCardTradeSearchListData.value = ApiRepositoryTrade.getTradeList(currTradeSearchListPage,seriesIds = seriesIds,keyword = keyword,type = type).await()
    currTradeSearchListPage++
}
