package com.garronex.cardtide.app.util.wxpay

import android.content.Context

/**
 * 微信支付注册：保存向微信注册的 appId（项目未引入微信 SDK）
 */
class WXAPI private constructor(val context: Context) {

    /**
     * Null until registerApp has been given a non-blank id.
     */
    var appId: String? = null
        private set

    /**
     * Returns false, and keeps the earlier id, when appId is blank.
     */
    fun registerApp(appId: String): Boolean {
        if (appId.isBlank()) return false
        this.appId = appId
        return true
    }

    companion object {
        @Volatile
        private var instance: WXAPI? = null

        fun getInstance(context: Context): WXAPI = instance ?: synchronized(this) {
            instance ?: WXAPI(context.applicationContext).also { instance = it }
        }
    }
}
