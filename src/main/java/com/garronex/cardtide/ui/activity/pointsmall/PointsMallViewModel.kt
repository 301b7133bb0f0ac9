/*
 * Backs the points-mall screens. Each public function starts one request through rxHttpRequest,
 * and when the repository call's await returns, it stores the result in the matching LiveData
 * field for observers. The address list and the goods list are paged, and each keeps its own
 * private page counter. A refresh call resets that counter to 1 and each stored page advances it,
 * so a list must be refreshed before its later pages are loaded.
 */
package com.garronex.cardtide.ui.activity.pointsmall

import androidx.lifecycle.MutableLiveData
import com.garronex.cardtide.data.repository.ApiRepository
import com.garronex.cardtide.data.repository.ApiRepositoryAddress
import com.garronex.cardtide.data.repository.ApiRepositoryPoints
import com.garronex.cardtide.data.response.CardAddressList
import com.garronex.cardtide.data.response.PointsMallGoodsModel
import com.garronex.cardtide.data.response.PointsRankModel
import com.garronex.cardtide.data.response.UserInfo
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.rxHttpRequest
import my.ktx.helper.net.api.ApiPagerResponseNew

class PointsMallViewModel : BaseViewModel() {

    var getAccountData: MutableLiveData<UserInfo> = MutableLiveData()

    fun getAccount() {
        rxHttpRequest {
            onRequest = {
                getAccountData.value = ApiRepository.getAccount().await()
            }
            loadingType = 0
            requestCode = "api/account"
        }
    }

    var getCardAccountAddressListData: MutableLiveData<ApiPagerResponseNew<CardAddressList>> = MutableLiveData()

    /**
     * Advanced only after the page is stored, so if await throws, the counter stays the same and
     * the next call asks for that page again.
     */
    private var accountAddressListPage = 1

    fun getCardAccountAddressList(isRefresh: Boolean) {
        if (isRefresh) {
            accountAddressListPage = 1
        }
        rxHttpRequest {
            onRequest = {
                getCardAccountAddressListData.value = ApiRepositoryAddress.getCardAccountAddressList(accountAddressListPage).await()
                accountAddressListPage++
            }
            loadingType = 0
            requestCode = "api/account/address_list"
            refreshRequest = isRefresh
        }
    }

    var getPointsRankRulerData: MutableLiveData<String> = MutableLiveData()

    /**
     * type goes to the repository unchanged, and the answer is kept as a plain string.
     */
    fun getPointsRankRuler(type: Int) {
        rxHttpRequest {
            onRequest = {
                getPointsRankRulerData.value = ApiRepositoryPoints.getPointsRankRuler(type).await()
            }
            loadingType = 0
            requestCode = "api/common/getRule"
        }
    }

    var getPointsRankData: MutableLiveData<PointsRankModel> = MutableLiveData()

    fun getPointsRank() {
        rxHttpRequest {
            onRequest = {
                getPointsRankData.value = ApiRepositoryPoints.getPointsRank().await()
            }
            loadingType = 0
            requestCode = "api/score/rank"
        }
    }

    var getPointsMallGoodsData: MutableLiveData<ApiPagerResponseNew<PointsMallGoodsModel>> = MutableLiveData()

    /**
     * Works like the address-list counter.
     */
    private var pointsMallGoodsPage = 1

    fun getPointsMallGoods(isRefresh: Boolean) {
        if (isRefresh) {
            pointsMallGoodsPage = 1
        }
        rxHttpRequest {
            onRequest = {
                getPointsMallGoodsData.value = ApiRepositoryPoints.getPointsMallGoods(pointsMallGoodsPage).await()
                pointsMallGoodsPage++
            }
            loadingType = 0
            requestCode = "api/score/goods"
            refreshRequest = isRefresh
        }
    }

    var pointsMallCreateData: MutableLiveData<Any> = MutableLiveData()

    /**
     * addressId may be left out, because it passes through getOrEmpty before the repository call.
     */
    fun pointsMallCreate(goodsId: String, addressId: String? = null, num: Int, memo: String) {
        rxHttpRequest {
            onRequest = {
                pointsMallCreateData.value = ApiRepositoryPoints.pointsMallCreate(goodsId, addressId.getOrEmpty(), num, memo).await()
            }
            // Order creation sets loadingType to 1, while every read above uses 0.
            loadingType = 1
            requestCode = "api/score/create"
        }
    }
}
