/*
 * Fetches trade series for a level and stores the awaited result in the view-model field chosen by
 * that level: "1" goes to getTradeSeriesDeckData, "2" to getTradeSeriesCardData, "3" to
 * getTradeSeriesCaseData and "4" to getTradeSeriesCtData.
 */
package com.garronex.cardtide.ui.activity.team

import com.garronex.cardtide.data.repository.ApiRepositoryTrade

suspend fun TeamViewModel.loadTradeSeries(level: String, type: Int, pid: String) {
    // Level is matched as a string, so any value outside "1" to "4" makes no request and leaves
    // every field unchanged.
    when (level) {
        "1" -> {
            // Type 1 uses getTradeSeries, and any other type, such as 2, uses getBoxTradeSeries
            // with the same arguments.
            if (type == 1) {
                getTradeSeriesDeckData.value = ApiRepositoryTrade.getTradeSeries(pid, level, type).await()
            } else {
                getTradeSeriesDeckData.value = ApiRepositoryTrade.getBoxTradeSeries(pid, level, type).await()
            }
        }
        "2" -> {
            if (type == 1){
                getTradeSeriesCardData.value = ApiRepositoryTrade.getTradeSeries(pid, level, type).await()
            }else{
                getTradeSeriesCardData.value = ApiRepositoryTrade.getBoxTradeSeries(pid, level, type).await()
            }
        }
        "3" -> {
            if (type == 1){
                getTradeSeriesCaseData.value = ApiRepositoryTrade.getTradeSeries(pid, level, type).await()
            }else{
                getTradeSeriesCaseData.value = ApiRepositoryTrade.getBoxTradeSeries(pid, level, type).await()
            }
        }
        "4" -> {
            if (type == 1){
                getTradeSeriesCtData.value = ApiRepositoryTrade.getTradeSeries(pid, level, type).await()
            }else{
                getTradeSeriesCtData.value = ApiRepositoryTrade.getBoxTradeSeries(pid, level, type).await()
            }
        }
    }
}
