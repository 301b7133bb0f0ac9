/*
 * Fetches the points rank rules for the given type and stores the awaited result in the view
 * model's getPointsRankRulerData.
 */
package com.garronex.cardtide.ui.activity.home

import com.garronex.cardtide.data.repository.ApiRepositoryPoints

/**
 * 功能：获取积分等级规则
 */
internal class PointsRankRulerFetcher(
    private val model: CardTideHomeViewModel,
    private val type: Int
) {

    suspend fun run() {
        model.getPointsRankRulerData.value = ApiRepositoryPoints.getPointsRankRuler(type).await()
    }
}
