package com.garronex.cardtide.ui.activity.auction

import androidx.lifecycle.MutableLiveData

import com.garronex.cardtide.data.response.AuctionBiddingGetNoPayOrderModel
import com.garronex.cardtide.data.response.AuctionCenterListModel
import com.garronex.cardtide.data.response.AuctionMyBorderModel
import com.garronex.cardtide.data.response.AuctionOrderDetailModel
import com.garronex.cardtide.data.response.AuctionRecordModel

import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest
import my.ktx.helper.net.api.ApiPagerResponseNew

/**
 * Pairs each auction endpoint with a MutableLiveData holder and a method that issues the call
 * through rxHttpRequest. The paged lists also keep a page counter. Their method resets that
 * counter to 1 on refresh before building a request object, and the request object receives this
 * view model.
 */
class AuctionCenterViewModel : BaseViewModel() {

    //添加竞拍
    var getAuctionBiddingAddData = MutableLiveData<Any>()

    //竞拍列表
    var getAuctionBiddingIndexListData = MutableLiveData<ApiPagerResponseNew<AuctionCenterListModel>>()
    /**
     * Page number for the auction list. This class only ever sets it back to 1, so any advancing
     * of the page happens outside it.
     */
    var getAuctionBiddingIndexListPage = 1
    //获取未支付保证金的信息
    var getAuctionBiddingGetNoPayOrderData = MutableLiveData<AuctionBiddingGetNoPayOrderModel>()
    //竞拍下单
    var getAuctionBiddingAddBiddingData = MutableLiveData<Any>()
    //竞拍详情
    var getAuctionBiddingDetailData = MutableLiveData<AuctionCenterListModel?>()
    //竞拍详情 - 用户竞拍记录
    var getAuctionBiddingUserLogData = MutableLiveData<ApiPagerResponseNew<AuctionRecordModel>?>()
    var getAuctionBiddingUserLogPage = 1
    //竞拍详情 - 出价记录
    var getAuctionDetailBiddingUserLogData = MutableLiveData<ApiPagerResponseNew<AuctionRecordModel>>()
    //我的竞拍
    var getAuctionBiddingMyIndexData = MutableLiveData<ApiPagerResponseNew<AuctionCenterListModel>>()
    var getAuctionBiddingMyIndexPage = 1
    //我的竞拍 - 我的参与
    var getAuctionBiddingMyBiddingIndexData = MutableLiveData<ApiPagerResponseNew<AuctionCenterListModel>>()
    var getAuctionBiddingMyBiddingIndexPage = 1
    //竞拍订单详情
    var getAuctionBiddingOrderDetailData = MutableLiveData<AuctionOrderDetailModel>()
    //竞拍订单 - 拉起支付
    var getAuctionBiddingPayPullUpData = MutableLiveData<Any>()
    //添加边框
    val getAuctionBiddingAddBorderData = MutableLiveData<String?>()
    //支付保证金
    var getAuctionBiddingPayBzPullUpData = MutableLiveData<Any>()
    //我的边框
    var getAuctionBiddingMyBorderData = MutableLiveData<ApiPagerResponseNew<AuctionMyBorderModel>>()
    var getAuctionBiddingMyBorderPage = 1
    //退款
    var getAuctionBiddingRefundData = MutableLiveData<Any>()

    /**
     * The start and end times are passed through as Long values. Like the other write calls (bid,
     * both payments, border, refund), this uses loadingType 1, while the single-shot reads here
     * use 0.
     */
    fun getAuctionBiddingAdd(id: String, startTime: Long, endTime: Long) {
        rxHttpRequest {
            onRequest = {
                auctionBiddingAdd(id, startTime, endTime)
            }
            loadingType = 1
            // A path-like string tag. The payment calls use a pay/bidding_order prefix instead of
            // api/bidding.
            requestCode = "api/bidding/add"
        }
    }

    fun getAuctionBiddingIndexList(isRefresh: Boolean, type: Int, keywords: String) {
        // The reset runs before the request object is built. For example, after pages 1 to 3 have
        // loaded, a refresh asks from page 1 again; without isRefresh the counter keeps its
        // current value.
        if (isRefresh) {
            getAuctionBiddingIndexListPage = 1
        }
        // Type and keywords travel with this view model, so the request object can reach the
        // public page counter and the LiveData fields.
        rxHttpRequest(AuctionBiddingIndexListRequest(isRefresh, this, type, keywords))
    }

    fun getAuctionBiddingGetNoPayOrder() {
        rxHttpRequest {
            onRequest = {
                auctionBiddingGetNoPayOrder()
            }
            loadingType = 0
            requestCode = "api/bidding/getNoPayOrder"
        }
    }

    fun getAuctionBiddingAddBidding(id: String, price: String) {
        rxHttpRequest {
            onRequest = {
                auctionBiddingAddBidding(id, price)
            }
            loadingType = 1
            requestCode = "api/bidding/addBidding"
        }
    }

    fun getAuctionBiddingDetail(id: String) {
        rxHttpRequest {
            onRequest = {
                auctionBiddingDetail(id)
            }
            loadingType = 0
            requestCode = "api/bidding/detail"
        }
    }

    /**
     * The id names the auction whose user records are paged through getAuctionBiddingUserLogPage,
     * using the same reset-then-build order as the list.
     */
    fun getAuctionBiddingUserLog(id: String, isRefresh: Boolean) {
        if (isRefresh) {
            getAuctionBiddingUserLogPage = 1
        }
        rxHttpRequest(AuctionBiddingUserLogRequest(isRefresh, this, id))
    }

    /**
     * Unlike the user log above, this bid-record call has no page counter or isRefresh. The loader
     * is built from the view model and the id inside onRequest.
     */
    fun getAuctionDetailBiddingUserLog(id: String) {
        rxHttpRequest {
            // The qualified this names the view model itself, whatever receiver the enclosing
            // builder lambdas may bind.
            onRequest = {
                AuctionDetailBiddingUserLogLoader(this@AuctionCenterViewModel, id).load()
            }
            loadingType = 0
            requestCode = "api/bidding/biddingUserLog"
        }
    }

    /**
     * The type is forwarded unchanged. This list keeps its own counter, separate from the
     * participation list below, so the two page independently.
     */
    fun getAuctionBiddingMyIndex(type: Int, isRefresh: Boolean) {
        if (isRefresh) {
            getAuctionBiddingMyIndexPage = 1
        }
        rxHttpRequest(AuctionBiddingMyIndexRequest(isRefresh, this, type))
    }

    /**
     * Same pattern as getAuctionBiddingMyIndex, but it resets getAuctionBiddingMyBiddingIndexPage.
     */
    fun getAuctionBiddingMyBiddingIndex(type: Int, isRefresh: Boolean) {
        if (isRefresh) {
            getAuctionBiddingMyBiddingIndexPage = 1
        }
        rxHttpRequest(AuctionBiddingMyBiddingIndexRequest(isRefresh, this, type))
    }

    fun getAuctionBiddingOrderDetail(id: String) {
        rxHttpRequest {
            onRequest = {
                fetchAuctionBiddingOrderDetail(id)
            }
            loadingType = 0
            requestCode = "api/bidding/orderDetail"
        }
    }

    /**
     * Both payment calls take the same id and payType pair and differ only in the function called
     * and the request code.
     */
    fun getAuctionBiddingPayPullUp(id: String, payType: String) {
        rxHttpRequest {
            onRequest = {
                fetchAuctionBiddingPayPullUp(id, payType)
            }
            loadingType = 1
            requestCode = "pay/bidding_order/payPullUp"
        }
    }

    /**
     * Takes no arguments; the result lands in a nullable String holder, declared val unlike the
     * other holders.
     */
    fun getAuctionBiddingAddBorder() {
        rxHttpRequest {
            onRequest = {
                auctionBiddingAddBorder()
            }
            loadingType = 1
            requestCode = "api/bidding/addBorder"
        }
    }

    fun getAuctionBiddingPayBzPullUp(id: String, payType: String) {
        rxHttpRequest {
            onRequest = {
                fetchAuctionBiddingPayBzPullUp(id, payType)
            }
            loadingType = 1
            requestCode = "pay/bidding_order/payBzPullUp"
        }
    }

    /**
     * Takes only isRefresh, with no filter, so every refresh restarts the border list at page 1.
     */
    fun getAuctionBiddingMyBorder(isRefresh: Boolean) {
        if (isRefresh) {
            getAuctionBiddingMyBorderPage = 1
        }
        rxHttpRequest(AuctionBiddingMyBorderRequest(isRefresh, this))
    }

    /**
     * Sent under an api/bidding code even though it is a money operation, and with loadingType 1
     * like the other write calls.
     */
    fun getAuctionBiddingRefund(id: String) {
        rxHttpRequest {
            onRequest = {
                fetchAuctionBiddingRefund(id)
            }
            loadingType = 1
            requestCode = "api/bidding/addRefund"
        }
    }
}
