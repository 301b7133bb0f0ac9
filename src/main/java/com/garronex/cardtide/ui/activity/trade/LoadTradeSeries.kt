/*
 * Fetches trade series entries for a parent pid at one level. Each level's result goes into its
 * own holder, so the deck, card, pag and level lists never overwrite each other.
 */
package com.garronex.cardtide.ui.activity.trade

import com.garronex.cardtide.data.repository.ApiRepositoryTrade

internal suspend fun CardTradeViewModel.loadTradeSeries(
    level: String,
    pid: String,
    type: Int
) {
    // Only the strings "1" to "4" match. Any other level sends no request and leaves every holder
    // unchanged. For example, level "3" fills getTradeSeriesPagData.
    when (level) {
        "1" ->
            getTradeSeriesDeckData.value = ApiRepositoryTrade.getTradeSeries(
                pid,
                level,
                type
            ).await()

        "2" ->
            getTradeSeriesCardData.value = ApiRepositoryTrade.getTradeSeries(
                pid,
                level,
                type
            ).await()

        "3" ->
            getTradeSeriesPagData.value = ApiRepositoryTrade.getTradeSeries(
                pid,
                level,
                type
            ).await()

        "4" ->
            getTradeSeriesLevelData.value = ApiRepositoryTrade.getTradeSeries(
                pid,
                level,
                type
            ).await()
    }
}
