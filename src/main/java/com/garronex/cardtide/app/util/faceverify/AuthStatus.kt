/*
 * The three outcomes of a face verification attempt, dispatched by BaseAuthObserver.
 */
package com.garronex.cardtide.app.util.faceverify

enum class AuthStatus {
    /**
     * 认证成功
     */
    SUCCESS,

    /**
     * 认证失败
     */
    FAILED,

    /**
     * 取消认证
     */
    CANCEL
}
