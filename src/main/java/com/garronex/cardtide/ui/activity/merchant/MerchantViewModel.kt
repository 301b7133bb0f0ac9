/*
 * Wraps the merchant API calls for the merchant screens. Each public method starts an
 * rxHttpRequest whose onRequest block awaits one ApiRepositoryMerchant call and stores the result
 * in the LiveData declared just above it, which the UI observes. Every request is tagged with a
 * requestCode and a loadingType. The on-sale list also keeps a page counter between calls, so
 * callers must pass isRefresh = true to restart it from the first page.
 */
package com.garronex.cardtide.ui.activity.merchant

import androidx.lifecycle.MutableLiveData
import com.garronex.cardtide.data.repository.ApiRepositoryMerchant
import com.garronex.cardtide.data.response.MerchantOwnerModel
import com.garronex.cardtide.data.response.MerchantShopApplyModel
import com.garronex.cardtide.data.response.MerchantShopInfoModel
import com.garronex.cardtide.data.response.MerchantShopNoSaleModel
import com.garronex.cardtide.data.response.MerchantShopType
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.rxHttpRequest
import my.ktx.helper.net.api.ApiPagerResponseNew

class MerchantViewModel : BaseViewModel() {

    /**0获取商户类型--------------------------------------------------------------------------------------------------> */
    val getMerchantTypeData = MutableLiveData<List<MerchantShopType>>()
    fun getMerchantType() {
        // The value is assigned only after await returns, so if the call throws, the LiveData
        // keeps its previous value.
        rxHttpRequest {
            onRequest = {
                getMerchantTypeData.value = ApiRepositoryMerchant.getMerchantType().await()
            }
            loadingType = 1
            requestCode = "api/shop/type"
        }
    }

    /**1获取商户所有者信息--------------------------------------------------------------------------------------------------> */
    val getMerchantOwnerData = MutableLiveData<MerchantOwnerModel>()
    fun getMerchantOwner() {
        rxHttpRequest {
            onRequest = {
                getMerchantOwnerData.value =
                    ApiRepositoryMerchant.getMerchantOwner().await()
            }
            loadingType = 1
            requestCode = "api/shop/owner"
        }
    }

    /**2申请商户权限--------------------------------------------------------------------------------------------------> */
    val getMerchantShopApplyData = MutableLiveData<MerchantShopApplyModel>()
    /**
     * All six arguments are forwarded to the repository in the same order.
     */
    fun getMerchantShopApply(
        typeId: String,
        title: String,
        provinceName: String,
        cityName: String,
        areaName: String,
        address: String
    ) {
        rxHttpRequest {
            onRequest = {
                getMerchantShopApplyData.value = ApiRepositoryMerchant.getMerchantShopApply(
                    typeId,
                    title,
                    provinceName,
                    cityName,
                    areaName,
                    address
                ).await()
            }
            loadingType = 1
            requestCode = "api/shop/apply"
        }
    }

    /**3获取商户信息--------------------------------------------------------------------------------------------------> */
    val getMerchantShopInfoData = MutableLiveData<MerchantShopInfoModel>()
    /**
     * A null shopId, the default, goes through getOrEmpty before it reaches the repository.
     */
    fun getMerchantShopInfo(shopId: String? = null) {
        rxHttpRequest {
            onRequest = {
                getMerchantShopInfoData.value =
                    ApiRepositoryMerchant.getMerchantShopInfo(shopId.getOrEmpty()).await()
            }
            loadingType = 1
            requestCode = "api/shop/info"
        }
    }

    /**4更新商户信息--------------------------------------------------------------------------------------------------> */
    val getMerchantShopUpdateData = MutableLiveData<Any>()
    /**
     * Every field is nullable and defaults to null, and each one is forwarded unchanged, nulls
     * included. The result is held as Any, so observers get no typed payload.
     */
    fun getMerchantShopUpdate(
        typeId: String? = null,
        title: String? = null,
        provinceName: String? = null,
        cityName: String? = null,
        areaName: String? = null,
        address: String? = null,
        showAssets: String? = null,
        showSale: String? = null
    ) {
        rxHttpRequest {
            onRequest = {
                getMerchantShopUpdateData.value = ApiRepositoryMerchant.getMerchantShopUpdate(
                    typeId,
                    title,
                    provinceName,
                    cityName,
                    areaName,
                    address,
                    showAssets,
                    showSale
                ).await()
            }
            loadingType = 1
            requestCode = "api/shop/update"
        }
    }

    /**5获取上架商品列表--------------------------------------------------------------------------------------------------> */
    var getTradeShopOnSaleListData: MutableLiveData<ApiPagerResponseNew<MerchantShopNoSaleModel>> = MutableLiveData()
    private var tradeShopOnSaleListPage = 1
    fun getTradeShopOnSaleList(isRefresh: Boolean, shopId: String, type: Int) {
        // Only a refresh resets the counter; without it, each call continues from where the last
        // successful call stopped.
        if (isRefresh) {
            tradeShopOnSaleListPage = 1
        }
        // Snapshots the page before the request starts. The next page is then derived from the
        // page actually requested, not from whatever the counter holds when the response arrives.
        val page = tradeShopOnSaleListPage
        rxHttpRequest {
            onRequest = {
                // page size is left at the repository's default
                getTradeShopOnSaleListData.value =
                    ApiRepositoryMerchant.getTradeShopOnSaleList(page, shopId = shopId, type = type)
                        .await()
                tradeShopOnSaleListPage = page + 1
            }
            // This list request uses loadingType 0, while every other request in this class uses
            // 1.
            loadingType = 0
            requestCode = "api/shop/onSale"
        }
    }


}
