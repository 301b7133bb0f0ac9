/*
 * Application entry point that counts started activities to log when the app goes to the
 * foreground or background. It then starts the Anchors task graph and sets up the WeChat,
 * RichAuth, Umeng and Tencent SDKs, but only in the main process. Other processes reach an empty
 * hook. The lifecycle callbacks are registered first, so no activity start is missed.
 */
package com.garronex.cardtide.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.effective.android.anchors.AnchorsManager
import com.effective.android.anchors.task.project.Project
import com.garronex.cardtide.app.ext.LiveDataEvent
import com.garronex.cardtide.app.util.umshare.UmInitConfig
import com.garronex.cardtide.app.util.wxpay.WXAPI
import com.rich.oauth.callback.InitCallback
import com.rich.oauth.core.RichAuth
import com.tencent.tauth.Tencent
import com.umeng.commonsdk.UMConfigure
import my.ktx.helper.base.BaseApp
import my.ktx.helper.base.MvvmHelper
import my.ktx.helper.ext.getCurrentProcessName
import my.ktx.helper.ext.logE

class MyApp : BaseApp() {

    /**
     * Number of activities started but not yet stopped; 0 means the app is in the background.
     */
    private var activityCount = 0

    private val tencentSdkAppId = "YOUR_RICH_AUTH_APP_ID"
    private var wxPayApiAppId = "" //微信AppId 自行填写

    override fun onCreate() {
        super.onCreate()
        initActivityLifecycleCallbacks()
        MvvmHelper.init(this,false)
        val currentProcessName = getCurrentProcessName()
        // Only the process named after the package counts as main; a null process name skips both
        // branches.
        if (getCurrentProcessName() == packageName) { //判断进程是主进程还是其他进程
            // Runs tasks 1 to 5 from TaskCreator; tasks 1, 3, 2 and 4 are anchors, so onCreate
            // waits for them, while task 5 may still be running afterwards.
            onMainProcessInit()
            onMainTencentInit()
            onUnEngInit()
        } else if (currentProcessName != null) {
            onOtherProcessInit(currentProcessName)
        }
    }

    /**
     * 非主进程
     */
    private fun onOtherProcessInit(processName: String) {
    }

    /**
     * Pre-initializes Umeng with logging on, runs the full Umeng setup, then tells the Tencent SDK
     * that permission was granted.
     */
    private fun onUnEngInit() {
        //友盟
        UMConfigure.setLogEnabled(true)
        UMConfigure.preInit(
            applicationContext, "YOUR_UMENG_APP_KEY", //友盟appKey
            "Umeng"
        ) //预初始化
        UmInitConfig().UMinit(applicationContext)

        Tencent.setIsPermissionGranted(true)
    }

    /**
     * 主进程
     */
    private fun onMainTencentInit() {
        WXAPI.getInstance(this).registerApp(wxPayApiAppId)
        // If RichAuth fails to start, the error is only logged; success does nothing.
        RichAuth.getInstance().init(this, tencentSdkAppId, object : InitCallback {
            override fun onInitSuccess() {
            }

            override fun onInitFailure(errorMsg: String) {
                logE(errorMsg, "RichOauthSDK")
            }
        })
    }

    /**
     * 主进程
     */
    private fun onMainProcessInit() {
        /**
         * 1:net
         * 2:comm
         * 3:utils
         */
        AnchorsManager.getInstance().debuggable(false)
            .addAnchor("1", "3", "2","4")
            .start(
                Project.Builder("app", AppTaskFactory())
                    .add("1")
                    .add("2")
                    .add("3")
                    .add("4")
                    .add("5")
                    .build()
            )
    }

    /**
     * 获取当前应用处于前台还是后台
     */
    private fun initActivityLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {
                // Post-increment: only the start that moves the count from 0 to 1 counts as
                // returning to the foreground and posts true to refreshAuctionCenter. For example,
                // A starts (0→1, fires), B starts (1→2), A stops (2→1): no event.
                if (activityCount++ == 0) {
                    logE("回到前台", "MyApp")
                    LiveDataEvent.refreshAuctionCenter.value = true
                } // 无前台 Activity ，向用户呈现 App 时
            }

            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            // Pre-decrement: the background log fires only when the last started activity stops
            // and the count reaches 0.
            override fun onActivityStopped(activity: Activity) {
                // 所有 Activity 都被停止后
                if (--activityCount == 0) {
                    logE("切到后台", "MyApp")
                } // 无前台 Activity，隐藏应用时
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
