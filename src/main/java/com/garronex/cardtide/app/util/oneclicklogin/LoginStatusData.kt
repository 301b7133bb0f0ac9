/*
 * Carries one login outcome to BaseLoginObserver, where only a success holds a token and only a
 * failure holds a message.
 */
package com.garronex.cardtide.app.util.oneclicklogin

/**
 * 登录结果数据
 */
data class LoginStatusData(
    val status: LoginStatus,
    val message: String?,
    val token: String?,
) {
    /**
     * The factories fill the unused fields with null, so building values through them keeps status
     * and fields matching.
     */
    companion object {
        /**
         * 登录成功
         */
        fun success(token: String) = LoginStatusData(
            status = LoginStatus.SUCCESS,
            message = null,
            token = token
        )

        /**
         * 登录失败
         */
        fun failed(msg: String) = LoginStatusData(
            status = LoginStatus.FAILED,
            message = msg,
            token = null
        )

        /**
         * 取消
         */
        fun cancel() = LoginStatusData(
            status = LoginStatus.CANCEL,
            message = null,
            token = null
        )
    }
}
