/*
 * A ViewModel that serves the warehouse order screens. It loads order lists and details, creates,
 * cancels and ships back orders, fetches the warehouse address, searches cards, lists shipping
 * addresses and loads series options. Each public method runs one rxHttpRequest block. Its
 * onRequest lambda awaits a repository call and writes the result into one MutableLiveData, which
 * the UI observes. Three paged loaders each keep their own page counter: a refresh resets it to 1,
 * and it advances after each successful load.
 */
package com.garronex.cardtide.ui.activity.warehousing

import androidx.lifecycle.MutableLiveData

import com.garronex.cardtide.data.repository.ApiRepositoryAddress
import com.garronex.cardtide.data.repository.ApiRepositoryTrade
import com.garronex.cardtide.data.repository.ApiRepositoryWareHousing
import com.garronex.cardtide.data.response.CardAddressList
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.data.response.CardWareHousingOrderModel
import com.garronex.cardtide.data.response.WareHousingAddressModel
import com.garronex.cardtide.data.response.WareHousingListModel
import com.garronex.cardtide.data.response.WareHousingSearchModel

import java.util.ArrayList

import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest
import my.ktx.helper.net.api.ApiPagerResponseNew

/**
 * 仓库
 */
class WarehousingViewModel : BaseViewModel() {
    //仓库订单列表
    val getWareHousingOrderListData = MutableLiveData<ApiPagerResponseNew<CardWareHousingOrderModel>>()
    /**
     * Holds the page number the next order-list request will ask for, starting at 1.
     */
    private var currWareHousingPage: Int = 1

    /**
     * The type filter is not remembered between calls. Changing type without isRefresh keeps
     * counting from the old page. Example: after pages 1 and 2 of one type, a non-refresh call
     * with another type asks for page 3.
     */
    fun getWareHousingOrderList(isRefresh: Boolean, type: String) {
        if (isRefresh) currWareHousingPage = 1
        rxHttpRequest {
            // The counter goes up only after await returns and the value is set. If the request
            // throws, the increment is skipped, so a retry asks for the same page again.
            onRequest = {
                getWareHousingOrderListData.value =
                    ApiRepositoryWareHousing.getWareHousingOrderList(currWareHousingPage, type = type).await()
                currWareHousingPage++
            }
            loadingType = 1
            requestCode = "api/store_order"
        }
    }

    //仓库订单详情数据
    val getWareHousingOrderDetailData = MutableLiveData<CardWareHousingOrderModel>()
    /**
     * Loads one order by id and posts the whole model.
     */
    fun getWareHousingOrderDetail(id: String) {
        rxHttpRequest {
            onRequest = {
                getWareHousingOrderDetailData.value =
                    ApiRepositoryWareHousing.getWareHousingOrderDetail(id).await()
            }
            loadingType = 1
            requestCode = "api/store_order/detail"
        }
    }

    //创建仓库订单
    val getWareHousingCreateOrderData = MutableLiveData<Any>()
    /**
     * Passes mList to the repository unchanged. The response is kept as Any, so observers should
     * treat the emission itself as the signal.
     */
    fun getWareHousingCreateOrder(
        addressId: String,
        source: String,
        condition: String,
        mList: List<WareHousingListModel>
    ) {
        rxHttpRequest {
            onRequest = {
                getWareHousingCreateOrderData.value =
                    ApiRepositoryWareHousing.getWareHousingCreateOrder(
                        addressId,
                        source,
                        condition,
                        mList
                    ).await()
            }
            loadingType = 1
            requestCode = "api/store_order/create"
        }
    }

    //取消仓库订单
    val getWareHousingCancelOrderData = MutableLiveData<Any>()
    /**
     * Cancels the order with this id. Like the other write calls, it publishes an untyped result.
     */
    fun getWareHousingCancelOrder(id: String) {
        rxHttpRequest {
            onRequest = {
                getWareHousingCancelOrderData.value = ApiRepositoryWareHousing.getWareHousingCancelOrder(id).await()
            }
            loadingType = 1
            requestCode = "api/store_order/cancel"
        }
    }


    //寄回订单
    val getWareHousingOrderExpressData = MutableLiveData<Any>()
    /**
     * Sends the courier name and tracking number, together with the chosen address id, for the
     * order with this id.
     */
    fun getWareHousingOrderExpress(
        id: String,
        addressId: String,
        expressName: String,
        expressNo: String
    ) {
        rxHttpRequest {
            onRequest = {
                getWareHousingOrderExpressData.value = ApiRepositoryWareHousing.getWareHousingOrderExpress(
                    id,
                    addressId,
                    expressName,
                    expressNo
                ).await()
            }
            loadingType = 1
            requestCode = "api/store_order/express"
        }
    }

    //获取仓库地址
    val getWareHousingAddressData = MutableLiveData<WareHousingAddressModel>()
    /**
     * Takes no parameters and is not paged, so each call replaces the previous address.
     */
    fun getWareHousingAddress() {
        rxHttpRequest {
            onRequest = {
                getWareHousingAddressData.value = ApiRepositoryWareHousing.getWareHousingAddress().await()
            }
            loadingType = 1
            requestCode = "api/store_order/address"
        }
    }

    //搜索仓库卡片
    val getWareHousingSearchData = MutableLiveData<ApiPagerResponseNew<WareHousingSearchModel>>()
    /**
     * One counter serves both search endpoints. Switching isFromAuction without a refresh
     * continues the other source's page sequence.
     */
    private var currWareHousingSearchPage: Int = 1
    /**
     * keywords defaults to an empty string, and isFromAuction defaults to false, which selects the
     * ordinary warehouse search.
     */
    fun getWareHousingSearch(
        isRefresh: Boolean,
        seriesIds: String,
        keywords: String = "",
        isFromAuction: Boolean = false
    ) {
        if (isRefresh) {
            currWareHousingSearchPage = 1
        }
        rxHttpRequest {
            onRequest = {
                if (!isFromAuction) {
                    // Ordinary warehouse search, filtered by seriesIds and keywords.
                    getWareHousingSearchData.value =
                        ApiRepositoryWareHousing.getWareHousingSearch(seriesIds, keywords, currWareHousingSearchPage).await()
                } else {//from竞拍获取卡
                    // The auction source writes into the same LiveData. Observers cannot tell
                    // which endpoint produced a page.
                    getWareHousingSearchData.value =
                        ApiRepositoryWareHousing.getAuctionBiddingGetCard(seriesIds, keywords, currWareHousingSearchPage).await()
                }
                currWareHousingSearchPage++
            }
            loadingType = 1
            requestCode = "api/store_order/search"
        }
    }



    //收货地址列表
    var getCardAccountAddressListData = MutableLiveData<ApiPagerResponseNew<CardAddressList>>()
    /**
     * Separate page counter for shipping addresses, starting at 1.
     */
    private var accountAddressListPage: Int = 1
    fun getCardAccountAddressList(isRefresh: Boolean) {
        if (isRefresh) {
            accountAddressListPage = 1
        }
        rxHttpRequest {
            onRequest = {
                getCardAccountAddressListData.value =
                    ApiRepositoryAddress.getCardAccountAddressList(accountAddressListPage).await()
                accountAddressListPage++
            }
            loadingType = 1
            requestCode = "api/account/address_list"
            // This is the only request here that sets refreshRequest, and it passes the isRefresh
            // flag through.
            refreshRequest = isRefresh
        }
    }


    //卡牌-套牌
    val getTradeSeriesDeckData = MutableLiveData<ArrayList<CardSeriesModel>>()

    //卡牌-卡片
    val getTradeSeriesCardData = MutableLiveData<ArrayList<CardSeriesModel>>()

    //卡牌-盒
    val getTradeSeriesCaseData = MutableLiveData<ArrayList<CardSeriesModel>>()

    //卡牌-其他
    val getTradeSeriesCtData = MutableLiveData<ArrayList<CardSeriesModel>>()
    /**
     * level picks which LiveData receives the result, and type picks the endpoint: 1 calls
     * getTradeSeries, and any other value calls getBoxTradeSeries. For example, level "3" with
     * type 2 calls getBoxTradeSeries and fills getTradeSeriesCaseData. A level other than "1" to
     * "4" matches no branch, so no repository call is made.
     */
    fun getTradeSeries(pid: String, level: String, type: Int) {
        rxHttpRequest {
            onRequest = {
                when (level) {
                    "1" -> {
                        if (type==1){
                            getTradeSeriesDeckData.value =
                                ApiRepositoryTrade.getTradeSeries(pid, level, type).await()
                        }else{
                            getTradeSeriesDeckData.value =
                                ApiRepositoryTrade.getBoxTradeSeries(pid, level, type).await()
                        }
                    }
                    "2" -> {
                        if (type==1){
                            getTradeSeriesCardData.value =
                                ApiRepositoryTrade.getTradeSeries(pid, level, type).await()
                        }else{
                            getTradeSeriesCardData.value =
                                ApiRepositoryTrade.getBoxTradeSeries(pid, level, type).await()
                        }
                    }
                    "3" -> {
                        if (type==1){
                            getTradeSeriesCaseData.value =
                                ApiRepositoryTrade.getTradeSeries(pid, level, type).await()
                        }else{
                            getTradeSeriesCaseData.value =
                                ApiRepositoryTrade.getBoxTradeSeries(pid, level, type).await()
                        }
                    }
                    "4" -> {
                        if (type==1){
                            getTradeSeriesCtData.value =
                                ApiRepositoryTrade.getTradeSeries(pid, level, type).await()
                        }else{
                            getTradeSeriesCtData.value =
                                ApiRepositoryTrade.getBoxTradeSeries(pid, level, type).await()
                        }
                    }
                }
            }
            // The series request uses loadingType 0, while every other request here uses 1.
            loadingType = 0
            requestCode = "api/base_config/series"
        }
    }


}
