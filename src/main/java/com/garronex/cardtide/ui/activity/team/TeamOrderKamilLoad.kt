/*
 * Calls the repository's getTeamOrderKamil for one orderSn in viewModelScope and stores the
 * awaited response in getTeamOrderKamilData.
 */
package com.garronex.cardtide.ui.activity.team

import androidx.lifecycle.viewModelScope
import com.garronex.cardtide.data.repository.ApiRepositoryTeam
import kotlinx.coroutines.launch

fun TeamViewModel.getTeamOrderKamil(orderSn:String) {
    viewModelScope.launch {
        getTeamOrderKamilData.value = ApiRepositoryTeam
            .getTeamOrderKamil(orderSn)
            .await()
    }
}
