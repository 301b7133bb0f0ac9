package com.garronex.cardtide.ui.activity.team

import com.garronex.cardtide.data.repository.ApiRepositoryAddress
import my.ktx.helper.ext.HttpRequestDsl

class CardAccountAddressListRequestBlock(
    private val isRefresh: Boolean,
    private val viewModel: TeamViewModel
) : Function1<HttpRequestDsl, Unit> {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.setOnRequest {
            val data = viewModel.getCardAccountAddressListData
            data.value = ApiRepositoryAddress.getCardAccountAddressList(viewModel.accountAddressListPage).await()
            // Runs only after await returns. A failed request leaves the page unchanged, so the
            // next call asks for the same page again.
            viewModel.accountAddressListPage += 1
        }
        rxHttpRequest.setLoadingType(1)
        rxHttpRequest.setRequestCode("api/account/address_list")
        rxHttpRequest.setRefreshRequest(isRefresh)
    }
}
