/*
 * Runs an Alipay payment and reports it through a LiveData. pay launches a coroutine in the
 * activity's lifecycle scope, maps the SDK status to a PayStatusData, and registers the caller's
 * observer, which BasePayObserver turns into callbacks.
 */
package com.garronex.cardtide.app.util.pay

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import my.ktx.helper.ext.getOrEmpty

/**
 * 支付宝支付工具
 */
class AlipayTools(val activity: AppCompatActivity) {
    /**
     * Shared by all pay calls on this instance. It keeps the latest result and replays it to newly
     * registered observers.
     */
    private val aliPayLiveData: MutableLiveData<PayStatusData> = MutableLiveData()

    fun pay(orderInfo: String, observer: AliPayObserver) {
        activity.lifecycleScope.launch {
            // payV2 blocks, so it runs on the IO dispatcher. The coroutine then resumes on the
            // main thread, where value may be set.
            val payResultData = withContext(Dispatchers.IO) {
                val alipay = PayTask(activity)
                alipay.payV2(orderInfo, true)
            }
            val result = PayResult(payResultData)
            // Known codes map to fixed outcomes, for example 6001 to cancel. Other codes or a null
            // status fail with the memo.
            result.resultStatus?.let { mResultStatus ->
                when (mResultStatus) {
                    "9000" -> {
                        //支付成功
                        aliPayLiveData.value = PayStatusData.success()
                    }

                    "6001" -> {
                        //取消支付
                        aliPayLiveData.value = PayStatusData.cancel()
                    }

                    "4000" -> {
                        //支付失败
                        aliPayLiveData.value = PayStatusData.failed("支付失败")
                    }

                    "6004" -> {
                        //支付失败
                        aliPayLiveData.value = PayStatusData.failed("支付异常，请查询订单的支付状态")
                    }

                    "5000" -> {
                        //支付失败
                        aliPayLiveData.value = PayStatusData.failed("支付异常，重复请求")
                    }


                    "6002" -> {
                        //支付失败
                        aliPayLiveData.value = PayStatusData.failed("支付异常，网络连接出错")
                    }

                    else -> aliPayLiveData.value = PayStatusData.failed(result.memo.getOrEmpty())
                }
            } ?: apply {
                aliPayLiveData.value = PayStatusData.failed(result.memo.getOrEmpty())
            }
        }
        // Registered before the payment ends. LiveData delivers only while the activity is at
        // least started.
        aliPayLiveData.observe(activity, observer)
    }
}
