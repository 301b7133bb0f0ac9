package com.garronex.cardtide.app.util.oneclicklogin

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.rich.oauth.callback.TokenCallback
import com.rich.oauth.core.RichAuth

/**
 * 一键登录取号工具
 */
class LoginTools(private val activity: AppCompatActivity) {
    /**
     * The result reaches the observer through LiveData bound to the activity's lifecycle, as in
     * AuthTools and AlipayTools.
     */
    private var loginLiveData = MutableLiveData<LoginStatusData>()

    /**
     * 获取一键登录token，需在预取号成功之后调用
     */
    fun getToken(observer: LoginObserver) {
        loginLiveData.removeObservers(activity)
        val liveData = MutableLiveData<LoginStatusData>()
        loginLiveData = liveData
        RichAuth.getInstance().login(activity, object : TokenCallback {
            override fun onTokenSuccess(token: String) {
                liveData.value = LoginStatusData.success(token)
            }

            override fun onTokenFailure(errorMsg: String) {
                liveData.value = LoginStatusData.failed(errorMsg)
            }
        })
        liveData.observe(activity, observer)
    }
}
