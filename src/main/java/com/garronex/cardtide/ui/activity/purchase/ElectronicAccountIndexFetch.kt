/*
 * Awaits the electronic account index request and stores its result in the view model.
 */
package com.garronex.cardtide.ui.activity.purchase

import com.garronex.cardtide.data.repository.ApiRepository

suspend fun PurchaseViewModel.fetchElectronicAccountIndex() {

    val result = ApiRepository.getElectronicAccountIndex().await()

    getElectronicAccountIndexData.value = result
}
