package com.garronex.cardtide.ui.model

import androidx.lifecycle.MutableLiveData

import com.garronex.cardtide.data.repository.ApiRepository

import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

/**
 * 设置操作密码
 */
class SetPayPwdViewModel : BaseViewModel() {

    var smsData = MutableLiveData<Any?>()

    var setPayPasswordData = MutableLiveData<Any?>()

    /**
     * 发送短信验证码, with the same "profile" event as the other account-settings codes.
     */
    fun getSms(mobile: String, event: String = "profile") {
        rxHttpRequest {
            onRequest = {
                smsData.value = ApiRepository.sendSms(mobile, event).await()
            }
            loadingType = 1
            requestCode = "api/sms/send"
        }
    }

    /**
     * 设置操作密码，the code must be the one just sent to mobile
     */
    fun setPayPassword(password: String, mobile: String, captcha: String) {
        rxHttpRequest {
            onRequest = {
                setPayPasswordData.value = ApiRepository.setPayPassword(password, mobile, captcha).await()
            }
            loadingType = 1
            requestCode = "api/account/reset_pay_password"
        }
    }
}
