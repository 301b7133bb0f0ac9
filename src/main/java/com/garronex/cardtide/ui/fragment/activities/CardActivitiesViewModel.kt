/*
 * Exposes card series, notice categories, paged notice lists, notice details, notice likes, paged
 * activity lists, activity details and activity creation to the UI as LiveData. Each fetch method
 * wraps one repository call in rxHttpRequest. Its onRequest lambda awaits the result and stores it
 * in the matching MutableLiveData, which views observe. The two paged lists each keep a private
 * page counter that persists across calls. Every request also sets a loadingType and a requestCode
 * string for the helper.
 */
package com.garronex.cardtide.ui.fragment.activities

import androidx.lifecycle.MutableLiveData
import com.garronex.cardtide.data.repository.ApiRepositoryActivities
import com.garronex.cardtide.data.repository.ApiRepositoryFind
import com.garronex.cardtide.data.repository.ApiRepositoryHome
import com.garronex.cardtide.data.response.ActivitiesCreateModel
import com.garronex.cardtide.data.response.ActivitiesDetailModel
import com.garronex.cardtide.data.response.ActivitiesListModel
import com.garronex.cardtide.data.response.CardNoticeCategoryModel
import com.garronex.cardtide.data.response.CardNoticeListModel
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.data.response.NoticeDetailModel
import java.util.ArrayList
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest
import my.ktx.helper.net.api.ApiPagerResponseNew

/**
 * @className: CardActivitiesViewModel
 * @packageName: com.garronex.cardtide.ui.fragment.activities
 * @description: 卡片潮流活动的页面VM
 */
class CardActivitiesViewModel : BaseViewModel() {
    /**
     * 获取卡牌系列
     */
    val getCardSeriesData = MutableLiveData<ArrayList<CardSeriesModel>>()

    fun getCardSeries() {
        rxHttpRequest {
            onRequest = {
                getCardSeriesData.value = ApiRepositoryHome.getCardTideSeries().await()
            }
            // The series fetch uses loadingType 1, as do the activity detail and create requests;
            // the other requests here use 0.
            loadingType = 1
            requestCode = "api/base_config/series"
        }
    }

    /**
     * 获取资讯类型列表
     */
    val getNoticeCategoryData = MutableLiveData<ArrayList<CardNoticeCategoryModel>>()

    fun getNoticeCategory() {
        rxHttpRequest {
            onRequest = {
                getNoticeCategoryData.value = ApiRepositoryFind.getNoticeCategory().await()
            }
            loadingType = 0
            requestCode = "api/notice/category"
        }
    }

    /**
     * 获取资讯列表
     */
    val getNoticeListData = MutableLiveData<ApiPagerResponseNew<CardNoticeListModel>>()
    /**
     * Holds the next notice page to request. It starts at 1, is reset by a refresh call and
     * advances only after a page arrives.
     */
    private var currNoticePage = 1

    /**
     * The filters are passed on every call but do not reset the page. Callers that change the
     * category, series or keyword should pass isRefresh true, or the new filter starts from a
     * later page.
     */
    fun getNoticeList(isRefresh: Boolean, categoryId: String?, seriesId: String?, keyword: String?) {
        if (isRefresh) {
            currNoticePage = 1
        }
        rxHttpRequest {
            // The counter increments only after await returns, so a failed request leaves it
            // unchanged and a retry asks for the same page. Example: a refresh requests page 1 and
            // the counter becomes 2; the next non-refresh call then requests page 2.
            onRequest = {
                getNoticeListData.value =
                    ApiRepositoryFind.getNoticeList(
                        currNoticePage,
                        categoryId = categoryId,
                        seriesId = seriesId,
                        keyword = keyword
                    )
                        .await()
                currNoticePage++
            }
            loadingType = 0
            requestCode = "api/notice/index"
        }
    }

    /**
     * 获取资讯详情
     */
    val getNoticeDetailData = MutableLiveData<NoticeDetailModel>()

    fun getNoticeDetail(id: String) {
        rxHttpRequest {
            onRequest = {
                getNoticeDetailData.value = ApiRepositoryFind.getNoticeDetail(id).await()
            }
            loadingType = 0
            requestCode = "api/notice/detail"
        }
    }

    /**
     * 资讯点赞
     */
    val getNoticeLikeData = MutableLiveData<Any>()
    /**
     * Starts at -1 and is never changed by this class, so its value is whatever callers assign.
     */
    var isLikePos = -1

    /**
     * The like response is stored untyped as Any.
     */
    fun getNoticeLike(id: String) {
        rxHttpRequest {
            onRequest = {
                getNoticeLikeData.value = ApiRepositoryFind.getNoticeLike(id).await()
            }
            loadingType = 0
            requestCode = "api/notice/like"
        }
    }

    /**
     * 卡牌活动列表
     */
    val getActivitiesListData = MutableLiveData<ApiPagerResponseNew<ActivitiesListModel>>()
    /**
     * Follows the same rules as the notice counter: it is reset on refresh and incremented after
     * each successful await.
     */
    private var currActivitiesPage = 1

    /**
     * type and timeLimit are non-null here, unlike the nullable notice filters, so callers must
     * always supply both.
     */
    fun getActivitiesList(isRefresh: Boolean, type: String, timeLimit: String) {
        if (isRefresh) {
            currActivitiesPage = 1
        }
        rxHttpRequest {
            onRequest = {
                getActivitiesListData.value =
                    ApiRepositoryActivities.getActivitiesList(
                        currActivitiesPage,
                        type = type,
                        timeLimit = timeLimit
                    )
                        .await()
                currActivitiesPage++
            }
            loadingType = 0
            requestCode = "api/merge"
        }
    }

    /**
     * 获取活动详情
     */
    val getActivitiesDetailData = MutableLiveData<ActivitiesDetailModel>()

    fun getActivitiesDetail(mergeId: String) {
        rxHttpRequest {
            onRequest = {
                getActivitiesDetailData.value =
                    ApiRepositoryActivities.getActivitiesDetail(mergeId).await()
            }
            loadingType = 1
            requestCode = "api/merge/detail"
        }
    }

    /**
     * 创建活动合成
     */
    val getActivitiesCreateData = MutableLiveData<List<ActivitiesCreateModel>>()

    /**
     * cids is sent as a single string, and the returned list replaces the previous value of
     * getActivitiesCreateData.
     */
    fun getActivitiesCreate(id: String, cids: String) {
        rxHttpRequest {
            onRequest = {
                getActivitiesCreateData.value =
                    ApiRepositoryActivities.getActivitiesCreate(id, cids).await()
            }
            loadingType = 1
            requestCode = "api/merge/create"
        }
    }
}
