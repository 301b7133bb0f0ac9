package com.garronex.cardtide.ui.activity.team

import com.garronex.cardtide.data.repository.ApiRepositoryTeam

suspend fun requestTeamActivitiesDetail(
    viewModel: TeamViewModel,
    id: String
) {
    val data = viewModel.getTeamActivitiesDetailData
    // Each call replaces the previous detail. No page counter is kept.
    data.value =
        ApiRepositoryTeam.getTeamActivitiesDetail(id).await()
}
