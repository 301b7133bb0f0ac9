package my.ktx.helper.base

import android.app.Application

/**
 * 全局 Application，由 BaseApp / MvvmHelper.init 赋值
 */
lateinit var appContext: Application
