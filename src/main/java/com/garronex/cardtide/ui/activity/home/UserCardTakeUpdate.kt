/*
 * Fetches user card take data for the given type and stores the awaited result in
 * getUserCardTakeData.
 */
package com.garronex.cardtide.ui.activity.home

import com.garronex.cardtide.data.repository.ApiRepository

internal suspend fun CardTideHomeViewModel.updateUserCardTake(type: String) {
    getUserCardTakeData.value = ApiRepository.getUserCardTake(type).await()
}
