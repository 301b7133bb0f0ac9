/*
 * Holds the screen state for reservation activities and their orders, plus payment methods,
 * coupons, delivery addresses and the wallet account, with one LiveData for each server call. Each
 * public method starts an rxHttpRequest and fills in three things: the onRequest work, a
 * requestCode path and a loadingType. The onRequest work is handed to a fetch function or a lambda
 * class, which gets this view model or the caller's arguments. Paged lists keep their page number
 * in a mutable field on the view model. The method changes that field before it starts the
 * request, so the work started by the call sees the page number as already updated.
 */
package com.garronex.cardtide.ui.activity.purchase

import androidx.lifecycle.MutableLiveData
import com.garronex.cardtide.data.response.CardAddressList
import com.garronex.cardtide.data.response.CouponCheckModel
import com.garronex.cardtide.data.response.CouponListModel
import com.garronex.cardtide.data.response.ElectronicAccountIndex
import com.garronex.cardtide.data.response.PayMarketModel
import com.garronex.cardtide.data.response.PurchaseArtIndexDetailModel
import com.garronex.cardtide.data.response.PurchaseArtIndexModel
import com.garronex.cardtide.data.response.PurchaseBuyRecordModel
import com.garronex.cardtide.data.response.PurchaseCodeOwnerModel
import com.garronex.cardtide.data.response.PurchaseLimitedModel
import com.garronex.cardtide.data.response.PurchaseMyListModel
import com.garronex.cardtide.data.response.PurchaseOrderDetailModel
import com.garronex.cardtide.data.response.PurchaseOrderListModel
import com.garronex.cardtide.data.response.PurchasePriceSnapShotModel
import com.garronex.cardtide.data.response.WalletHuiPayOrderIdResponse
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest
import my.ktx.helper.net.api.ApiPagerResponseNew

class PurchaseViewModel : BaseViewModel() {
    /**
     * The activity index request is built by PurchaseActIndexLambda, which gets this view model
     * and pos. Passing the view model gives that object a way to reach the LiveData fields
     * declared here.
     */
    val getPurchaseActIndexData by lazy { MutableLiveData<List<PurchaseArtIndexModel>>() }
    fun getPurchaseActIndex(pos: Int) =
        rxHttpRequest {
            onRequest = PurchaseActIndexLambda(this@PurchaseViewModel, pos)
            requestCode = "api/reserve/act/index"
            loadingType = 0
        }

    val getPurchaseActIndexDetailData by lazy { MutableLiveData<PurchaseArtIndexDetailModel>() }
    fun getPurchaseActIndexDetail(id: String) =
        rxHttpRequest {
            onRequest = PurchaseActIndexDetailLambda(this@PurchaseViewModel, id)
            requestCode = "api/reserve/act/detail"
            loadingType = 0
        }

    val getPurchaseMyListData by lazy { MutableLiveData<ApiPagerResponseNew<PurchaseMyListModel>>() }
    /**
     * Page counter for the "mine" order list. This method only ever sets it to 1, and only when
     * isRefresh is true; otherwise the request goes out with whatever value the field already
     * holds.
     */
    var currMyListPage = 1
    fun getPurchaseMyList(isRefresh: Boolean, keyword: String, actId: String) {
        if (isRefresh) currMyListPage = 1
        rxHttpRequest {
            onRequest = { fetchPurchaseMyList(keyword, actId) }
            requestCode = "api/reserve/order/mine"
            loadingType = 0
        }
    }

    /**
     * Typed as Any, so observers can react to the event but cannot count on any particular payload
     * type.
     */
    val getPurchaseOrderCreateData by lazy { MutableLiveData<Any>() }
    fun getPurchaseOrderCreate(
        actId: String, targetId: String, num: Int, addressId: String, couponIds: String? = null
    ) = rxHttpRequest {
        onRequest = { createPurchaseOrder(actId, targetId, num, addressId, couponIds) }
        requestCode = "api/reserve/order/create"
        loadingType = 0
    }

    val getPurchaseOrderListData by lazy { MutableLiveData<ApiPagerResponseNew<PurchaseOrderListModel>>() }
    var currOrderPage = 1
    fun getPurchaseOrderList(isRefresh: Boolean, type: String) {
        if (isRefresh) currOrderPage = 1
        rxHttpRequest {
            onRequest = { fetchPurchaseOrderList(type) }
            requestCode = "api/reserve/order/index"
            loadingType = 1
        }
    }

    val getPurchaseOrderDetailData by lazy { MutableLiveData<PurchaseOrderDetailModel>() }
    fun getPurchaseOrderDetail(orderSn: String) =
        rxHttpRequest {
            onRequest = { fetchPurchaseOrderDetail(orderSn) }
            requestCode = "api/reserve/order/detail"
            loadingType = 0
        }

    val getPurchaseOrderCancelData by lazy { MutableLiveData<Any>() }
    fun getPurchaseOrderCancel(orderSn: String) =
        rxHttpRequest {
            onRequest = { cancelPurchaseOrder(orderSn) }
            requestCode = "api/reserve/order/cancel"
            loadingType = 0
        }

    val getPurchaseDetailSnapData by lazy { MutableLiveData<PurchasePriceSnapShotModel>() }
    /**
     * Both keys are optional and stay null when omitted, so the snapshot can be asked for by order
     * number, by activity id, or by both.
     */
    fun getPurchaseDetailSnap(orderSn: String? = null, actId: String? = null) =
        rxHttpRequest {
            onRequest = { fetchPurchaseDetailSnap(orderSn, actId) }
            requestCode = "api/reserve/order/priceSnapshot"
            loadingType = 0
        }

    val getPayDepositMethodData by lazy { MutableLiveData<List<PayMarketModel>>() }
    fun getPayDepositMethod() = rxHttpRequest {
        // Unlike most calls here, this one assigns a lambda object directly instead of writing a
        // block.
        onRequest = PayDepositMethodLambda(this@PurchaseViewModel)
        loadingType = 1
        requestCode = "pay/market_order/payMethod"
    }

    /**
     * Declared as a var and created when the view model is constructed, not lazily. If this field
     * is reassigned, observers attached to the old instance get no further values.
     */
    var getCardAccountAddressListData = MutableLiveData<ApiPagerResponseNew<CardAddressList>>()
    var accountAddressListPage = 1
    fun getCardAccountAddressList(isRefresh: Boolean) {
        if (isRefresh) accountAddressListPage = 1
        // The reset to page 1 happens before the request object is built, and the request object
        // still gets isRefresh and the view model.
        rxHttpRequest(CardAccountAddressListRequest(isRefresh, this))
    }

    val getPurchasePayPullUpData by lazy { MutableLiveData<Any>() }
    fun getPurchasePayPullUp(id: String, payType: String) =
        rxHttpRequest {
            onRequest = { fetchPurchasePayPullUp(id, payType) }
            requestCode = "pay/card_order/subscribePullUp"
            loadingType = 0
        }

    val getPurchaseDetailPayRecordData by lazy { MutableLiveData<ApiPagerResponseNew<PurchaseBuyRecordModel>>() }
    var currPayDetailRecordPage = 1
    fun getPurchaseDetailPayRecord(isRefresh: Boolean, keyword: String, actId: String) {
        if (isRefresh) currPayDetailRecordPage = 1
        rxHttpRequest {
            onRequest = { fetchPurchaseDetailPayRecord(keyword, actId) }
            requestCode = "api/reserve/order/record"
            loadingType = 1
        }
    }

    val getPurchasePayRecordData by lazy { MutableLiveData<ApiPagerResponseNew<PurchaseBuyRecordModel>>() }
    var currPayRecordPage = 1
    /**
     * This is the only paged call that moves its own counter, and it does so before the request.
     * isSearch takes priority and resets to 1. If isSearch is false and isRefresh is true, the
     * counter goes back one page but never below 1: page 3 becomes 2, and page 1 stays 1. Any
     * other call moves forward: page 2 becomes 3.
     */
    fun getPurchasePayRecord(isSearch: Boolean, isRefresh: Boolean, keyword: String, actId: String, show: String) {
        if (isSearch) currPayRecordPage = 1
        else if (isRefresh) {
            if (currPayRecordPage > 1) {
                currPayRecordPage--
            }
        } else currPayRecordPage++

        rxHttpRequest {
            onRequest = { fetchPurchasePayRecord(keyword, actId, show) }
            requestCode = "api/reserve/order/record"
            loadingType = 1
        }
    }

    val getMyCouponListData by lazy { MutableLiveData<ApiPagerResponseNew<CouponListModel>>() }
    var myCouponList = 1
    fun getMyCouponList(isRefresh: Boolean, show: String) {
        if (isRefresh) myCouponList = 1
        rxHttpRequest {
            onRequest = MyCouponListLambda(this@PurchaseViewModel, show)
            requestCode = "api/activities/coupon/userCoupon"
            loadingType = 1
        }
    }

    val getCouponReserveCheckData by lazy { MutableLiveData<List<CouponCheckModel>>() }
    /**
     * Separate LiveData for failures, so the screen can tell a rejected coupon check apart from a
     * successful result list.
     */
    val getCouponReserveCheckErrorData by lazy { MutableLiveData<Any>() }
    fun getCouponReserveCheck(actId: String, num: Int, couponId: String) =
        rxHttpRequest {
            onRequest = CouponReserveCheckLambda(this@PurchaseViewModel, actId, num, couponId)
            // A new Any() is created on every failure, so each error is a value of its own for
            // observers.
            onError = { getCouponReserveCheckErrorData.value = Any() }
            requestCode = "api/activities/coupon/reserveCouponCheck"
            loadingType = 0
        }

    val getPurchaseLimitedData by lazy { MutableLiveData<PurchaseLimitedModel>() }
    fun getPurchaseLimited(actId: String) =
        rxHttpRequest {
            onRequest = { fetchPurchaseLimited(actId) }
            requestCode = "api/reserve/act/purchaseLimited"
            loadingType = 0
        }

    val getPurchaseCodexOwnerListData by lazy { MutableLiveData<ApiPagerResponseNew<PurchaseCodeOwnerModel>>() }
    /**
     * Reset to 1 on refresh only, like the other list counters in this class.
     */
    var currCodexOwnerPage = 1
    fun getPurchaseCodexOwnerList(isRefresh: Boolean, code: String) {
        if (isRefresh) currCodexOwnerPage = 1
        rxHttpRequest {
            onRequest = { fetchPurchaseCodexOwnerList(code) }
            requestCode = "api/card_album/owner"
            loadingType = 1
        }
    }

    /**
     * Created when the view model is constructed and declared as a var, like the address and
     * electronic account fields.
     */
    var huiPayOrderIdData = MutableLiveData<WalletHuiPayOrderIdResponse>()

    fun getHuiPayOrderId() = rxHttpRequest {
        onRequest = {
            HuiPayOrderIdLambda(this@PurchaseViewModel)(this)
        }
        loadingType = 1
        requestCode = "pay/wallet_account/order"
    }
    var getElectronicAccountIndexData = MutableLiveData<ElectronicAccountIndex>()
    /**
     * Takes no parameters, so every call asks for the same account index and sends the result to
     * getElectronicAccountIndexData.
     */
    fun getElectronicAccountIndex() = rxHttpRequest {
        onRequest= {
            fetchElectronicAccountIndex()
        }
        loadingType = 1
        requestCode = "pay/wallet_account/index"
    }
}
