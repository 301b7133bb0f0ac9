/*
 * Hosts the app's main screen: a five-page ViewPager2 driven by a bottom nav, plus startup work
 * such as push and crash-report setup, a client version check and caching of base config. The view
 * model's getCardBaseConfig and getClientVersion calls report back through LiveData observed in
 * onRequestSuccess; config values go into AppDataStore and a strictly newer server version opens
 * the update dialog. Accepting the update opens a progress popup that the download listener
 * updates and dismisses once the APK is handed to the installer. Invite links arriving at launch
 * or through onNewIntent open registration for logged-out users.
 */
package com.garronex.cardtide.ui.activity.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.azhon.appupdate.config.Constant
import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.util.ApkUtil
import com.igexin.sdk.PushManager
import com.lxj.xpopup.XPopup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.LiveDataEvent
import com.garronex.cardtide.app.util.AppDataStore
import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.app.util.Version
import com.garronex.cardtide.app.widget.callback.PopupCallback
import com.garronex.cardtide.app.widget.popup.UpdateDownLoadPopupView
import com.garronex.cardtide.app.widget.popup.UpdatePopupView
import com.garronex.cardtide.data.response.CardClientVersion
import com.garronex.cardtide.databinding.ActivityCardTideHomeBinding
import com.garronex.cardtide.ui.activity.login.RegisterActivity
import com.taobao.sophix.SophixManager
import com.tencent.bugly.crashreport.CrashReport
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import java.io.File
import my.ktx.helper.base.appContext
import my.ktx.helper.ext.currentActivity
import my.ktx.helper.ext.getAppVersion
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResString
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity

class CardTideHomeActivity : BaseViewActivity<CardTideHomeViewModel, ActivityCardTideHomeBinding>() {

    private lateinit var mCardTideHomeAdapter: CardTideHomeAdapter

    /**
     * Each back press stores the current time; the observer compares it with the previous press,
     * so the first press (old value 0, e.g. new 10000) only toasts, and a second press 1500 ms
     * later (diff 1500 < 2000) leaves.
     */
    private var backPressedTime: Long by Delegates.observable(0L) { _, oldValue, newValue ->
        if (newValue - oldValue < 2000) {
            // When both flags equal 1, a quick second press does nothing, so the screen cannot be
            // left by back.
            if (isShiChang == 1&&isShiChangType==1) {
                return@observable
            }
            // With the relaunch flag stored, the process is killed through Sophix instead of only
            // going to the launcher.
            if (AppDataStore.getData("CODE_LOAD_RELAUNCH", false)!!) {
                SophixManager.getInstance().killProcessSafely()
            } else {
                // Sends the user to the home screen without finishing this activity, so the task
                // stays alive.
                val launcherIntent = Intent(Intent.ACTION_MAIN)
                launcherIntent.addCategory(Intent.CATEGORY_HOME)
                launcherIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(launcherIntent)
            }
        }else {
            getResString(R.string.press_again_to_exit).toast()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initNavView(savedInstanceState)
        // Called after the pager is built; the result arrives in cardBaseConfigData, observed in
        // onRequestSuccess.
        mViewModel.getCardBaseConfig()
    }

    override fun initView(savedInstanceState: Bundle?) {
        PushManager.getInstance().initialize(this)
        // The answer comes back through getClientVersionData and is checked by checkUpdate.
        queryVersion(getAppVersion(appContext))
        CrashReport.initCrashReport(appContext, "BUGLY_APP_ID", false)
        hasScheme(intent.data)
    }

    private fun queryVersion(version: String) {
        mViewModel.getClientVersion(version)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        hasScheme(intent?.data)
    }

    /**
     * Handles launch and onNewIntent the same way, so links work whether or not the activity
     * already exists.
     */
    private fun hasScheme(intentData: Uri?) {
        if (null != intentData) {
            if (intentData.toString().contains("inviteRegister")) {
                // Takes the text after the first "invite_code=", e.g.
                // "...inviteRegister?invite_code=AB12" gives "AB12"; with no such marker it is
                // null and a null code is passed on.
                val invite_code = intentData.toString().split("invite_code=").getOrNull(1)
                // Logged-in users ignore the invite link.
                if (MyUtils.isNoLogin()) {
                    val bundle = Bundle()
                    bundle.putString("inviteCode", invite_code)
                    toStartActivity(RegisterActivity::class.java, bundle)
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // Each config section is optional; a null section is skipped and leaves earlier stored
        // values in AppDataStore untouched.
        mViewModel.cardBaseConfigData.observe(this) {
            lifecycleScope.launch {
                it.notice?.let { notice ->
                    AppDataStore.putData(
                        "purchase_notes",
                        notice.purchaseNotes.getOrEmpty()
                    )
                    AppDataStore.putData("shipping_notes", notice.shippingNotes.getOrEmpty())
                }
                it.order?.let { order ->
                    AppDataStore.putData(
                        "deposit_dispatch_fee",
                        order.depositDispatchFee.getOrEmpty()
                    )
                    AppDataStore.putData(
                        "deposit_dispatch_discount",
                        order.depositDispatchDiscount.getOrEmpty()
                    )
                }
                it.reserve?.let { reserve ->
                    AppDataStore.putData("entrance", reserve.entrance.getOrEmpty())
                    AppDataStore.putData("buyRankingList", reserve.buyRankingList.getOrEmpty())
                }
                it.openBlockchain?.let { openBlockchain ->
                    AppDataStore.putData("open_blockchain", openBlockchain.openBlockchain)
                }
            }
        }
        // A null result is dropped inside checkUpdate.
        mViewModel.getClientVersionData.observe(this) {
            checkUpdate(it)
        }
    }

    /**
     * 检测版本更新
     */
    private fun checkUpdate(checkUpdateData: CardClientVersion?) {
        checkUpdateData ?: return
        val appVersion = getAppVersion(appContext)
        // Only a server version strictly greater than the installed one shows the dialog; equal or
        // older versions return silently.
        val hasNewVersion =
            Version(checkUpdateData.newVersion).compareTo(Version(appVersion)) > 0
        if (!hasNewVersion) {
            return
        }
        showUpdateDialog(checkUpdateData)
    }

    /**
     * 更新弹窗
     */
    private fun showUpdateDialog(checkUpdateData: CardClientVersion) {
        // The dialog cannot be dismissed by back or outside touch; enforce == 1 is passed to the
        // popup as its forced-update flag.
        XPopup.Builder(currentActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                UpdatePopupView(
                    currentActivity!!,
                    "V${checkUpdateData.newVersion}",
                    checkUpdateData.upgradeText,
                    checkUpdateData.enforce == 1, PopupCallback {
                        // 展示下载进度弹窗
                        showDownloadProgress()
                        // 开始下载
                        val manager = DownloadManager.Builder(this).run {
                            // The progress popup is created before the download starts, so the
                            // listener's null-safe calls on mUpdateDownLoadPopupView reach it.
                            apkUrl(checkUpdateData.downloadUrl)
                            apkName("cardtide.apk")
                            smallIcon(R.drawable.push_small)
                            showBgdToast(false)
                            onDownloadListener(object : OnDownloadListenerAdapter() {
                                // Installs through the library's FileProvider authority, then
                                // closes the progress popup.
                                override fun done(apk: File) {
                                    ApkUtil.installApk(
                                        appContext,
                                        Constant.AUTHORITIES!!,
                                        apk
                                    )
                                    mUpdateDownLoadPopupView?.dismiss()
                                }

                                // Forwards the library's max and progress values to the popup's
                                // progress bar.
                                override fun downloading(max: Int, progress: Int) {
                                    super.downloading(max, progress)
                                    mUpdateDownLoadPopupView?.setProgress(max, progress.toFloat())
                                }
                            })
                            build()
                        }
                        manager.download()
                    }
                )).show()
    }

    /**
     * 下载进度弹窗
     */
    var mUpdateDownLoadPopupView: UpdateDownLoadPopupView? = null

    /**
     * Stores the popup in a field so the download listener can update and dismiss it later.
     */
    private fun showDownloadProgress() {
        mUpdateDownLoadPopupView = UpdateDownLoadPopupView(this)
        XPopup.Builder(currentActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(mUpdateDownLoadPopupView)
            .show()
    }

    private fun initNavView(savedInstanceState: Bundle?) {
        mBind.apply {
            mCardTideHomeAdapter = CardTideHomeAdapter(this@CardTideHomeActivity)
            vpCardTiedeHome.adapter = mCardTideHomeAdapter
            // Uses the adapter's count (five) as the offscreen limit, so every page stays built
            // once created.
            vpCardTiedeHome.offscreenPageLimit = vpCardTiedeHome.adapter!!.itemCount
            // Swiping is off; pages change only through the nav bar or jumpToMarket.
            vpCardTiedeHome.isUserInputEnabled = false
            nav.setUpWithViewPager(vpCardTiedeHome)
            // Another screen can post true to switch to the third page; both pager and nav are set
            // so they stay in sync.
            LiveDataEvent.jumpToMarket.observe(this@CardTideHomeActivity) {
                if (it == true) {
                    vpCardTiedeHome.setCurrentItem(CardTideHomeAdapter.PAGE_THREE)
                    nav.setSelectedPage(CardTideHomeAdapter.PAGE_THREE)
                }
            }
        }
    }

    override fun showToolBar(): Boolean {
        return false
    }

    /**
     * super is not called, so back never finishes the activity by default; all handling goes
     * through backPressedTime.
     */
    override fun onBackPressed() {
        backPressedTime = System.currentTimeMillis()
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
    }
    override fun onResume() {
        super.onResume()
    }
    /**
     * Both values are read only by the back-press observer.
     */
    var isShiChang =0
    var isShiChangType =0

}
