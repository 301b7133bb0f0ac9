/*
 * Cancels a team wait-pickup order by orderSn and stores the awaited response in
 * getTeamWaitPickupCancelData.
 */
package com.garronex.cardtide.ui.activity.order

import com.garronex.cardtide.data.repository.ApiRepositoryTeam

suspend fun CardOrderViewModel.loadTeamWaitPickupCancel(orderSn: String) {
    getTeamWaitPickupCancelData.value = ApiRepositoryTeam.getTeamWaitPickupCancel(orderSn).await()
}
