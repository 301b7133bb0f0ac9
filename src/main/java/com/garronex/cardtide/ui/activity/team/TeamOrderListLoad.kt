/*
 * Loads one page of orders filtered by type in viewModelScope, using the current
 * getTeamOrderListPage, and publishes the awaited repository result to getTeamOrderListData.
 */
package com.garronex.cardtide.ui.activity.team

import androidx.lifecycle.viewModelScope
import com.garronex.cardtide.data.repository.ApiRepositoryTeam
import kotlinx.coroutines.launch

fun TeamViewModel.getTeamOrderList(type: String) {
    viewModelScope.launch {
        // the page size keeps the repository's default
        getTeamOrderListData.value = ApiRepositoryTeam
            .getTeamOrderList(getTeamOrderListPage, type = type)
            .await()
    }
}
