/*
 * Wraps each order-related server call in one ViewModel: routine orders, deposit orders, market
 * orders (bought and sold), entrusted orders, payments and a team pickup cancellation. Every
 * public method has the same shape. It hands rxHttpRequest a builder block that sets a
 * suspend-style onRequest lambda, a loadingType flag and a requestCode string. Each method sits
 * beside a MutableLiveData field for its result, and each list method beside a page counter. This
 * class writes to neither of them except to reset a counter to 1 on refresh.
 */
package com.garronex.cardtide.ui.activity.order

import androidx.lifecycle.MutableLiveData

import com.garronex.cardtide.data.response.CardMarketOrderModel
import com.garronex.cardtide.data.response.CardOrderDepositOrderDetailModel
import com.garronex.cardtide.data.response.CardOrderDepositOrderListModel
import com.garronex.cardtide.data.response.CardRoutineOrderDetailModel
import com.garronex.cardtide.data.response.CardRoutineOrderModel
import com.garronex.cardtide.data.response.EntrustOrderModel
import com.garronex.cardtide.data.response.PayMarketModel
import com.garronex.cardtide.data.response.PayMethodPayModel

import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest
import com.garronex.cardtide.ui.activity.order.getCardOrderCancel as cardOrderCancel
import com.garronex.cardtide.ui.activity.order.getCardOrderDepositDetail as cardOrderDepositDetail
import com.garronex.cardtide.ui.activity.order.getCardOrderDepositCancel as cardOrderDepositCancel
import com.garronex.cardtide.ui.activity.order.getCardMarketOrderDetail as cardMarketOrderDetail
import com.garronex.cardtide.ui.activity.order.getCardMarketOrderSellDetail as cardMarketOrderSellDetail
import com.garronex.cardtide.ui.activity.order.getCardMarketOrderCancel as cardMarketOrderCancel
import my.ktx.helper.net.api.ApiPagerResponseNew

class CardOrderViewModel : BaseViewModel() {
    /**
     * Paged routine-order results, wrapped in ApiPagerResponseNew so the page metadata travels
     * with the items.
     */
    val getCardOrderListData: MutableLiveData<ApiPagerResponseNew<CardRoutineOrderModel>> = MutableLiveData()
    /**
     * Starts at 1. Within this class it only changes on refresh, back to 1, and nothing here
     * increments it.
     */
    var currOrderPage: Int = 1
    //常规订单列表
    fun getCardOrderList(isRefresh: Boolean, type: String) {
        // The reset runs before rxHttpRequest is built, so anything executed from onRequest
        // afterwards sees page 1. With isRefresh false the counter keeps its current value, for
        // example 3 after earlier paging elsewhere.
        if (isRefresh) currOrderPage = 1
        rxHttpRequest {
            // loadCardOrderList has a different name from this member, so the unqualified call
            // needs no import alias.
            onRequest = { loadCardOrderList(type) }
            loadingType = 1
            requestCode = "api/order/index"
        }
    }
    val getCardOrderDetailData: MutableLiveData<CardRoutineOrderDetailModel> = MutableLiveData()
    //常规订单详情
    fun getCardOrderDetail(orderSn: String) {
        rxHttpRequest {
            onRequest = { loadCardOrderDetail(orderSn) }
            loadingType = 1
            requestCode = "api/order/detail"
        }
    }
    val getCardOrderCancelData: MutableLiveData<Any> = MutableLiveData()
    //常规订单取消
    fun getCardOrderCancel(orderSn: String) {
        rxHttpRequest {
            // The alias matters. An unqualified getCardOrderCancel(orderSn) here would resolve to
            // this same member, since member functions win over top-level ones, and it would call
            // itself. The same reasoning covers every aliased call below.
            onRequest = { cardOrderCancel(orderSn) }
            loadingType = 1
            requestCode = "api/order/cancel"
        }
    }
    /**
     * Deposit orders keep their own LiveData and counter, so refreshing this list leaves
     * currOrderPage and the other counters untouched.
     */
    val getCardOrderDepositIndexData: MutableLiveData<ApiPagerResponseNew<CardOrderDepositOrderListModel>> = MutableLiveData()
    var getCardOrderDepositIndexPage: Int = 1
    //代美订单列表
    fun getCardOrderDepositIndex(isRefresh: Boolean, type: String) {
        // Same reset rule as the routine list, applied to getCardOrderDepositIndexPage only.
        if (isRefresh) getCardOrderDepositIndexPage = 1
        rxHttpRequest {
            onRequest = { loadCardOrderDepositIndex(type) }
            loadingType = 1
            requestCode = "api/order_deposit/index"
        }
    }
    val getCardOrderDepositDetailData: MutableLiveData<CardOrderDepositOrderDetailModel> = MutableLiveData()
    //代美订单详情
    fun getCardOrderDepositDetail(orderSn: String) {
        rxHttpRequest {
            onRequest = { cardOrderDepositDetail(orderSn) }
            loadingType = 1
            requestCode = "api/order_deposit/detail"
        }
    }
    val getCardOrderDepositCancelData: MutableLiveData<Any> = MutableLiveData()
    //代美订单取消
    fun getCardOrderDepositCancel(orderSn: String) {
        rxHttpRequest {
            onRequest = { cardOrderDepositCancel(orderSn) }
            loadingType = 1
            requestCode = "api/order_deposit/cancel"
        }
    }
    val getPaySubmitData: MutableLiveData<Any> = MutableLiveData()
    //常规订单支付获取支付方式确认
    fun getPaySubmit(orderSn: String,returnUrl: String) {
        rxHttpRequest {
            // The result field is typed Any, so observers must know the payload shape themselves.
            onRequest = { loadPaySubmit(orderSn,returnUrl) }
            loadingType = 1
            requestCode = "pay/card_order/pay"
        }
    }
    /**
     * Card-order payment methods arrive as PayMethodPayModel. The market-order list further down
     * uses PayMarketModel, so the two lists are not interchangeable.
     */
    val getPayMethodData: MutableLiveData<List<PayMethodPayModel>> = MutableLiveData()
    //商品订单支付获取支付方式
    fun getPayMethod() {
        rxHttpRequest {
            onRequest = { loadPayMethod() }
            loadingType = 1
            requestCode = "pay/card_order/payMethod"
        }
    }
    val getPayPullUpData: MutableLiveData<Any> = MutableLiveData()
    //常规订单支付
    fun getPayPullUp(orderSn: String,payType: Int,payTypeStr: String) {
        rxHttpRequest {
            onRequest = { loadPayPullUp(orderSn,payType,payTypeStr) }
            loadingType = 1
            requestCode = "pay/card_order/payPullUp"
        }
    }
    val getPayDepositMethodData: MutableLiveData<List<PayMarketModel>> = MutableLiveData()
    //商品订单支付获取支付方式
    fun getPayDepositMethod() {
        rxHttpRequest {
            onRequest = { loadPayDepositMethod() }
            loadingType = 1
            requestCode = "pay/market_order/payMethod"
        }
    }
    val getPayDepositPullUpData: MutableLiveData<Any> = MutableLiveData()
    //常规订单支付
    fun getPayDepositPullUp(id: String,payType: String) {
        rxHttpRequest {
            onRequest = { loadPayDepositPullUp(id,payType) }
            loadingType = 1
            requestCode = "pay/market_order/payPullUp"
        }
    }
    val getCardMarketOrderListData: MutableLiveData<ApiPagerResponseNew<CardMarketOrderModel>> = MutableLiveData()
    /**
     * Counter for the bought and participated market list, separate from the sell-list counter at
     * getCardMarketOrderSellListPage.
     */
    var getCardMarketOrderListPage: Int = 1
    //国际珠宝代购列表（用户自己享有和购买的订单）
    fun getCardMarketOrderList(isRefresh: Boolean,type: String) {
        if (isRefresh) getCardMarketOrderListPage = 1
        rxHttpRequest {
            // This one-argument call cannot be this member, which needs a Boolean first. Kotlin
            // therefore resolves it to a different function named getCardMarketOrderList that
            // takes only type.
            onRequest = { getCardMarketOrderList(type) }
            loadingType = 1
            requestCode = "api/market_order/index"
        }
    }
    val getCardMarketOrderDetailData: MutableLiveData<CardMarketOrderModel> = MutableLiveData()
    //订单详情（自己参与的和购买的订单详情）
    fun getCardMarketOrderDetail(id: String) {
        rxHttpRequest {
            onRequest = { cardMarketOrderDetail(id) }
            loadingType = 1
            requestCode = "api/market_order/detail"
        }
    }
    val getCardMarketOrderSellListData: MutableLiveData<ApiPagerResponseNew<CardMarketOrderModel>> = MutableLiveData()
    /**
     * Sold-orders counter, reset independently of getCardMarketOrderListPage.
     */
    var getCardMarketOrderSellListPage: Int = 1
    //国际珠宝代购列表（用户自己发售的订单）
    fun getCardMarketOrderSellList(isRefresh: Boolean,type: String) {
        if (isRefresh) getCardMarketOrderSellListPage = 1
        rxHttpRequest {
            // Resolved the same way as the bought list: the single String argument rules out this
            // two-parameter member.
            onRequest = { getCardMarketOrderSellList(type) }
            loadingType = 1
        }
    }
    val getCardMarketOrderSellDetailData: MutableLiveData<CardMarketOrderModel> = MutableLiveData()
    //订单详情（发售订单）
    fun getCardMarketOrderSellDetail(id: String) {
        rxHttpRequest {
            onRequest = { cardMarketOrderSellDetail(id) }
            loadingType = 1
            // Sold-order detail fills its own LiveData even though it shares the
            // CardMarketOrderModel type with getCardMarketOrderDetailData.
            requestCode = "api/market_order/subdetail"
        }
    }
    val getCardMarketOrderCancelData: MutableLiveData<Any> = MutableLiveData()
    //发售订单取消
    fun getCardMarketOrderCancel(id: String) {
        rxHttpRequest {
            onRequest = { cardMarketOrderCancel(id) }
            // loadingType is 0 here, while every other request in this class uses 1.
            loadingType = 0
            requestCode = "api/market_order/cancel"
        }
    }
    /**
     * Declared before its LiveData but used the same way: it is reset to 1 when isRefresh is true.
     */
    var getEntrustedOrderListPage: Int = 1
    val getEntrustedOrderListData: MutableLiveData<ApiPagerResponseNew<EntrustOrderModel>> = MutableLiveData()
    //个人已委托订单列表
    fun getEntrustedOrderList(isRefresh: Boolean,type: String) {
        if (isRefresh) getEntrustedOrderListPage = 1
        rxHttpRequest {
            onRequest = { loadEntrustedOrderList(type) }
            loadingType = 1
            requestCode = "api/market_order/want_order_index"
        }
    }
    var getEntrustedOrderDetailData: MutableLiveData<EntrustOrderModel> = MutableLiveData()
    //委托订单详情
    fun getEntrustedOrderDetail(id: String) {
        rxHttpRequest {
            onRequest = { loadEntrustedOrderDetail(id) }
            loadingType = 1
            requestCode = "api/market_order/want_order_detail"
        }
    }
    var getEntrustedCancelData: MutableLiveData<Any> = MutableLiveData()
    //关闭订单
    fun getEntrustedCancel(id: String) {
        rxHttpRequest {
            onRequest = { loadEntrustedCancel(id) }
            loadingType = 1
            requestCode = "api/market_order/want_order_close"
        }
    }
    var getEntrustedOrderCancelData: MutableLiveData<Any> = MutableLiveData()
    //委托自动下架
    fun getEntrustedOrderCancel(id: String) {
        rxHttpRequest {
            onRequest = { loadEntrustedOrderCancel(id) }
            loadingType = 1
            requestCode = "api/market_order/want_order_off"
        }
    }
    var getEntrustedPayPullUpData: MutableLiveData<Any> = MutableLiveData()
    //委托市场订单支付
    fun getEntrustedPayPullUp(id: String,payType: String) {
        rxHttpRequest {
            onRequest = { loadEntrustedPayPullUp(id,payType) }
            loadingType = 1
            requestCode = "pay/want_order/payPullUp"
        }
    }
    val getTeamWaitPickupCancelData: MutableLiveData<Any> = MutableLiveData()
    //自提理货取消订单
    fun getTeamWaitPickupCancel(orderSn: String) {
        rxHttpRequest {
            onRequest = { loadTeamWaitPickupCancel(orderSn) }
            loadingType = 1
            requestCode = "api/team/order_deposit/cancel"
        }
    }
}
