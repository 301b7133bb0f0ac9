package com.garronex.cardtide.ui.activity.codex

import androidx.lifecycle.MutableLiveData

import com.garronex.cardtide.data.repository.ApiRepositoryCardBox
import com.garronex.cardtide.data.repository.ApiRepositoryCardDraw
import com.garronex.cardtide.data.response.CardCodexDetailModel
import com.garronex.cardtide.data.response.CardCodexModel
import com.garronex.cardtide.data.response.CardMachineQualityModel
import com.garronex.cardtide.data.response.MingBagLimitedModel

import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest
import my.ktx.helper.net.api.ApiPagerResponseNew

class CardCodexViewModel : BaseViewModel() {

    //卡图鉴类别
    val getCardCodexListData = MutableLiveData<ApiPagerResponseNew<CardCodexModel?>?>()
    /**
     * Next page to request. It starts at 1, a refresh resets it, and it only advances after a page
     * has been stored, so a failed load asks for the same page again.
     */
    var currCardCodexPage = 1
    fun getCardCodexList(isRefresh: Boolean, title: String) {
        if (isRefresh) {
            currCardCodexPage = 1
        }
        rxHttpRequest {
            onRequest = {
                getCardCodexListData.value = ApiRepositoryCardDraw.getCardCodexList(currCardCodexPage, title = title).await()
                currCardCodexPage += 1
            }
            requestCode = "api/card_album/index"
            loadingType = 0
        }
    }

    //图鉴详情
    val getCardCodexDetailData = MutableLiveData<ApiPagerResponseNew<CardCodexDetailModel?>?>()
    /**
     * Same paging rule. A search with new filters must pass isRefresh, or paging carries on from
     * the old count.
     */
    var currPageCodex = 1
    fun getCardCodexDetail(isRefresh: Boolean, id: String, isHave: Int, qualityId: String, keyword: String) {
        if (isRefresh) {
            currPageCodex = 1
        }
        rxHttpRequest {
            onRequest = {
                getCardCodexDetailData.value =
                    ApiRepositoryCardDraw.getCardCodexDetail(
                        currPageCodex,
                        id = id,
                        isHave = isHave,
                        qualityId = qualityId,
                        keyword = keyword
                    ).await()
                currPageCodex += 1
            }
            requestCode = "api/card_album/codex"
            loadingType = 1
        }
    }

    //按品质查询扭蛋机当前包含的卡牌
    val getCardMachineQualityData = MutableLiveData<ArrayList<CardMachineQualityModel>>()
    /**
     * Not paged: each call replaces the whole list.
     */
    fun getCardMachineQuality(id: String) {
        rxHttpRequest {
            onRequest = {
                getCardMachineQualityData.value = ApiRepositoryCardBox.getCardMachineQuality(id).await()
            }
            requestCode = "api/machine/quality"
            loadingType = 1
        }
    }

    //我的限定卡牌列表
    val getMineCardLimitedData = MutableLiveData<ApiPagerResponseNew<MingBagLimitedModel>>()
    /**
     * Same paging rule. Changing code without a refresh continues from the previous page count.
     */
    var currPageLimited = 1
    fun getMineCardLimited(isRefresh: Boolean, code: String) {
        if (isRefresh) {
            currPageLimited = 1
        }
        rxHttpRequest {
            onRequest = {
                getMineCardLimitedData.value = ApiRepositoryCardBox.getMineCardLimited(currPageLimited, code = code).await()
                currPageLimited += 1
            }
            requestCode = "api/card_album/limitedCard"
            loadingType = 0
        }
    }


}
