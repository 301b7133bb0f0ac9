/*
 * Fetches the detail for one orderSn in viewModelScope and stores the awaited repository response
 * in getTeamOrderDetailData for observers.
 */
package com.garronex.cardtide.ui.activity.team

import androidx.lifecycle.viewModelScope
import com.garronex.cardtide.data.repository.ApiRepositoryTeam
import kotlinx.coroutines.launch

fun TeamViewModel.getTeamOrderDetail(orderSn:String) {
    viewModelScope.launch {
        getTeamOrderDetailData.value = ApiRepositoryTeam
            .getTeamOrderDetail(orderSn)
            .await()
    }
}
