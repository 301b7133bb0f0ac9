/*
 * The three outcomes of a one-click login, read by BaseLoginObserver.
 */
package com.garronex.cardtide.app.util.oneclicklogin

/**
 * 登录结果枚举
 */
enum class LoginStatus {
    SUCCESS, FAILED, CANCEL
}
