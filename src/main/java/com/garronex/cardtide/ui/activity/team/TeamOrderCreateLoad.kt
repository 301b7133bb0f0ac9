/*
 * Passes the four order fields, all strings, unchanged to the repository's create call and
 * publishes the awaited response to getTeamOrderCreateData; the request runs in viewModelScope, so
 * it is cancelled when the ViewModel is cleared.
 */
package com.garronex.cardtide.ui.activity.team

import androidx.lifecycle.viewModelScope
import com.garronex.cardtide.data.repository.ApiRepositoryTeam
import kotlinx.coroutines.launch

fun TeamViewModel.getTeamOrderCreate(actId: String,
                                     num: String,
                                     addressId: String,
                                     isCryptonym: String) {
    viewModelScope.launch {
        getTeamOrderCreateData.value = ApiRepositoryTeam.getTeamOrderCreate(actId, num, addressId, isCryptonym).await()
    }
}
