/*
 * Requests an SMS for the mobile number and event, storing the awaited response in smsData.
 */
package com.garronex.cardtide.ui.activity.home

import com.garronex.cardtide.data.repository.ApiRepository

internal suspend fun CardTideHomeViewModel.updateSms(mobile: String, event: String) {
    smsData.value = ApiRepository.sendSms(mobile, event).await()
}
