/*
 * Loads merchant shop info for the shop id given at construction into the view model's
 * getMerchantShopInfoData.
 */
package com.garronex.cardtide.ui.activity.home

import com.garronex.cardtide.data.repository.ApiRepositoryMerchant
import my.ktx.helper.ext.getOrEmpty

/**
 * 功能：获取商户门店信息
 */
internal class MerchantShopInfoFetcher(
    private val model: CardTideHomeViewModel, private val shopId: String?
) {

    suspend fun run() {
        // shopId is nullable, so it passes through getOrEmpty before the request.
        model.getMerchantShopInfoData.value = ApiRepositoryMerchant.getMerchantShopInfo(shopId.getOrEmpty()).await()
    }
}
