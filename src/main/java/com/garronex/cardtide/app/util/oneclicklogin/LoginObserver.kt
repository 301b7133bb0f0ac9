package com.garronex.cardtide.app.util.oneclicklogin

/**
 * 用于监听登录结果
 */
interface LoginObserver : BaseLoginObserver {
}
