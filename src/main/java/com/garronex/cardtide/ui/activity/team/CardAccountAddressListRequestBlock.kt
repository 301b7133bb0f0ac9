/*
 * Sets up an HTTP request DSL so its request step loads the current page of account addresses into
 * the view model and then advances the page counter. The refresh flag is passed in from the
 * caller.
 */
package com.garronex.cardtide.ui.activity.team

import com.garronex.cardtide.data.repository.ApiRepositoryAddress
import my.ktx.helper.ext.HttpRequestDsl

class CardAccountAddressListRequestBlock(
    private val isRefresh: Boolean,
    private val viewModel: TeamViewModel
) : Function1<HttpRequestDsl, Unit> {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        // The page counter moves only after await returns, so a thrown failure leaves the same
        // page to be requested again.
        rxHttpRequest.onRequest = {
            viewModel.getCardAccountAddressListData.value = ApiRepositoryAddress.getCardAccountAddressList(viewModel.accountAddressListPage).await()
            viewModel.accountAddressListPage += 1
        }
        rxHttpRequest.loadingType = 1
        rxHttpRequest.requestCode = "api/account/address_list"
        rxHttpRequest.refreshRequest = isRefresh
    }
}
