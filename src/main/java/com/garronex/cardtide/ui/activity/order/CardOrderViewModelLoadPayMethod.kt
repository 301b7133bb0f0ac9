/*
 * Loads the pay methods from ApiRepository and stores the awaited result in getPayMethodData.
 */
package com.garronex.cardtide.ui.activity.order

import com.garronex.cardtide.data.repository.ApiRepository

suspend fun CardOrderViewModel.loadPayMethod() {
    getPayMethodData.value = ApiRepository.getPayMethod().await()
}
