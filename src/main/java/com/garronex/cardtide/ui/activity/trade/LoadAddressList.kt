/*
 * Fetches one page of account addresses, chosen by accountAddressListPage, and publishes the
 * awaited result to getAddressListData.
 */
package com.garronex.cardtide.ui.activity.trade

import com.garronex.cardtide.data.repository.ApiRepositoryAddress

/**
 * 加载地址列表数据
 */
internal suspend fun CardTradeViewModel.loadAddressList() {
    getAddressListData.value = ApiRepositoryAddress.getCardAccountAddressList(accountAddressListPage).await()
}
