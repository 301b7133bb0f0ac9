package com.garronex.cardtide.ui.activity.team

import com.garronex.cardtide.data.repository.ApiRepositoryTeam

suspend fun requestTeamCardPwdList(
    viewModel: TeamViewModel,
    keyWord: String,
    actId : String
) {
    // Reads the page counter but never advances it, so repeated calls fetch the same page.
    // The second repository parameter keeps its default value
    viewModel.getTeamCardPwdListData.value = ApiRepositoryTeam.getTeamCardPwdList(viewModel.getTeamCardPwdListPage, keyWord = keyWord, actId = actId).await()
}
