/*
 * Loads the current page of list data filtered by keyword and id into the view model, then
 * advances the page counter so the next call fetches the following page.
 */
package com.garronex.cardtide.ui.activity.team

import com.garronex.cardtide.data.repository.ApiRepositoryTeam

suspend fun requestTeamCardPwdMyList(
    viewModel: TeamViewModel,
    keyWord: String,
    id : String
) {
    // The second repository parameter keeps its default value
    viewModel.getTeamCardPwdMyListData.value = ApiRepositoryTeam.getTeamCardPwdMyList(viewModel.getTeamCardPwdMyListPage, keyWord = keyWord, id = id).await()
    viewModel.getTeamCardPwdMyListPage++
}
