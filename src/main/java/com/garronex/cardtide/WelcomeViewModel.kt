/*
 * Holds LiveData results for four backend calls that the launch screen can make. Each method wraps
 * one ApiRepository call in rxHttpRequest and writes the awaited result into its LiveData. Each
 * call also sets a requestCode, which the activity's onRequestSuccess and onRequestError callbacks
 * can match on.
 */
package com.garronex.cardtide

import androidx.lifecycle.MutableLiveData

import com.garronex.cardtide.data.repository.ApiRepository
import com.garronex.cardtide.data.response.CommonInitCheckUpdate
import com.garronex.cardtide.data.response.OpenBannerIndex
import com.garronex.cardtide.data.response.UserInfo

import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class WelcomeViewModel : BaseViewModel() {

    var commonInitData = MutableLiveData<CommonInitCheckUpdate>()

    var getAccountData = MutableLiveData<UserInfo>()

    var smsData = MutableLiveData<Any?>()

    var setPayPasswordData = MutableLiveData<Any?>()

    /**
     * WelcomeActivity.onRequestSuccess observes this LiveData.
     */
    var openBannerIndexData = MutableLiveData<ArrayList<OpenBannerIndex>>()

    /**
     * 初始化系统配置&检查更新
     */
    fun getCommonInit(version: String) {
        rxHttpRequest {
            onRequest = {
                commonInitData.value = ApiRepository.getCommonInitCheckUpdate(version).await()
            }
            loadingType = 0
            // The requestCode names this call in the shared callbacks, so it must equal any string
            // a when branch checks against.
            requestCode = "api/common/init"
        }
    }

    /**
     * 获取用户信息
     */
    fun getAccount() {
        rxHttpRequest {
            onRequest = {
                getAccountData.value = ApiRepository.getAccount().await()
            }
            loadingType = 0
            requestCode = "api/account"
        }
    }

    /**
     * 发送短信验证码
     */
    fun getSms(mobile: String, event: String = "profile") {
        // When no event is given, "profile" is used, and it is passed to sendSms unchanged.
        rxHttpRequest {
            onRequest = {
                smsData.value = ApiRepository.sendSms(mobile, event).await()
            }
            // This is the only request here that uses loadingType 1; the other three use 0.
            loadingType = 1
            requestCode = "api/sms/send"
        }
    }

    /**
     * 启动弹窗广告
     */
    fun openBannerIndex() {
        rxHttpRequest {
            onRequest = {
                openBannerIndexData.value = ApiRepository.openBannerIndex().await()
            }
            loadingType = 0
            // Must stay equal to the string matched in WelcomeActivity.onRequestError, or a failed
            // banner request no longer leads to the home screen.
            requestCode = "api/open_banner/index"
        }
    }
}
