/*
 * Awaits ApiRepositoryHome.getCardTideHomeBanner, then assigns the result to
 * cardTideHomeBannerModelData on the view model.
 */
package com.garronex.cardtide.ui.activity.home

import com.garronex.cardtide.data.repository.ApiRepositoryHome

internal suspend fun CardTideHomeViewModel.getCardTideHomeBanner(){
    cardTideHomeBannerModelData.value = ApiRepositoryHome.getCardTideHomeBanner().await()
}
