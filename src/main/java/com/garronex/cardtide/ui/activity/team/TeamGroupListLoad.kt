/*
 * Loads one page of team groups in viewModelScope, reading the current getTeamGroupListPage and
 * publishing the awaited repository result to getTeamGroupListData.
 */
package com.garronex.cardtide.ui.activity.team

import androidx.lifecycle.viewModelScope
import com.garronex.cardtide.data.repository.ApiRepositoryTeam
import kotlinx.coroutines.launch

fun TeamViewModel.getTeamGroupList() {
    viewModelScope.launch {
        getTeamGroupListData.value = ApiRepositoryTeam
            .getTeamGroupList(getTeamGroupListPage)
            .await()
    }
}
