/*
 * Records this Application as the global appContext when it is created.
 */
package my.ktx.helper.base

import android.app.Application

/**
 * Application 基类：onCreate 时记下全局 appContext
 */
open class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = this
    }
}
