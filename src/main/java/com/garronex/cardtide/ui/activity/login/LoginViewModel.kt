package com.garronex.cardtide.ui.activity.login

import androidx.lifecycle.MutableLiveData

import com.garronex.cardtide.data.repository.ApiRepository
import com.garronex.cardtide.data.response.LoginUserInfo
import com.garronex.cardtide.data.response.SmsImageCodeModel

import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.logE
import my.ktx.helper.ext.rxHttpRequest
import my.ktx.helper.util.UserDataStore

/**
 * 登录、注册、找回密码共用的VM。Each requestCode is what the three screens match on in
 * onRequestError, so it must stay equal to the request path.
 */
class LoginViewModel : BaseViewModel() {

    /**
     * A logged-in user, under the key "userData" as a LoginUserInfo; both login ways post here.
     */
    val loginData = MutableLiveData<HashMap<String, Any>>()

    val getImgCodeData = MutableLiveData<SmsImageCodeModel>()

    val smsData = MutableLiveData<Any?>()

    val loginRegisterData = MutableLiveData<LoginUserInfo>()

    val getLoginRestPasswordData = MutableLiveData<Any?>()

    /**
     * 图形验证码
     */
    fun getSmsImageCode() {
        rxHttpRequest {
            onRequest = {
                getImgCodeData.value = ApiRepository.getSmsImageCode().await()
            }
            loadingType = 0
            requestCode = "api/sms/getCode"
        }
    }

    /**
     * 发送短信验证码。event names the use ("register", "resetpwd"); the image code and its id are
     * sent only when a code is given.
     */
    fun getLoginSms(mobile: String, event: String, smsImageCode: String, smsImageCodeId: String) {
        rxHttpRequest {
            onRequest = {
                smsData.value = ApiRepository.sendSms(mobile, event, smsImageCode, smsImageCodeId).await()
            }
            loadingType = 1
            requestCode = "api/sms/send"
        }
    }

    /**
     * 手机号 + 密码 + 图形验证码登录
     */
    fun loginByPassword(
        mobile: String,
        password: String,
        captcha: String,
        captchaId: String,
        cid: String?,
        uuid: String,
        deviceName: String
    ) {
        rxHttpRequest {
            onRequest = {
                val userData = ApiRepository.loginByPassword(mobile, password, captcha, captchaId, uuid, deviceName).await()
                bindPushAlias(userData, cid)
                loginData.value = hashMapOf<String, Any>("userData" to userData)
            }
            loadingType = 1
            requestCode = "api/user/login"
        }
    }

    /**
     * 一键登录 with the carrier token; an invite code registers a new account on the way.
     */
    fun fastLogin(accessToken: String, inviteCode: String, cid: String?, uuid: String, deviceName: String) {
        rxHttpRequest {
            onRequest = {
                val userData = ApiRepository.fastLogin(accessToken, inviteCode, uuid, deviceName).await()
                bindPushAlias(userData, cid)
                loginData.value = hashMapOf<String, Any>("userData" to userData)
            }
            loadingType = 1
            requestCode = "api/user/fastLoginNew"
        }
    }

    /**
     * 注册。It does not log in: the screen keeps the returned token only if the user asks to.
     */
    fun loginRegister(mobile: String, password: String, captcha: String, inviteCode: String) {
        rxHttpRequest {
            onRequest = {
                loginRegisterData.value = ApiRepository.loginRegister(mobile, password, captcha, inviteCode).await()
            }
            loadingType = 1
            requestCode = "api/user/register"
        }
    }

    /**
     * 重置登录密码
     */
    fun loginRestPassword(mobile: String, password: String, captcha: String) {
        rxHttpRequest {
            onRequest = {
                getLoginRestPasswordData.value = ApiRepository.loginRestPassword(mobile, password, captcha).await()
            }
            loadingType = 1
            requestCode = "api/user/resetpwd"
        }
    }

    /**
     * Binds this device's push client id (cid) to the user who just logged in. The request carries
     * the new user's token, so the token is stored first. A failed bind is only logged: the login
     * itself has succeeded. No cid yet (push not registered) means nothing to bind.
     */
    private suspend fun bindPushAlias(userData: LoginUserInfo, cid: String?) {
        if (cid.isNullOrEmpty()) return
        UserDataStore.putData("token", userData.userinfo.token.getOrEmpty())
        runCatching { ApiRepository.commonBindalias(cid).await() }
            .onFailure { "绑定推送别名失败: ${it.message}".logE("LoginViewModel") }
    }
}
