/*
 * Loads the team activities page that getTeamActivitiesListPage holds when called, passing
 * isGroup, into getTeamActivitiesListData.
 */
package com.garronex.cardtide.ui.activity.home

import com.garronex.cardtide.data.repository.ApiRepositoryTeam

internal suspend fun CardTideHomeViewModel.updateTeamActivitiesList(isGroup: Int) {
    getTeamActivitiesListData.value = ApiRepositoryTeam.getTeamActivitiesList(getTeamActivitiesListPage, isGroup = isGroup).await()
}
