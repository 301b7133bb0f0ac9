package com.garronex.cardtide.ui.activity.team

import com.garronex.cardtide.data.repository.ApiRepositoryTeam

suspend fun requestTeamCardPwdList(
    viewModel: TeamViewModel,
    keyWord: String,
    actId : String
) {
    // Reads the page counter but never advances it, so repeated calls fetch the same page.
    val data = viewModel.getTeamCardPwdListData
    // The second repository parameter keeps its default value
    data.value = ApiRepositoryTeam.getTeamCardPwdList(viewModel.getTeamCardPwdListPage, keyWord = keyWord, actId = actId).await()
}
