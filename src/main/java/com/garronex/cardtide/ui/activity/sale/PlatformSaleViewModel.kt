/*
 * Holds the state behind the consignment sale screens. Each public method starts a request through
 * rxHttpRequest, awaits a repository call inside onRequest and stores the result in the matching
 * MutableLiveData for the screen to observe. The sale list and the pending-delivery list each keep
 * their own page counter. A refresh call resets that counter to 1, and each page that arrives
 * moves it up by one, so load-more calls must follow a refresh in order. List and account requests
 * set loadingType 1, while batch sale, batch cancel and series lookups set 0.
 */
package com.garronex.cardtide.ui.activity.sale

import androidx.lifecycle.MutableLiveData
import com.garronex.cardtide.data.repository.ApiRepository
import com.garronex.cardtide.data.repository.ApiRepositorySale
import com.garronex.cardtide.data.repository.ApiRepositoryTrade
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.data.response.ElectronicAccountIndex
import com.garronex.cardtide.data.response.PlatformSaleBatchModel
import com.garronex.cardtide.data.response.PlatformSaleListModel
import com.garronex.cardtide.data.response.WalletHuiPayOrderIdResponse
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest
import my.ktx.helper.net.api.ApiPagerResponseNew

class PlatformSaleViewModel : BaseViewModel() {

    /**
     * Holds only the most recent page, because each call replaces the value. Observers that show a
     * growing list must append the pages themselves.
     */
    val getPlatformSaleListData = MutableLiveData<ApiPagerResponseNew<PlatformSaleListModel>>()

    /**
     * Next page number for the sale list. The increment in getPlatformSaleList comes after await,
     * so if await throws, the counter stays put and a retry asks for the same page.
     */
    var currPageSale = 1

    //代售单独出售数据
    val platformSaleBatchSaleSingleData = MutableLiveData<Any>()

    //代售全部出售数据
    val platformSaleBatchSaleAllData = MutableLiveData<Any>()

    //取消单独出售数据
    val platformSaleBatchSingleCancelData = MutableLiveData<Any>()

    //取消全部出售数据
    val platformSaleBatchAllCancelData = MutableLiveData<Any>()

    //调拨集册列表
    val getTradeSeriesDeckData = MutableLiveData<ArrayList<CardSeriesModel>>()

    //调拨卡片列表
    val getTradeSeriesCardData = MutableLiveData<ArrayList<CardSeriesModel>>()

    //调拨卡箱列表
    val getTradeSeriesCaseData = MutableLiveData<ArrayList<CardSeriesModel>>()

    //调拨裁切卡列表
    val getTradeSeriesCtData = MutableLiveData<ArrayList<CardSeriesModel>>()

    //是否开通电子账户
    var getElectronicAccountIndexData = MutableLiveData<ElectronicAccountIndex>()

    //获取汇付充值订单id
    var huiPayOrderIdData = MutableLiveData<WalletHuiPayOrderIdResponse>()

    //开户订单
    var huiPayOrderData = MutableLiveData<String>()

    /**
     * Page data for the pending-delivery list, kept apart from the sale list so the two can page
     * independently.
     */
    val getPlatformDeliveryData = MutableLiveData<ApiPagerResponseNew<PlatformSaleListModel>>()
    /**
     * Follows the same rules as currPageSale: it starts at 1, a refresh resets it, and a page that
     * arrives moves it up by one.
     */
    var getPlatformDeliveryPage = 1

    fun getPlatformSaleList(
        isRefresh: Boolean,
        show: String,
        keyword: String,
        seriesIds: String,
        type: Int,
        isCloudWarehouses: Boolean = false
    ) {
        // The reset happens before the request is built, so onRequest reads page 1.
        if (isRefresh) {
            currPageSale = 1
        }
        rxHttpRequest {
            onRequest = {
                if (!isCloudWarehouses) {
                    // Default source when isCloudWarehouses is false.
                    getPlatformSaleListData.value = ApiRepositorySale.getPlatformSaleList(
                        currPageSale, show = show, keyword = keyword, seriesIds = seriesIds, type = type
                    ).await()
                } else {
                    // The cloud-warehouse source gets the same arguments and writes to the same
                    // LiveData. The counter is shared, so after pages 1 and 2 it is 3, and a
                    // non-refresh call with the flag switched would ask the other source for page
                    // 3.
                    getPlatformSaleListData.value = ApiRepositorySale.getPlatformSaleYCList(
                        currPageSale, show = show, keyword = keyword, seriesIds = seriesIds, type = type
                    ).await()
                }
                currPageSale += 1
            }
            loadingType = 1
            // Both sources report this same requestCode.
            requestCode = "api/consignment/my_list"
        }
    }

    //代售单独出售数据
    fun platformSaleBatchSaleSingle(
        cardCode: String,
        cardPrice: String,
        cardNum: Int,
        limitedCardCode: String,
        passWord: String
    ) {
        rxHttpRequest {
            onRequest = {
                platformSaleBatchSaleSingleData.value = ApiRepositorySale.platformSaleBatchSaleSingle(
                        cardCode, cardPrice, cardNum, limitedCardCode, passWord
                    ).await()
            }
            loadingType = 0
            // Single and all-card sale share this requestCode with platformSaleBatchSaleAll, so
            // anything keyed on requestCode cannot tell them apart.
            requestCode = "api/consignment/my_list/batchSale"
        }
    }
    //代售全部出售数据
    fun platformSaleBatchSaleAll(cards: List<PlatformSaleBatchModel>,passWord: String) {
        rxHttpRequest {
            onRequest = {
                platformSaleBatchSaleAllData.value = ApiRepositorySale.platformSaleBatchSaleAll(cards,passWord).await()
            }
            loadingType = 0
            requestCode = "api/consignment/my_list/batchSale"
        }
    }

    //取消单独出售数据
    fun platformSaleBatchSingleCancel(cardCode: String, cardPrice: String, cardNum: Int,limitedCardCode: String) {
        rxHttpRequest {
            onRequest = {
                platformSaleBatchSingleCancelData.value = ApiRepositorySale.platformSaleBatchSingleCancel(
                        cardCode, cardPrice, cardNum,limitedCardCode
                    ).await()
            }
            loadingType = 0
            // platformSaleBatchAllCancel uses the same requestCode, just as the two sale methods
            // share theirs.
            requestCode = "api/consignment/my_list/batchCancel"
        }
    }

    //取消全部出售数据
    fun platformSaleBatchAllCancel(cards:List<PlatformSaleBatchModel>) {
        rxHttpRequest {
            onRequest = {
                platformSaleBatchAllCancelData.value = ApiRepositorySale.platformSaleBatchAllCancel(cards).await()
            }
            loadingType = 0
            requestCode = "api/consignment/my_list/batchCancel"
        }
    }



    /**
     * 获取集册系列
     */
    fun getTradeSeries(pid: String, level: String, type: Int) {
        // level chooses which LiveData gets the result: "1" deck, "2" card, "3" case, "4" cut
        // card. Then type 1 calls getTradeSeries and any other type calls getBoxTradeSeries. For
        // example, level "3" with type 2 puts getBoxTradeSeries into getTradeSeriesCaseData. Any
        // other level matches no branch, so nothing is fetched and no LiveData changes.
        rxHttpRequest {
            onRequest = {
                when (level) {
                    "1" -> {
                        if (type == 1) {
                            getTradeSeriesDeckData.value = ApiRepositoryTrade.getTradeSeries(pid, level, type).await()
                        } else {
                            getTradeSeriesDeckData.value = ApiRepositoryTrade.getBoxTradeSeries(pid, level, type).await()
                        }
                    }

                    "2" -> {
                        if (type == 1) {
                            getTradeSeriesCardData.value = ApiRepositoryTrade.getTradeSeries(pid, level, type).await()
                        } else {
                            getTradeSeriesCardData.value = ApiRepositoryTrade.getBoxTradeSeries(pid, level, type).await()
                        }
                    }

                    "3" -> {
                        if (type == 1) {
                            getTradeSeriesCaseData.value = ApiRepositoryTrade.getTradeSeries(pid, level, type).await()
                        } else {
                            getTradeSeriesCaseData.value = ApiRepositoryTrade.getBoxTradeSeries(pid, level, type).await()
                        }
                    }

                    "4" -> {
                        if (type == 1) {
                            getTradeSeriesCtData.value = ApiRepositoryTrade.getTradeSeries(pid, level, type).await()
                        } else {
                            getTradeSeriesCtData.value = ApiRepositoryTrade.getBoxTradeSeries(pid, level, type).await()
                        }
                    }
                }
            }
            loadingType = 0
            requestCode = "api/base_config/series"
        }
    }

    //判断是否开通电子账户
    fun getElectronicAccountIndex() {
        // Stores the account status in getElectronicAccountIndexData. The screen reads it from
        // there and decides the next payment step from it.
        rxHttpRequest {
            onRequest = {
                getElectronicAccountIndexData.value = ApiRepository.getElectronicAccountIndex().await()
            }
            loadingType = 1
            requestCode = "pay/wallet_account/index"
        }
    }

    //获取汇付充值订单id
    fun getHuiPayOrderId() {
        // The order id lands in huiPayOrderIdData. The screen can then pass it as id to
        // submitHuiPayOpenOrder.
        rxHttpRequest {
            onRequest = {
                huiPayOrderIdData.value = ApiRepository.getHuiPayOrderId().await()
            }
            loadingType = 1
            requestCode = "pay/wallet_account/order"
        }
    }

    //开户订单
    fun submitHuiPayOpenOrder(
        id: String,
        money: String?=null,
        payType: String,
        returnUrl: String?=null
    ) {
        // Passes id and payType by name to the repository and stores the returned string in
        // huiPayOrderData.
        rxHttpRequest {
            onRequest = {
                huiPayOrderData.value = ApiRepository.submitHuiPayOpenOrder(id, payType = payType).await()
            }
            loadingType = 1
            requestCode = "pay/wallet_account/ordersubmit"
        }
    }

    /**
     * 待发货列表
     */
    fun getPlatformDelivery(
        isRefresh: Boolean,
        keyword: String,
        seriesIds: String
    ) {
        // The reset comes before the request starts, so a refresh always loads page 1 of pending
        // deliveries.
        if (isRefresh) {
            getPlatformDeliveryPage = 1
        }
        // As with the sale list, the page counter moves up only after await returns, so a failed
        // load does not skip a page.
        rxHttpRequest {
            onRequest = {
                getPlatformDeliveryData.value = ApiRepositorySale.getPlatformDelivery(getPlatformDeliveryPage, keyword = keyword, seriesIds = seriesIds)
                    .await()
                getPlatformDeliveryPage += 1
            }
            loadingType = 1
            requestCode = "api/order_deposit/waitDelivery"
        }
    }
}
