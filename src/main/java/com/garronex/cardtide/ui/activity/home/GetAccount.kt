/*
 * Awaits ApiRepository.getAccount and stores the result in getAccountData.
 */
package com.garronex.cardtide.ui.activity.home

import com.garronex.cardtide.data.repository.ApiRepository

internal suspend fun CardTideHomeViewModel.getAccount(){
    getAccountData.value = ApiRepository.getAccount().await()
}
