package my.ktx.helper.base

import android.content.Context

/**
 * 获取全局 Context（Java 风格调用，与 appContext 相同）
 */
fun getAppContext(): Context = appContext
