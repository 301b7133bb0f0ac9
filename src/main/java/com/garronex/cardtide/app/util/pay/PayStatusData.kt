/*
 * Carries one payment outcome to BasePayObserver, where only a failure holds a message.
 */
package com.garronex.cardtide.app.util.pay

/**
 * 支付结果数据
 */
data class PayStatusData(
    val status: PayStatus,
    val message: String?
) {
    /**
     * The factories set message to null for success and cancel, keeping status and message
     * consistent.
     */
    companion object {
        /**
         * 成功
         */
        fun success() = PayStatusData(
            status = PayStatus.SUCCESS,
            message = null
        )

        /**
         * 失败
         */
        fun failed(msg: String) = PayStatusData(
            status = PayStatus.FAILED,
            message = msg
        )

        /**
         * 取消
         */
        fun cancel() = PayStatusData(
            status = PayStatus.CANCEL,
            message = null
        )
    }
}
