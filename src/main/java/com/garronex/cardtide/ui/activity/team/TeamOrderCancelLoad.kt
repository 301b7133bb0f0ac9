/*
 * Requests cancellation of the order with the given orderSn in viewModelScope and posts the
 * awaited repository response to getTeamOrderCancelData.
 */
package com.garronex.cardtide.ui.activity.team

import androidx.lifecycle.viewModelScope
import com.garronex.cardtide.data.repository.ApiRepositoryTeam
import kotlinx.coroutines.launch

fun TeamViewModel.getTeamOrderCancel(orderSn:String) {
    viewModelScope.launch {
        getTeamOrderCancelData.value = ApiRepositoryTeam
            .getTeamOrderCancel(orderSn)
            .await()
    }
}
