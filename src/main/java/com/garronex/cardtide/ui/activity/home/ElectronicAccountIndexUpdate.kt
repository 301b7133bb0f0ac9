/*
 * Suspends until the repository returns the electronic account index, then publishes it through
 * getElectronicAccountIndexData.
 */
package com.garronex.cardtide.ui.activity.home

import com.garronex.cardtide.data.repository.ApiRepository

internal suspend fun CardTideHomeViewModel.updateElectronicAccountIndex() {
    getElectronicAccountIndexData.value = ApiRepository.getElectronicAccountIndex().await()
}
