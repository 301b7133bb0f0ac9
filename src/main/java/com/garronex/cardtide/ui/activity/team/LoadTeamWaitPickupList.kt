package com.garronex.cardtide.ui.activity.team

import com.garronex.cardtide.data.repository.ApiRepositoryTeam

/**
 * The page comes from getTeamWaitPickupListPage, and each call replaces the stored list.
 */
suspend fun TeamViewModel.loadTeamWaitPickupList(keyWord: String, seriesIds: String, type: String) {
    // The second parameter is left at its default value
    getTeamWaitPickupListData.value = ApiRepositoryTeam.getTeamWaitPickupList(getTeamWaitPickupListPage, keyWord = keyWord, seriesIds = seriesIds, type = type).await()
}
