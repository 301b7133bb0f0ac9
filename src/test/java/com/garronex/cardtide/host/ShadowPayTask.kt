package com.garronex.cardtide.host

import com.alipay.sdk.app.PayTask
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's part: without the Alipay app, the real PayTask.payV2 opens Alipay's own H5 cashier,
 * which talks to Alipay's servers; no run here may call a real host. Here payV2 answers at once as
 * the SDK does when the user leaves the cashier unpaid (resultStatus 6001), so each pay call takes
 * its not-paid branch. [orderInfo] keeps the order string the app handed the SDK.
 */
@Implements(PayTask::class)
class ShadowPayTask {
    companion object {
        @Volatile
        var orderInfo: String? = null
    }

    @Implementation
    fun payV2(orderInfo: String, isShowPayLoading: Boolean): Map<String, String> {
        ShadowPayTask.orderInfo = orderInfo
        return mapOf("resultStatus" to "6001", "result" to "", "memo" to "用户中途取消")
    }
}
