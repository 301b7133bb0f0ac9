/*
 * Loads pages of the user's card cabinet, limited cards and team card bags, plus a machine's
 * detail and a team card-bag draw, and publishes each result through its own MutableLiveData for
 * observers. Each of the three paged loaders keeps a private page counter. A refresh resets that
 * counter to 1, the request uses a captured copy, and the counter moves to that page plus one only
 * after the response arrives. The detail and draw calls keep no state. Every call goes through
 * rxHttpRequest with a request code and loading type.
 */
package com.garronex.cardtide.ui.activity.minebag

import androidx.lifecycle.MutableLiveData
import com.garronex.cardtide.data.repository.ApiRepositoryCardBox
import com.garronex.cardtide.data.repository.ApiRepositoryCardDraw
import com.garronex.cardtide.data.repository.ApiRepositoryTeam
import com.garronex.cardtide.data.response.CardDrawDetailModel
import com.garronex.cardtide.data.response.CardDrawModel
import com.garronex.cardtide.data.response.MineCardCabinetIndexModel
import com.garronex.cardtide.data.response.MingBagLimitedModel
import com.garronex.cardtide.data.response.TeamCardBagListModel
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest
import my.ktx.helper.net.api.ApiPagerResponseNew

class MineCardBagViewModel: BaseViewModel(){
    //获取我的卡柜首页数据
    val getMineCardCabinetIndexData = MutableLiveData<ApiPagerResponseNew<MineCardCabinetIndexModel>>()

    /**
     * This is the next cabinet page to ask for. If the await throws, the increment after it never
     * runs, so a retry asks for the same page again.
     */
    private var currPage = 1

    fun getMineCardCabinetIndex(isRefresh: Boolean, show: Int, type: Int = 1) {
        if (isRefresh) currPage = 1
        // The page is captured before the request starts, so the counter written back is based on
        // the page actually requested. For example, requesting page 3 sets currPage to 4 once the
        // response arrives.
        val page = currPage
        rxHttpRequest {
            onRequest = {
                getMineCardCabinetIndexData.value = ApiRepositoryCardBox.getMineCardCabinetIndex(page, show = show, type = type).await()
                currPage = page + 1
            }
            loadingType = 0
            requestCode = "api/cabinet/index"
        }
    }

    //获取我的限定卡数据
    val getMineCardLimitedData = MutableLiveData<ApiPagerResponseNew<MingBagLimitedModel>>()
    /**
     * This counter is separate, so paging limited cards does not move the cabinet or team list
     * pages.
     */
    private var currPageLimited = 1
    fun getMineCardLimited(isRefresh: Boolean, code: String) {
        if (isRefresh) currPageLimited = 1
        val page = currPageLimited
        rxHttpRequest {
            onRequest = {
                getMineCardLimitedData.value = ApiRepositoryCardBox.getMineCardLimited(page, code = code).await()
                currPageLimited = page + 1
            }
            loadingType = 0
            requestCode = "api/card_album/limitedCard"
        }
    }

    //获取战队卡柜首页列表
    val getTeamCardBagListData = MutableLiveData<ApiPagerResponseNew<TeamCardBagListModel>>()
    /**
     * This is the team list page counter, and it follows the same reset and advance rule as
     * currPage.
     */
    private var currPageTeamCardBagList = 1
    fun getTeamCardBagList(isRefresh: Boolean, isOpen: Int, keyWord: String) {
        if (isRefresh) currPageTeamCardBagList = 1
        val page = currPageTeamCardBagList
        rxHttpRequest {
            onRequest = {
                getTeamCardBagListData.value = ApiRepositoryTeam.getTeamCardBagList(page, isOpen = isOpen, keyWord = keyWord).await()
                currPageTeamCardBagList = page + 1
            }
            loadingType = 1
            requestCode = "api/team/card_bag/index"
        }
    }

    //获取机器详细信息
    val getCardDrawDetailData = MutableLiveData<CardDrawDetailModel>()
    /**
     * This is a single fetch with no paging, and each call overwrites getCardDrawDetailData.
     */
    fun getCardDrawDetail(id: String) {
        rxHttpRequest {
            onRequest = {
                getCardDrawDetailData.value = ApiRepositoryCardDraw.getCardDrawDetail(id).await()
            }
            loadingType = 0
            requestCode = "api/machine/detail"
        }
    }

    //获取战队卡柜开卡
    val getTeamCardBagOpenData = MutableLiveData<ArrayList<CardDrawModel>>()
    /**
     * The result is the list of drawn cards. Nothing is cached, so each call issues a new draw
     * request.
     */
    fun getTeamCardBagOpen(id: String) {
        rxHttpRequest {
            onRequest = {
                getTeamCardBagOpenData.value = ApiRepositoryTeam.getTeamCardBagOpen(id).await()
            }
            loadingType = 1
            requestCode = "api/team/card_bag/draw"
        }
    }

}
