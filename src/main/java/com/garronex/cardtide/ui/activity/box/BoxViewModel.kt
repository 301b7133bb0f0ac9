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
 * Holds one LiveData per endpoint. Each request replaces the field's value with the whole
 * response, so observers get one page at a time rather than a growing list. Values are assigned
 * directly, and a LiveData value setter must run on the main thread.
 */
class BoxViewModel : BaseViewModel() {

    // api/cabinet/index
    val getMineCardCabinetIndexData = MutableLiveData<ApiPagerResponseNew<MineCardCabinetIndexModel>>()
    private var currPage = 1
    /**
     * isRefresh restarts at page 1. Otherwise the call loads the page after the last successful
     * one. For example, after pages 1 and 2 have loaded, currPage is 3.
     */
    fun getMineCardCabinetIndex(isRefresh: Boolean, show: Int, type: Int = 1) {
        if (isRefresh) {
            currPage = 1
        }
        rxHttpRequest {
            setOnRequest {
                // page size is left at the repository default
                getMineCardCabinetIndexData.value = ApiRepositoryCardBox.getMineCardCabinetIndex(currPage, show = show, type = type).await()
                // The counter moves only after await returns. A failed request leaves it
                // unchanged, so the next non-refresh call retries the same page. A second call
                // made before the first returns reads the same page number.
                currPage++
            }
            setRequestCode("api/cabinet/index")
            setLoadingType(0)
        }
    }

    // api/card_album/codex
    val getCardCodexDetailData = MutableLiveData<ApiPagerResponseNew<CardCodexDetailModel>>()
    private var currPageCodex = 1
    /**
     * Requests 18 entries per page unless perPage is given.
     */
    fun getCardCodexDetail(isRefresh: Boolean, id: String, isHave: Int, qualityId: String, keyword: String = "", perPage: Int = 18) {

        if (isRefresh) {
            currPageCodex = 1
        }
        rxHttpRequest {
            setOnRequest {

                // Paging works as in getMineCardCabinetIndex but with its own counter, so
                // refreshing one list never resets another.
                getCardCodexDetailData.value =
                    ApiRepositoryCardDraw.getCardCodexDetail(currPageCodex, perPage, id, isHave, qualityId, keyword).await()
                currPageCodex++
            }
            setRequestCode("api/card_album/codex")
            setLoadingType(1)
        }
    }

    val getCardMachineQualityData = MutableLiveData<ArrayList<CardMachineQualityModel>>()
    fun getCardMachineQuality(id: String) {
        rxHttpRequest {
            setOnRequest {
                getCardMachineQualityData.value = ApiRepositoryCardBox.getCardMachineQuality(id).await()
            }
            setRequestCode("api/machine/quality")
            setLoadingType(1)
        }
    }

    var getCardAccountAddressListData = MutableLiveData<ApiPagerResponseNew<CardAddressList>>()
    private var accountAddressListPage = 1
    fun getCardAccountAddressList(isRefresh: Boolean) {
        if (isRefresh) {
            accountAddressListPage = 1
        }
        rxHttpRequest {
            setOnRequest {

                // Pages from 1 like the other lists. The counter advances only when a response
                // arrives.
                getCardAccountAddressListData.value = ApiRepositoryAddress.getCardAccountAddressList(accountAddressListPage).await()
                accountAddressListPage++
            }
            setRequestCode("api/account/address_list")
            // Only this list passes its refresh flag on to the request helper.
            setRefreshRequest(isRefresh)
            setLoadingType(0)
        }
    }

    // pay/card_order/payMethod
    val getPayMethodData = MutableLiveData<List<PayMethodPayModel>>()
    fun getPayMethod() {
        rxHttpRequest {
            setOnRequest {
                getPayMethodData.value = ApiRepository.getPayMethod().await()
            }
            setRequestCode("pay/card_order/payMethod")
            setLoadingType(1)
        }
    }

    val getPayPullUpData = MutableLiveData<Any>()
    fun getPayPullUp(orderSn: String, payType: Int, payTypeStr: String) {
        rxHttpRequest {
            setOnRequest {
                getPayPullUpData.value = ApiRepository.getPayPullUp(orderSn, payType, payTypeStr).await()
            }
            setRequestCode("pay/card_order/payPullUp")
            setLoadingType(1)
        }
    }

    // api/mysterybox/order/create
    val getBoxOrderCreateData = MutableLiveData<Any>()
    fun getBoxOrderCreate(targetId: Int, num: Int, addressId: Int) {
        rxHttpRequest {
            setOnRequest {
                getBoxOrderCreateData.value = ApiRepositoryOrder.getBoxOrderCreate(targetId, num, addressId).await()
            }
            setRequestCode("api/mysterybox/order/create")
            setLoadingType(1)
        }
    }

    val getBoxOrderDetailData = MutableLiveData<CardRoutineOrderDetailModel>()
    fun getBoxOrderDetail(orderSn: String) {
        rxHttpRequest {
            setOnRequest {
                // The detail is fetched through the shared card order detail call, tagged with the
                // generic order detail code.
                getBoxOrderDetailData.value = ApiRepositoryOrder.getCardOrderDetail(orderSn).await()
            }
            setRequestCode("api/order/detail")
            setLoadingType(1)
        }
    }

    val getBoxOrderCancelData = MutableLiveData<Any>()
    fun getBoxOrderCancel(orderSn: String) {
        rxHttpRequest {
            setOnRequest {
                getBoxOrderCancelData.value = ApiRepositoryOrder.getBoxOrderCancel(orderSn).await()
            }
            setRequestCode("api/mysterybox/order/cancel")
            setLoadingType(1)
        }
    }

    // api/order/index
    val getBoxOrderListData = MutableLiveData<ApiPagerResponseNew<CardRoutineOrderModel>>()
    private var currOrderPage = 1
    fun getBoxOrderList(isRefresh: Boolean, type: String) {

        if (isRefresh) {
            currOrderPage = 1
        }
        rxHttpRequest {
            setOnRequest {

                // type is passed as given. Changing it without isRefresh keeps counting from the
                // previous list's page.
                getBoxOrderListData.value = ApiRepositoryOrder.getBoxOrderList(currOrderPage, type = type).await()
                currOrderPage++
            }
            setRequestCode("api/order/index")
            setLoadingType(1)
        }
    }

    // api/machine/detail
    var getBoxDetailData = MutableLiveData<CardDrawDetailModel>()
    fun getBoxDetail(id: String) {
        rxHttpRequest {
            setOnRequest {
                getBoxDetailData.value = ApiRepositoryBox.getBoxDetail(id).await()
            }
            setRequestCode("api/machine/detail")
            setLoadingType(1)
        }
    }

    // api/mysterybox/blind/index
    var getBoxGoodsListData = MutableLiveData<ArrayList<BoxGoodsModel>>()
    fun getBoxGoodsList(id: String) {
        rxHttpRequest {
            setOnRequest {
                getBoxGoodsListData.value = ApiRepositoryBox.getBoxGoodsList(id).await()
            }
            setRequestCode("api/mysterybox/blind/index")
            setLoadingType(0)
        }
    }

    // api/machine/draw
    val getCardDrawData = MutableLiveData<ArrayList<CardDrawModel>>()
    fun getCardDraw(orderId: String) {
        rxHttpRequest {
            setOnRequest {
                getCardDrawData.value = ApiRepositoryCardDraw.getCardDraw(orderId).await()
            }
            setRequestCode("api/machine/draw")
            setLoadingType(1)
        }
    }

}
