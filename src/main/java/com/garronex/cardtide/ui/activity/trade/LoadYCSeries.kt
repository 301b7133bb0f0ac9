/*
 * Loads one YC series from the trade API and hands it to the view model field for its level.
 */
package com.garronex.cardtide.ui.activity.trade

import com.garronex.cardtide.data.repository.ApiRepositoryTrade

// The level decides which LiveData receives the loaded series; other levels load nothing.
suspend fun CardTradeViewModel.loadYCSeries(level: String, pid: String, type: Int) {
    // The same level string is also sent as a request argument, so the response and the field it
    // fills match one level.
    when (level) {
        "1" -> getYCDeckData.value = ApiRepositoryTrade.getTradeSeriesYC(pid, level, type).await()
        "2" -> getYCCardData.value = ApiRepositoryTrade.getTradeSeriesYC(pid, level, type).await()
        "3" -> getYCPagData.value = ApiRepositoryTrade.getTradeSeriesYC(pid, level, type).await()
        "4" -> getYCLevelData.value =
            ApiRepositoryTrade.getTradeSeriesYC(pid, level, type).await()
    }
}
