/*
 * Awaits ApiRepositoryHome.getCardTideSeries and stores its result in getCardSeriesData.
 */
package com.garronex.cardtide.ui.activity.home

import com.garronex.cardtide.data.repository.ApiRepositoryHome

internal suspend fun CardTideHomeViewModel.getCardSeries(){
    getCardSeriesData.value = ApiRepositoryHome.getCardTideSeries().await()
}
