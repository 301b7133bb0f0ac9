// The host's part, on the test classpath only (it comes before the Alipay SDK's own PayTask, which
// Robolectric can't instrument: its ASM pass fails on the SDK's obfuscated bytecode, so no shadow
// can take it). Without the Alipay app, the real payV2 opens Alipay's H5 cashier, which talks to
// Alipay's servers; no run here may call a real host. This payV2 answers at once as the SDK does
// when the user leaves the cashier unpaid (resultStatus 6001), so each pay call takes its not-paid
// branch; [orderInfo] keeps the order string the app handed over.
package com.alipay.sdk.app

import android.app.Activity

class PayTask(val activity: Activity) {

    companion object {
        @Volatile
        @JvmStatic
        var orderInfo: String? = null
    }

    @Synchronized
    fun payV2(orderInfo: String, isShowPayLoading: Boolean): Map<String, String> {
        PayTask.orderInfo = orderInfo
        return mapOf("resultStatus" to "6001", "result" to "", "memo" to "用户中途取消")
    }
}
