/*
 * Fetches the user card take cloud data for marketType and stores the awaited result in
 * getUserCardTakeCloudData.
 */
package com.garronex.cardtide.ui.activity.home

import com.garronex.cardtide.data.repository.ApiRepository

internal suspend fun CardTideHomeViewModel.updateUserCardTakeCloud(marketType: String) {
    getUserCardTakeCloudData.value = ApiRepository.getUserCardTakeCloud(marketType).await()
}
