/*
 * Fetches the detail of one team activity by id and stores the awaited result in the view model.
 */
package com.garronex.cardtide.ui.activity.team

import com.garronex.cardtide.data.repository.ApiRepositoryTeam

suspend fun requestTeamActivitiesDetail(
    viewModel: TeamViewModel,
    id: String
) {
    viewModel.getTeamActivitiesDetailData.value =
        ApiRepositoryTeam.getTeamActivitiesDetail(id).await()
}
