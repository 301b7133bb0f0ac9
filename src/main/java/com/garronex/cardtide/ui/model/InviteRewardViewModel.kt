/*
 * Loads invite reward records page by page and publishes each page to inviteRewardList. rewardPage
 * holds the number of the next page to request. Callers pass isRefresh true to start again from
 * page one and false to load more.
 */
package com.garronex.cardtide.ui.model

import androidx.lifecycle.MutableLiveData
import com.garronex.cardtide.data.repository.ApiRepositoryInvite
import com.garronex.cardtide.data.response.InviteRewardModel
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest
import my.ktx.helper.net.api.ApiPagerResponseNew

class InviteRewardViewModel : BaseViewModel() {
    /**
     * 邀请奖励记录
     */
    var inviteRewardList: MutableLiveData<ApiPagerResponseNew<InviteRewardModel>> =
        MutableLiveData()

    /**
     * 邀请奖励记录当前页码
     */
    var rewardPage = 1

    /**
     * 获取首次发卡奖励记录
     * @param isRefresh Boolean
     */
    fun getInviteRewardList(isRefresh: Boolean) {
        // Resetting before the request makes a refresh always fetch page 1. For example, after
        // pages 1 and 2 have loaded, rewardPage is 3, and a refresh sets it back to 1.
        if (isRefresh) {
            rewardPage = 1
        }
        rxHttpRequest {
            // rewardPage advances only after a page has arrived, so a failed load asks for the
            // same page on the next call.
            onRequest = {
                inviteRewardList.value =
                    ApiRepositoryInvite.getInviteRewardList(rewardPage).await()
                rewardPage++
            }
            loadingType = 0
            requestCode = "api/activities/first_issue/task"
            refreshRequest = isRefresh
        }
    }
}
