/*
 * Fetches quality data for an id from the card box repository and stores the awaited result on the
 * trade view model.
 */
package com.garronex.cardtide.ui.activity.trade

import com.garronex.cardtide.data.repository.ApiRepositoryCardBox

internal suspend fun CardTradeViewModel.loadTradeQuality(id: String) {
    getTradeQualityData.value = ApiRepositoryCardBox.getCardMachineQuality(
        id
    ).await()
}
