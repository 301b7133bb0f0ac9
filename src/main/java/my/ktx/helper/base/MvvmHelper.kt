/*
 * Holds the debug switch and sets up the activity stack kept in ActivityExt. init stores the
 * Application in appContext and registers lifecycle callbacks. Those callbacks push an Activity
 * when it is created or resumed and drop it when it is destroyed.
 */
package my.ktx.helper.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import my.ktx.helper.ext.addActivity
import my.ktx.helper.ext.removeActivity

/**
 * 框架初始化：记下 appContext，并登记 Activity 栈（toStartActivity、classFinishActivity、currentActivity 用）
 */
object MvvmHelper {

    /** 是否调试模式，打开时 logE / logI 才输出 */
    var isDebug = false

    /**
     * The Application whose callbacks are already registered. It is compared by identity, so a
     * repeated init with the same app returns before registering again.
     */
    private var registered: Application? = null

    fun init(app: Application, debug: Boolean) {
        // appContext and isDebug are updated on every call, even a repeated one, so a later init
        // can still switch debug logging.
        appContext = app
        isDebug = debug
        // Registered once per Application, so a second init does not count activities twice.
        if (registered === app) return
        registered = app
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = addActivity(activity)
            override fun onActivityStarted(activity: Activity) {}
            // Adding again on resume moves an already listed Activity to the top, because
            // addActivity removes it before appending.
            override fun onActivityResumed(activity: Activity) = addActivity(activity)
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) = removeActivity(activity)
        })
    }
}
