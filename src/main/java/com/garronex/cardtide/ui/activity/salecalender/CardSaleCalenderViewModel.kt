package com.garronex.cardtide.ui.activity.salecalender

import androidx.lifecycle.MutableLiveData

import com.garronex.cardtide.data.repository.ApiRepositoryHome
import com.garronex.cardtide.data.repository.ApiRepositoryPurchase
import com.garronex.cardtide.data.response.CardSaleCalenderModel
import com.garronex.cardtide.data.response.PurchaseArtIndexModel

import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest
import my.ktx.helper.net.api.ApiPagerResponseNew

/**
 * 发售日历 / 限量申购
 */
class CardSaleCalenderViewModel : BaseViewModel() {

    /**
     * 发售日历
     */
    val getCardSaleCalenderData = MutableLiveData<ApiPagerResponseNew<CardSaleCalenderModel>>()
    /**
     * Next page to fetch. A refresh (also on a change of month) starts again at 1.
     */
    private var currSaleCalenderPage = 1

    fun getCardSaleCalender(isRefresh: Boolean, year: String, month: String) {
        if (isRefresh) {
            currSaleCalenderPage = 1
        }
        rxHttpRequest {
            // The page advances only after await returns, so a failed load is retried at the same
            // page.
            onRequest = {
                getCardSaleCalenderData.value =
                    ApiRepositoryHome.getCardTideSaleCalender(currSaleCalenderPage, year = year, month = month)
                        .await()
                currSaleCalenderPage++
            }
            loadingType = 0
            requestCode = "api/homepage/saleCalendar"
        }
    }

    /**
     * 限量申购活动
     */
    val getPurchaseActIndexData = MutableLiveData<List<PurchaseArtIndexModel>>()

    fun getPurchaseActIndex(pos: Int) {
        rxHttpRequest {
            onRequest = {
                getPurchaseActIndexData.value = ApiRepositoryPurchase.getPurchaseActIndex(pos).await()
            }
            loadingType = 0
            requestCode = "api/reserve/act/index"
        }
    }
}
