package com.garronex.cardtide.ui.activity.team

import com.garronex.cardtide.data.repository.ApiRepositoryTeam

suspend fun requestTeamCardPwdMyList(
    viewModel: TeamViewModel,
    keyWord: String,
    id : String
) {
    // Reads the page counter but never advances it, so repeated calls fetch the same page.
    val data = viewModel.getTeamCardPwdMyListData
    // The second repository parameter keeps its default value
    data.value = ApiRepositoryTeam.getTeamCardPwdMyList(viewModel.getTeamCardPwdMyListPage, keyWord = keyWord, id = id).await()
}
