/*
 * Loads a score-log page of the given type into getMyScoreListData and advances the view model's
 * currScorePage.
 */
package com.garronex.cardtide.ui.activity.home

import com.garronex.cardtide.data.repository.ApiRepository

/**
 * 功能：获取我的积分明细列表
 */
internal class MyScoreListFetcher(
    private val model: CardTideHomeViewModel,
    private val type: Int
) {

    suspend fun run() {
        model.getMyScoreListData.value =
            ApiRepository.getUserScoreLog(type, model.currScorePage).await()
        // Not reached if the request throws, leaving the page number unchanged for a retry.
        model.currScorePage += 1
    }
}
