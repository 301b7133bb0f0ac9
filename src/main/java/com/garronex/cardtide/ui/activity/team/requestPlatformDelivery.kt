/*
 * Loads the current page of team-type platform delivery data, filtered by keyword and series ids,
 * into the view model, then advances the page counter so the next call fetches the following page.
 */
package com.garronex.cardtide.ui.activity.team

import com.garronex.cardtide.data.repository.ApiRepositorySale

suspend fun requestPlatformDelivery(
    viewModel: TeamViewModel,
    keyword: String,
    seriesIds: String
) {
    // The second repository parameter keeps its default value
    viewModel.getPlatformDeliveryData.value =
        ApiRepositorySale.getPlatformDelivery(viewModel.getPlatformDeliveryPage, keyword = keyword, seriesIds = seriesIds, type = "team").await()
    viewModel.getPlatformDeliveryPage++
}
