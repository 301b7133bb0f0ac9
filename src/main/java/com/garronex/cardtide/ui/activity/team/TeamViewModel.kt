/*
 * Holds the state behind the team trading screens. Each region pairs a MutableLiveData that the UI
 * observes with a method that starts a request through rxHttpRequest, setting the block's
 * onRequest, loadingType and requestCode. Paged lists also keep a page counter here. A refresh or
 * search moves that counter back before the request, and the inline onRequest lambdas move it
 * forward only after the awaited response is stored. Some regions hand this view model to a helper
 * instead of assigning the result inline, so those helpers share the counters and LiveData with
 * this class.
 */
package com.garronex.cardtide.ui.activity.team

import androidx.lifecycle.MutableLiveData
import com.garronex.cardtide.data.response.CardAddressList
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.data.response.PlatformSaleListModel
import com.garronex.cardtide.data.response.TeamActivitiesDetailModel
import com.garronex.cardtide.data.response.TeamBuyRecordModel
import com.garronex.cardtide.data.response.TeamCardPwdModel
import com.garronex.cardtide.data.response.TeamCloudListModel
import com.garronex.cardtide.data.response.TeamGroupIndexModel
import com.garronex.cardtide.data.response.TeamKamilModel
import com.garronex.cardtide.data.response.TeamMyCardPwdModel
import com.garronex.cardtide.data.response.TeamOrderDetailModel
import com.garronex.cardtide.data.response.TeamOrderListModel
import com.garronex.cardtide.data.response.TeamReportModel
import com.garronex.cardtide.data.repository.ApiRepositoryTeam
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest
import my.ktx.helper.net.api.ApiPagerResponseNew

/**
 * @Description: 团队交易
 *
 */
class TeamViewModel : BaseViewModel() {

    //region-----团队活动详情-----
    val getTeamActivitiesDetailData = MutableLiveData<TeamActivitiesDetailModel>()
    /**
     * Fetches one activity by id. The helper receives this view model, so any result it stores
     * lands in getTeamActivitiesDetailData or elsewhere on this instance, not in a return value.
     */
    fun getTeamActivitiesDetail(id: String) {
        rxHttpRequest {
            onRequest = {
                requestTeamActivitiesDetail(this@TeamViewModel, id)
            }
            loadingType = 1
            requestCode = "api/team/activity/detail"
        }
    }
    //endregion

    //region-----团队活动卡密列表-----
    val getTeamCardPwdListData = MutableLiveData<ApiPagerResponseNew<TeamCardPwdModel>>()
    /**
     * Page counter for the activity card list. The custom get and set only read and write the
     * backing field, so it acts as a plain var.
     */
    var getTeamCardPwdListPage = 1
        get() = field
        set(value) {
            field = value
        }
    fun getTeamCardPwdList(
        isSearch: Boolean, isRefresh: Boolean, keyWord: String, actId: String
    ) {
        // The counter is adjusted before the request. A search resets it to 1, a refresh steps it
        // back one page but never below 1, and any other call steps it forward. For example, from
        // page 3 a refresh gives 2 and a load-more gives 4.
        if (isSearch) {
            getTeamCardPwdListPage = 1
        } else {
            if (isRefresh) {
                if (getTeamCardPwdListPage > 1) getTeamCardPwdListPage--
            } else {
                getTeamCardPwdListPage++
            }
        }
        // Only the keyword and activity id are passed. Any page the helper uses must come from
        // getTeamCardPwdListPage on this view model.
        rxHttpRequest {
            onRequest = {
                requestTeamCardPwdList(this@TeamViewModel, keyWord, actId)
            }
            loadingType = 0
            requestCode = "api/team/kamil/index"
        }
    }
    //endregion

    //region-----团队活动我的卡密列表-----
    val getTeamCardPwdMyListData = MutableLiveData<ApiPagerResponseNew<TeamMyCardPwdModel>>()
    var getTeamCardPwdMyListPage = 1
        get() = field
        set(value) {
            field = value
        }
    fun getTeamCardPwdMyList(isRefresh: Boolean, keyWord: String, id: String) {
        // Only a refresh resets this counter. A load-more leaves it unchanged here, unlike
        // getTeamCardPwdList, which advances its counter before requesting.
        if (isRefresh) {
            getTeamCardPwdMyListPage = 1
        }
        rxHttpRequest {
            onRequest = {
                requestTeamCardPwdMyList(this@TeamViewModel, keyWord, id)
            }
            loadingType = 0
            requestCode = "api/team/activity/myKamil"
        }
    }
    //endregion

    //region-----团队活动购买垫付记录-----
    val getTeamBuyRecordData = MutableLiveData<List<TeamBuyRecordModel>>()
    /**
     * Single unpaged list for one activity id. The helper receives this view model to deliver the
     * list.
     */
    fun getTeamBuyRecord(id: String) {
        rxHttpRequest {
            onRequest = {
                requestTeamBuyRecord(this@TeamViewModel, id)
            }
            loadingType = 0
            requestCode = "api/team/activity/buyRecord"
        }
    }
    //endregion

    //region-----团队卡片-我的卡密报表列表-----
    val getTeamReportData = MutableLiveData<ApiPagerResponseNew<TeamReportModel>>()
    var getTeamReportPage = 1
        get() = field
        set(value) {
            field = value
        }
    /**
     * The page sent is the counter's value before this call's increment. show, keyWord and actId
     * are passed by name.
     */
    fun getTeamReport(isRefresh: Boolean, show: String, keyWord: String, actId: String) {
        if (isRefresh) {
            getTeamReportPage = 1
        }
        rxHttpRequest {
            // Stores the awaited page, then advances the counter so the next load-more asks for
            // the following page. For example, a refresh fetches page 1 and leaves the counter at
            // 2. If await throws, the increment line never runs and the same page is asked for
            // again.
            onRequest = {
                getTeamReportData.value = ApiRepositoryTeam.getTeamReport(getTeamReportPage, show = show, keyWord = keyWord, actId = actId).await()
                getTeamReportPage++
            }
            loadingType = 1
            requestCode = "api/team/kamil/card"
        }
    }
    //endregion

    //region-----团队提货订单创建-----
    val getTeamOrderCreateData = MutableLiveData<Any>()
    /**
     * The four strings go to the repository in this order. The response is stored as Any, so
     * observers get it untyped.
     */
    fun getTeamOrderCreate(actId: String, num: String, addressId: String, isCryptonym: String) {
        rxHttpRequest {
            onRequest = {
                getTeamOrderCreateData.value = ApiRepositoryTeam.getTeamOrderCreate(actId, num, addressId, isCryptonym).await()
            }
            loadingType = 1
            requestCode = "api/team/order/create"
        }
    }
    //endregion

    //region-----团队提货订单列表-----
    val getTeamOrderListData = MutableLiveData<ApiPagerResponseNew<TeamOrderListModel>>()
    var getTeamOrderListPage = 1
        get() = field
        set(value) {
            field = value
        }
    /**
     * type is sent alongside the page to pick which order list comes back. A refresh restarts at
     * page 1.
     */
    fun getTeamOrderList(isRefresh: Boolean, type: String) {
        if (isRefresh) {
            getTeamOrderListPage = 1
        }
        rxHttpRequest {
            // Same store-then-increment order as the report list. A failed await leaves the page
            // where it was.
            onRequest = {
                getTeamOrderListData.value = ApiRepositoryTeam.getTeamOrderList(getTeamOrderListPage, type = type).await()
                getTeamOrderListPage++
            }
            loadingType = 1
            requestCode = "api/team/order/index"
        }
    }
    //endregion

    //region-----团队提货订单详情-----
    val getTeamOrderDetailData = MutableLiveData<TeamOrderDetailModel>()
    /**
     * Loads a single order by its order number and publishes the model as is.
     */
    fun getTeamOrderDetail(orderSn: String) {
        rxHttpRequest {
            onRequest = {
                getTeamOrderDetailData.value = ApiRepositoryTeam.getTeamOrderDetail(orderSn).await()
            }
            loadingType = 0
            requestCode = "api/team/order/detail"
        }
    }
    //endregion

    //region-----团队提货订单取消-----
    val getTeamOrderCancelData = MutableLiveData<Any>()
    /**
     * Cancels the order with this order number. The untyped response is published so the screen
     * can react once it arrives.
     */
    fun getTeamOrderCancel(orderSn: String) {
        rxHttpRequest {
            onRequest = {
                getTeamOrderCancelData.value = ApiRepositoryTeam.getTeamOrderCancel(orderSn).await()
            }
            loadingType = 1
            requestCode = "api/team/order/cancel"
        }
    }
    //endregion

    //region-----团队提货订单卡密详情-----
    val getTeamOrderKamilData = MutableLiveData<List<TeamKamilModel>>()
    /**
     * Loads the card list tied to one order number as a plain list, without paging.
     */
    fun getTeamOrderKamil(orderSn: String) {
        rxHttpRequest {
            onRequest = {
                getTeamOrderKamilData.value = ApiRepositoryTeam.getTeamOrderKamil(orderSn).await()
            }
            loadingType = 0
            requestCode = "api/team/order/kamil"
        }
    }
    //endregion

    //region-----团队交易列表-----
    val getTeamGroupListData = MutableLiveData<ApiPagerResponseNew<TeamGroupIndexModel>>()
    var getTeamGroupListPage = 1
        get() = field
        set(value) {
            field = value
        }
    /**
     * Takes no filter. Only the page counter decides which slice of the list is fetched.
     */
    fun getTeamGroupList(isRefresh: Boolean) {
        if (isRefresh) {
            getTeamGroupListPage = 1
        }
        rxHttpRequest {
            // The fetched page is published before the counter moves on, so observers see page N
            // while the counter already reads N+1.
            onRequest = {
                getTeamGroupListData.value = ApiRepositoryTeam.getTeamGroupList(getTeamGroupListPage).await()
                getTeamGroupListPage++
            }
            loadingType = 0
            requestCode = "api/team/group/index"
        }
    }
    //endregion

    //region-----云仓库-----
    val getTeamCloudListData = MutableLiveData<ApiPagerResponseNew<TeamCloudListModel>>()
    var getTeamCloudListPage = 1
        get() = field
        set(value) {
            field = value
        }
    /**
     * Resets on refresh, then delegates. No increment happens here, unlike getTeamGroupList, so
     * any page advance is left to the helper that receives this view model.
     */
    fun getTeamCloudList(isRefresh: Boolean) {
        if (isRefresh) {
            getTeamCloudListPage = 1
        }
        rxHttpRequest {
            onRequest = {
                requestTeamCloudList(this@TeamViewModel)
            }
            loadingType = 1
            requestCode = "api/team/group/cloud"
        }
    }
    //endregion

    //region-----卡币转账获取用户账号地址列表-----
    var getCardAccountAddressListData = MutableLiveData<ApiPagerResponseNew<CardAddressList>>()

    /**
     * Page counter used by the address list request. It is reset here and read by whatever the
     * request block does with this view model.
     */
    var accountAddressListPage = 1
        get() = field
        set(value) {
            field = value
        }
    fun getCardAccountAddressList(isRefresh: Boolean) {
        if (isRefresh) {
            accountAddressListPage = 1
        }
        // The request settings come from a separately built block that gets the refresh flag and
        // this view model, rather than an inline lambda. The page reset above runs before that
        // block is built.
        rxHttpRequest(CardAccountAddressListRequestBlock(isRefresh, this))
    }
    //endregion

    //region-----拉起支付-----
    val getPayPullUpData = MutableLiveData<Any>()
    /**
     * Both the numeric payType and its string form are passed to the helper along with the order
     * number.
     */
    fun getPayPullUp(orderSn: String, payType: Int, payTypeStr: String) {
        rxHttpRequest {
            onRequest = {
                requestPayPullUp(this@TeamViewModel, orderSn, payType, payTypeStr)
            }
            loadingType = 1
            requestCode = "pay/card_order/payPullUp"
        }
    }
    //endregion

    //region-----平台待取列表-----
    val getTeamWaitPickupListData = MutableLiveData<ApiPagerResponseNew<PlatformSaleListModel>>()
    var getTeamWaitPickupListPage = 1
        get() = field
        set(value) {
            field = value
        }
    /**
     * A refresh restarts the counter. Keyword, series ids and type are forwarded to
     * loadTeamWaitPickupList, which runs inside the request.
     */
    fun getTeamWaitPickupList(isRefresh: Boolean, keyWord: String, seriesIds: String, type: String) {
        if (isRefresh) {
            getTeamWaitPickupListPage = 1
        }
        rxHttpRequest {
            onRequest = {
                loadTeamWaitPickupList(keyWord, seriesIds, type)
            }
            loadingType = 1
            requestCode = "api/team/order_deposit/wait"
        }
    }
    //endregion

    //region-----撤销提货（待取列表）-----
    val getTeamWaitPickupCancelData = MutableLiveData<Any>()
    /**
     * Withdraws a pending pickup by order number and publishes the untyped response.
     */
    fun getTeamWaitPickupCancel(orderSn: String) {
        rxHttpRequest {
            onRequest = {
                getTeamWaitPickupCancelData.value = ApiRepositoryTeam.getTeamWaitPickupCancel(orderSn).await()
            }
            loadingType = 1
            requestCode = "api/team/order_deposit/cancel"
        }
    }
    //endregion

    //region-----平台-交易筛选-----
    val getTradeSeriesDeckData = MutableLiveData<ArrayList<CardSeriesModel>>()
    /**
     * Four separate series lists share one element type, so each screen filter can observe its own
     * list.
     */
    val getTradeSeriesCardData = MutableLiveData<ArrayList<CardSeriesModel>>()
    val getTradeSeriesCaseData = MutableLiveData<ArrayList<CardSeriesModel>>()
    val getTradeSeriesCtData = MutableLiveData<ArrayList<CardSeriesModel>>()
    /**
     * The block is built with arguments in a different order than this method's parameters: level,
     * type, then pid last.
     */
    fun getTradeSeries(pid: String, level: String, type: Int) {
        rxHttpRequest(tradeSeriesRequest(this, level, type, pid))
    }
    //endregion

    //region-----待交付-----
    val getPlatformDeliveryData = MutableLiveData<ApiPagerResponseNew<PlatformSaleListModel>>()
    var getPlatformDeliveryPage = 1
        get() = field
        set(value) {
            field = value
        }
    /**
     * Same reset-then-delegate shape as the cloud list. The keyword and series ids reach the
     * helper, and the page stays on this view model.
     */
    fun getPlatformDelivery(isRefresh: Boolean, keyword: String, seriesIds: String) {
        if (isRefresh) {
            getPlatformDeliveryPage = 1
        }
        rxHttpRequest {
            onRequest = {
                requestPlatformDelivery(this@TeamViewModel, keyword, seriesIds)
            }
            loadingType = 1
            requestCode = "api/order_deposit/waitDelivery"
        }
    }
    //endregion

}
