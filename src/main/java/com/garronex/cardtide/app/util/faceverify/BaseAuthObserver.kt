/*
 * Turns each AuthStatusData into a typed callback. Success and failure call their own handler and
 * then onComplete, while cancel calls only onCancel. onSuccess and onFailed default to doing
 * nothing, and implementers must supply onComplete and onCancel.
 */
package com.garronex.cardtide.app.util.faceverify

import androidx.lifecycle.Observer

interface BaseAuthObserver : Observer<AuthStatusData> {

    /**
     * A null value is ignored.
     */
    override fun onChanged(mAuthStatusData: AuthStatusData?) {
        mAuthStatusData?.let {
            when (it.status) {
                AuthStatus.SUCCESS -> {
                    onSuccess(it.orderNo, it.isSuccess)
                    onComplete()
                }
                AuthStatus.FAILED -> {
                    onFailed(it.message ?: "刷脸失败")
                    onComplete()
                }
                AuthStatus.CANCEL -> onCancel()
            }
        }
    }

    /**
     * 认证完成
     */
    fun onComplete()

    /**
     * 取消认证
     */
    fun onCancel()

    /**
     * 认证成功
     */
    fun onSuccess(orderNo: String, isSuccess: Boolean) {}

    /**
     * 认证失败
     */
    fun onFailed(message: String) {}

}
