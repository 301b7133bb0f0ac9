/*
 * Loads notice categories, paged notice lists, notice details, paged messages, message details and
 * a message allRead request through ApiRepositoryFind, and stores each awaited result in its own
 * MutableLiveData for observers. Every method wraps its request in rxHttpRequest, passing an
 * onRequest block, a loadingType and a requestCode path. The two paged lists each keep a private
 * page counter in this view model, so repeated calls continue from the last loaded page until a
 * refresh call resets it.
 */
package com.garronex.cardtide.ui.activity.notice

import androidx.lifecycle.MutableLiveData
import com.garronex.cardtide.data.repository.ApiRepositoryFind
import com.garronex.cardtide.data.response.CardNoticeCategoryModel
import com.garronex.cardtide.data.response.CardNoticeListModel
import com.garronex.cardtide.data.response.MessageList
import com.garronex.cardtide.data.response.NoticeDetailModel
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest
import my.ktx.helper.net.api.ApiPagerResponseNew

class CardNoticeViewModel : BaseViewModel() {
    val getNoticeCategoryData = MutableLiveData<ArrayList<CardNoticeCategoryModel>>()
    val getNoticeListData = MutableLiveData<ApiPagerResponseNew<CardNoticeListModel>>()
    /**
     * This is the next notice page to request. It starts at 1 and advances only after a page has
     * been awaited, so a failed await leaves it on the same page.
     */
    private var currNoticePage = 1
    val getNoticeDetailData = MutableLiveData<NoticeDetailModel>()
    var getMessageData = MutableLiveData<ApiPagerResponseNew<MessageList>>()
    /**
     * This counter follows the same paging rule as currNoticePage, but for the message list, and
     * the two counters are independent of each other.
     */
    private var getMessagepage = 1
    var getMessageDetailsData = MutableLiveData<MessageList>()
    var getMessageALlSeeData = MutableLiveData<Any>()

    fun getNoticeCategory() {
        rxHttpRequest {
            onRequest = {
                getNoticeCategoryData.value = ApiRepositoryFind.getNoticeCategory().await()
            }
            loadingType = 0
            requestCode = "api/notice/category"
        }
    }

    fun getNoticeList(
        isRefresh: Boolean,
        categoryId: String? = null,
        seriesId: String? = null,
        keyword: String? = null,
        cardCode: String? = null
    ) {
        // A refresh restarts at page 1. For example, a refresh loads page 1 and leaves the counter
        // at 2, so the next non-refresh call loads page 2.
        if (isRefresh)  currNoticePage = 1
        rxHttpRequest {
            onRequest = {
                getNoticeListData.value = ApiRepositoryFind.getNoticeList(
                    currNoticePage,
                    categoryId = categoryId,
                    seriesId = seriesId,
                    keyword = keyword,
                    cardCode = cardCode
                ).await()
                currNoticePage++
            }
            loadingType = 0
            requestCode = "api/notice/index"
        }
    }

    fun getNoticeDetail(id: String) {
        rxHttpRequest {
            onRequest = {
                getNoticeDetailData.value = ApiRepositoryFind.getNoticeDetail(id).await()
            }
            loadingType = 0
            requestCode = "api/notice/detail"
        }
    }


    fun getMessage(type: String, isRefresh: Boolean) {
        if (isRefresh) getMessagepage = 1
        rxHttpRequest {
            // The value is assigned before the counter moves, so observers receive page N while
            // getMessagepage already holds N+1.
            onRequest = {
                getMessageData.value = ApiRepositoryFind.getMessage(type, getMessagepage).await()
                getMessagepage++
            }
            loadingType = 0
            requestCode = "api/message/index"
            refreshRequest = isRefresh
        }
    }

    fun getMessageDetails(msgId: String) {
        rxHttpRequest {
            onRequest = {
                getMessageDetailsData.value =
                    ApiRepositoryFind.getMessageDetails(msgId).await()
            }
            loadingType = 0
            requestCode = "api/message/detail"
        }
    }


    fun getMessageALlSee() {
        rxHttpRequest {
            onRequest = {
                getMessageALlSeeData.value =
                    ApiRepositoryFind.getMessageALlSee().await()
            }
            loadingType = 0
            requestCode = "api/message/allRead"
        }
    }


}
