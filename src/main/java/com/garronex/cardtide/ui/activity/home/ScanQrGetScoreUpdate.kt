/*
 * Sends the scanned QR code to the repository and stores the awaited score result in
 * getScanQrGetScoreData.
 */
package com.garronex.cardtide.ui.activity.home

import com.garronex.cardtide.data.repository.ApiRepository

internal suspend fun CardTideHomeViewModel.updateScanQrGetScore(qrCode: String) {
    getScanQrGetScoreData.value = ApiRepository.getScanQrGetScore(qrCode).await()
}
