package com.garronex.cardtide.ui.activity.invite

import androidx.lifecycle.MutableLiveData

import com.garronex.cardtide.data.repository.ApiRepository
import com.garronex.cardtide.data.repository.ApiRepositoryInvite
import com.garronex.cardtide.data.response.InviteListModel
import com.garronex.cardtide.data.response.UserInfo

import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest
import my.ktx.helper.net.api.ApiPagerResponseNew

/**
 * The page counter starts at 1 and is shared by every call; each request remembers the page it
 * asked for, so the next page number follows the page that was actually posted.
 */
class InviteViewModel: BaseViewModel() {
    val getInviteListData = MutableLiveData<ApiPagerResponseNew<InviteListModel>>()
    private var getInviteListPage: Int = 1
    fun getInviteList(isRefresh: Boolean) {
        if (isRefresh) {
            getInviteListPage = 1
        }
        val page = getInviteListPage
        rxHttpRequest {
            loadingType = 1
            requestCode = "api/user/inviteList"
            // The counter moves on only after a page has been posted, so a request that fails or
            // throws leaves it unchanged and the next call asks for the same page.
            onRequest = {
                getInviteListData.value =
                    ApiRepositoryInvite.getInviteList(page).await()
                getInviteListPage = page + 1
            }
        }
    }
    var getAccountData = MutableLiveData<UserInfo>()
    fun getAccount() {
        rxHttpRequest {
            loadingType = 0
            requestCode = "api/account"
            onRequest = {
                getAccountData.value =
                    ApiRepository.getAccount().await()
            }
        }
    }
}
