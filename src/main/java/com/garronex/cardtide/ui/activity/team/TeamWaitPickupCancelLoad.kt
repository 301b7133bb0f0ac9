/*
 * Calls the repository's getTeamWaitPickupCancel for orderSn in viewModelScope and publishes the
 * awaited response to getTeamWaitPickupCancelData.
 */
package com.garronex.cardtide.ui.activity.team

import androidx.lifecycle.viewModelScope
import com.garronex.cardtide.data.repository.ApiRepositoryTeam
import kotlinx.coroutines.launch

fun TeamViewModel.getTeamWaitPickupCancel(orderSn: String) {
    viewModelScope.launch {
        getTeamWaitPickupCancelData.value = ApiRepositoryTeam
            .getTeamWaitPickupCancel(orderSn)
            .await()
    }
}
