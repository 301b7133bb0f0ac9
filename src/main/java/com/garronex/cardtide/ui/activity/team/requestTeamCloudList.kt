/*
 * Loads the current page of team cloud list data into the view model, then advances the page
 * counter so the next call fetches the following page.
 */
package com.garronex.cardtide.ui.activity.team

import com.garronex.cardtide.data.repository.ApiRepositoryTeam

suspend fun requestTeamCloudList(
    viewModel: TeamViewModel
) {
    viewModel.getTeamCloudListData.value =
        ApiRepositoryTeam.getTeamCloudList(viewModel.getTeamCloudListPage).await()
    viewModel.getTeamCloudListPage++
}
