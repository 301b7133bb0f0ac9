/*
 * Turns LoginStatusData values from a LiveData into callbacks. Implementers must supply onComplete
 * and onCancel, while onSuccess and onFailed default to no-ops.
 */
package com.garronex.cardtide.app.util.oneclicklogin

import androidx.lifecycle.Observer
import my.ktx.helper.ext.getOrEmpty

/**
 * 用于监听登录结果
 */
interface BaseLoginObserver : Observer<LoginStatusData> {
    /**
     * Null values are ignored. Success and failure each end with onComplete, but a cancel calls
     * only onCancel, and a null failure message gets a fixed fallback text.
     */
    override fun onChanged(mLoginStatusData: LoginStatusData?) {
        if (mLoginStatusData != null) {
            when (mLoginStatusData.status) {
                LoginStatus.SUCCESS -> {
                    onSuccess(mLoginStatusData.token.getOrEmpty())
                    onComplete()
                }

                LoginStatus.FAILED -> {
                    onFailed(mLoginStatusData.message ?: "支付异常")
                    onComplete()
                }

                LoginStatus.CANCEL -> onCancel()
                else -> {}
            }
        }
    }

    fun onComplete()
    fun onSuccess(token:String) {}
    fun onCancel()
    fun onFailed(message: String) {}
}
