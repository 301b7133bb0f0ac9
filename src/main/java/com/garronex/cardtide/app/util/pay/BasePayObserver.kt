/*
 * Turns PayStatusData values from a LiveData into payment callbacks. Implementers must supply
 * onComplete and onCancel, and the others default to no-ops.
 */
package com.garronex.cardtide.app.util.pay

import androidx.lifecycle.Observer

/**
 * 用于监听支付结果
 */
interface BasePayObserver : Observer<PayStatusData> {
    /**
     * Null values are ignored. Success and failure end with onComplete while cancel does not, and
     * a null failure message gets a fixed fallback.
     */
    override fun onChanged(mPayStatusData: PayStatusData?) {
        if (mPayStatusData != null) {
            when (mPayStatusData.status) {
                PayStatus.SUCCESS -> {
                    onSuccess()
                    onComplete()
                }

                PayStatus.FAILED -> {
                    onFailed(mPayStatusData.message ?: "支付异常")
                    onComplete()
                }

                PayStatus.CANCEL -> onCancel()
                else -> {}
            }
        }
    }

    fun onComplete()
    fun onSuccess() {}
    fun onCancel()
    fun onFailed(message: String) {}
}
