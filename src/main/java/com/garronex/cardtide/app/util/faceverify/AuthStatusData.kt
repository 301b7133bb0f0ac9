/*
 * Carries one verification outcome to observers, built through the companion factories below.
 */
package com.garronex.cardtide.app.util.faceverify

data class AuthStatusData(
    val status: AuthStatus,
    val message: String?,
    val orderNo: String,
    val isSuccess: Boolean
) {
    companion object {
        fun success(orderNo: String, isSuccess: Boolean): AuthStatusData =
            AuthStatusData(AuthStatus.SUCCESS, null, orderNo, isSuccess)

        /**
         * Failure and cancel results carry an empty orderNo and isSuccess set to false, and only
         * failure carries a message.
         */
        fun failed(msg: String): AuthStatusData = AuthStatusData(AuthStatus.FAILED, msg, "", false)

        fun cancel(): AuthStatusData = AuthStatusData(AuthStatus.CANCEL, null, "", false)
    }
}
