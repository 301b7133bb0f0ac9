/*
 * Fetches the team buy record for the given id and stores the awaited result in the view model.
 */
package com.garronex.cardtide.ui.activity.team

import com.garronex.cardtide.data.repository.ApiRepositoryTeam

suspend fun requestTeamBuyRecord(
    viewModel: TeamViewModel,
    id: String
) {
    viewModel.getTeamBuyRecordData.value =
        ApiRepositoryTeam.getTeamBuyRecord(id).await()
}
