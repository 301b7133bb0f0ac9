/*
 * Each public method starts a request through rxHttpRequest. Its onRequest block awaits one
 * repository call and stores the result in the matching MutableLiveData field, which screens
 * observe. Four paged lists (cabinet index, codex, address list, order list) each keep their own
 * page counter. Passing isRefresh true resets that counter to 1, and every successful response
 * moves it one page forward. Callers therefore load the first page with isRefresh true and later
 * pages with false. The other calls are unpaged, and each result replaces the previous value.
 */
package com.garronex.cardtide.ui.activity.box

import androidx.lifecycle.MutableLiveData
import com.garronex.cardtide.data.repository.ApiRepository
import com.garronex.cardtide.data.repository.ApiRepositoryAddress
import com.garronex.cardtide.data.repository.ApiRepositoryBox
import com.garronex.cardtide.data.repository.ApiRepositoryCardBox
import com.garronex.cardtide.data.repository.ApiRepositoryCardDraw
import com.garronex.cardtide.data.repository.ApiRepositoryOrder
import com.garronex.cardtide.data.response.BoxGoodsModel
import com.garronex.cardtide.data.response.CardAddressList
import com.garronex.cardtide.data.response.CardCodexDetailModel
import com.garronex.cardtide.data.response.CardDrawDetailModel
import com.garronex.cardtide.data.response.CardDrawModel
import com.garronex.cardtide.data.response.CardMachineQualityModel
import com.garronex.cardtide.data.response.CardRoutineOrderDetailModel
import com.garronex.cardtide.data.response.CardRoutineOrderModel
import com.garronex.cardtide.data.response.MineCardCabinetIndexModel
import com.garronex.cardtide.data.response.PayMethodPayModel
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest
import my.ktx.helper.net.api.ApiPagerResponseNew

/**
 * Each endpoint has its own LiveData field, so observing one field shows only that call's results,
 * and calling the method again overwrites what observers last saw.
 */
class BoxViewModel : BaseViewModel() {

    // api/cabinet/index
    val getMineCardCabinetIndexData = MutableLiveData<ApiPagerResponseNew<MineCardCabinetIndexModel>>()
    /**
     * This counter is shared across all show and type values. Changing the filter without
     * isRefresh true keeps counting from the old list's position.
     */
    private var currPage = 1
    /**
     * Example: a call with isRefresh true requests page 1 and leaves currPage at 2. The next call
     * with isRefresh false requests page 2 and leaves it at 3.
     */
    fun getMineCardCabinetIndex(isRefresh: Boolean, show: Int, type: Int = 1) {
        if (isRefresh) {
            currPage = 1
        }
        rxHttpRequest {
            // The counter is incremented only after await returns and the value is assigned. If
            // await throws, the increment is skipped, so the next call asks for the same page
            // again.
            onRequest = {
                // page size is left at the repository default
                getMineCardCabinetIndexData.value = ApiRepositoryCardBox.getMineCardCabinetIndex(currPage, show = show, type = type).await()
                currPage++
            }
            requestCode = "api/cabinet/index"
            loadingType = 0
        }
    }

    // api/card_album/codex
    val getCardCodexDetailData = MutableLiveData<ApiPagerResponseNew<CardCodexDetailModel>>()
    /**
     * This counter is kept separate from currPage, so paging the codex does not disturb cabinet
     * index paging.
     */
    private var currPageCodex = 1
    /**
     * perPage is sent on every call but does not affect the counter. Changing perPage partway
     * through a list shifts the page boundaries while currPageCodex keeps counting.
     */
    fun getCardCodexDetail(isRefresh: Boolean, id: String, isHave: Int, qualityId: String, keyword: String = "", perPage: Int = 18) {

        if (isRefresh) {
            currPageCodex = 1
        }
        rxHttpRequest {
            onRequest = {

                getCardCodexDetailData.value =
                    ApiRepositoryCardDraw.getCardCodexDetail(currPageCodex, perPage, id, isHave, qualityId, keyword).await()
                currPageCodex++
            }
            requestCode = "api/card_album/codex"
            loadingType = 1
        }
    }

    val getCardMachineQualityData = MutableLiveData<ArrayList<CardMachineQualityModel>>()
    /**
     * This call is unpaged, and each call replaces the whole quality list.
     */
    fun getCardMachineQuality(id: String) {
        rxHttpRequest {
            onRequest = {
                getCardMachineQualityData.value = ApiRepositoryCardBox.getCardMachineQuality(id).await()
            }
            requestCode = "api/machine/quality"
            loadingType = 1
        }
    }

    /**
     * The field is declared var, so the LiveData instance itself can be swapped. Observers
     * attached to the old instance would then receive nothing further.
     */
    var getCardAccountAddressListData = MutableLiveData<ApiPagerResponseNew<CardAddressList>>()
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
            requestCode = "api/account/address_list"
            // This is the only call in the class that passes isRefresh on to rxHttpRequest as
            // refreshRequest.
            refreshRequest = isRefresh
            loadingType = 0
        }
    }

    // pay/card_order/payMethod
    val getPayMethodData = MutableLiveData<List<PayMethodPayModel>>()
    fun getPayMethod() {
        rxHttpRequest {
            onRequest = {
                getPayMethodData.value = ApiRepository.getPayMethod().await()
            }
            requestCode = "pay/card_order/payMethod"
            loadingType = 1
        }
    }

    /**
     * The field is typed Any, so observers must know the payload shape that getPayPullUp returns.
     */
    val getPayPullUpData = MutableLiveData<Any>()
    fun getPayPullUp(orderSn: String, payType: Int, payTypeStr: String) {
        rxHttpRequest {
            onRequest = {
                getPayPullUpData.value = ApiRepository.getPayPullUp(orderSn, payType, payTypeStr).await()
            }
            requestCode = "pay/card_order/payPullUp"
            loadingType = 1
        }
    }

    // api/mysterybox/order/create
    val getBoxOrderCreateData = MutableLiveData<Any>()
    /**
     * targetId, num and addressId are forwarded unchanged, with no checks made here.
     */
    fun getBoxOrderCreate(targetId: Int, num: Int, addressId: Int) {
        rxHttpRequest {
            onRequest = {
                getBoxOrderCreateData.value = ApiRepositoryOrder.getBoxOrderCreate(targetId, num, addressId).await()
            }
            requestCode = "api/mysterybox/order/create"
            loadingType = 1
        }
    }

    val getBoxOrderDetailData = MutableLiveData<CardRoutineOrderDetailModel>()
    /**
     * The detail is fetched through ApiRepositoryOrder.getCardOrderDetail rather than a box-named
     * method, and it is tagged "api/order/detail".
     */
    fun getBoxOrderDetail(orderSn: String) {
        rxHttpRequest {
            onRequest = {
                getBoxOrderDetailData.value = ApiRepositoryOrder.getCardOrderDetail(orderSn).await()
            }
            requestCode = "api/order/detail"
            loadingType = 1
        }
    }

    val getBoxOrderCancelData = MutableLiveData<Any>()
    fun getBoxOrderCancel(orderSn: String) {
        rxHttpRequest {
            onRequest = {
                getBoxOrderCancelData.value = ApiRepositoryOrder.getBoxOrderCancel(orderSn).await()
            }
            requestCode = "api/mysterybox/order/cancel"
            loadingType = 1
        }
    }

    // api/order/index
    val getBoxOrderListData = MutableLiveData<ApiPagerResponseNew<CardRoutineOrderModel>>()
    /**
     * This counter does not track type. Switching type requires isRefresh true, or the new list
     * starts at the old list's page.
     */
    private var currOrderPage = 1
    fun getBoxOrderList(isRefresh: Boolean, type: String) {

        if (isRefresh) {
            currOrderPage = 1
        }
        rxHttpRequest {
            onRequest = {

                getBoxOrderListData.value = ApiRepositoryOrder.getBoxOrderList(currOrderPage, type = type).await()
                currOrderPage++
            }
            requestCode = "api/order/index"
            loadingType = 1
        }
    }

    // api/machine/detail
    var getBoxDetailData = MutableLiveData<CardDrawDetailModel>()
    fun getBoxDetail(id: String) {
        rxHttpRequest {
            onRequest = {
                getBoxDetailData.value = ApiRepositoryBox.getBoxDetail(id).await()
            }
            requestCode = "api/machine/detail"
            loadingType = 1
        }
    }

    // api/mysterybox/blind/index
    var getBoxGoodsListData = MutableLiveData<ArrayList<BoxGoodsModel>>()
    fun getBoxGoodsList(id: String) {
        rxHttpRequest {
            onRequest = {
                getBoxGoodsListData.value = ApiRepositoryBox.getBoxGoodsList(id).await()
            }
            requestCode = "api/mysterybox/blind/index"
            // This call sets loadingType 0, as the cabinet index and address list calls do; all
            // other calls here set 1.
            loadingType = 0
        }
    }

    // api/machine/draw
    val getCardDrawData = MutableLiveData<ArrayList<CardDrawModel>>()
    /**
     * orderId goes straight to the draw call, and each result replaces the previous draw list.
     */
    fun getCardDraw(orderId: String) {
        rxHttpRequest {
            onRequest = {
                getCardDrawData.value = ApiRepositoryCardDraw.getCardDraw(orderId).await()
            }
            requestCode = "api/machine/draw"
            loadingType = 1
        }
    }

}
