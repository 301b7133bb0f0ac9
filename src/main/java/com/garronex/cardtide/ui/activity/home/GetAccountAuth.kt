/*
 * Awaits the same ApiRepository.getAccount call as getAccount, but stores it in
 * getAccountAuthData.
 */
package com.garronex.cardtide.ui.activity.home

import com.garronex.cardtide.data.repository.ApiRepository

internal suspend fun CardTideHomeViewModel.getAccountAuth(){
    getAccountAuthData.value = ApiRepository.getAccount().await()
}
