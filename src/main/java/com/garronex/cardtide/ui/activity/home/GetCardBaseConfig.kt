/*
 * Awaits ApiRepository.getCardBaseConfig and assigns the returned value to cardBaseConfigData.
 */
package com.garronex.cardtide.ui.activity.home

import com.garronex.cardtide.data.repository.ApiRepository

internal suspend fun CardTideHomeViewModel.getCardBaseConfig(){
    cardBaseConfigData.value = ApiRepository.getCardBaseConfig().await()
}
