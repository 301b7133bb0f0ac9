/*
 * Fills an HttpRequestDsl for a paged address-list call, storing the page at
 * accountAddressListPage in getCardAccountAddressListData and passing isRefresh through as
 * refreshRequest.
 */
package com.garronex.cardtide.ui.activity.purchase

import com.garronex.cardtide.data.repository.ApiRepositoryAddress
import my.ktx.helper.ext.HttpRequestDsl

internal class CardAccountAddressListRequest(
    private val isRefresh: Boolean,
    private val viewModel: PurchaseViewModel,
) : (HttpRequestDsl) -> Unit {
    override fun invoke(dsl: HttpRequestDsl) {
        dsl.onRequest = {
            // Moves on to the next page once a page has been delivered
            viewModel.run { getCardAccountAddressListData.value = ApiRepositoryAddress.getCardAccountAddressList(accountAddressListPage).await() }
                .also { viewModel.run { accountAddressListPage++ } }
        }
        dsl.loadingType = 0
        dsl.requestCode = "api/account/address_list"
        dsl.refreshRequest = isRefresh
    }
}
