package com.garronex.cardtide.ui.activity.team

import com.garronex.cardtide.data.repository.ApiRepositoryTeam

suspend fun requestTeamBuyRecord(
    viewModel: TeamViewModel,
    id: String
) {
    val data = viewModel.getTeamBuyRecordData
    // Records for one id. Each call replaces the previous value.
    data.value =
        ApiRepositoryTeam.getTeamBuyRecord(id).await()
}
