/*
 * Shows the settings screen: the app version, the real-name status, an optional blockchain account
 * row and a logout button whose visibility follows login state. Taps on the rows go through one
 * click handler that either opens a screen, redirecting to login when no user is logged in, or
 * starts an action. Checking for updates asks the view model for the client version, and the
 * observer registered in onRequestSuccess compares it with the installed version. If an update
 * exists, a popup is shown, then a download progress popup, and the downloaded APK is handed to
 * the installer.
 */
package com.garronex.cardtide.ui.activity.user

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.azhon.appupdate.config.Constant
import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.util.ApkUtil
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.LiveDataEvent
import com.garronex.cardtide.app.util.AppDataStore
import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.app.util.Tools
import com.garronex.cardtide.app.util.Version
import com.garronex.cardtide.app.widget.dialog.ConfirmTipsDialog
import com.garronex.cardtide.app.widget.popup.UpdateDownLoadPopupView
import com.garronex.cardtide.app.widget.popup.UpdatePopupView
import com.garronex.cardtide.data.response.CardClientVersion
import com.garronex.cardtide.databinding.ActivityMineSettingBinding
import com.garronex.cardtide.ui.activity.home.CardTideHomeViewModel
import com.garronex.cardtide.ui.activity.login.LoginActivity
import com.garronex.cardtide.ui.activity.wallet.SetPayPwdActivity
import com.garronex.cardtide.ui.activity.web.CommonWebActivity

import kotlinx.coroutines.launch

import java.io.File

import my.ktx.helper.base.getAppContext
import my.ktx.helper.ext.getAppVersion
import my.ktx.helper.ext.currentActivity
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.util.UserDataStore

/**
 * 设置
 */
class MineSettingActivity : BaseViewActivity<CardTideHomeViewModel, ActivityMineSettingBinding>() {

    /**
     * Holds the stored "open_blockchain" value; "0" hides the blockchain section and any other
     * value shows it.
     */
    private var isBlockChain: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so any setup the superclass reaches already sees the stored
        // flag rather than the default "0"; a null result also falls back to "0".
        isBlockChain = AppDataStore.getData("open_blockchain", "0") ?: "0"
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        liveDataUpdate()
    }

    private fun liveDataUpdate() {
        mBind.tvCurrVersion.text = "版本：${getAppVersion(getAppContext())}"
        // A missing "isAuthentication" entry reads as 0, so the user is treated as not verified,
        // and any nonzero value shows as verified.
        if (UserDataStore.getData("isAuthentication", 0) == 0) {
            mBind.tvAuth.text = "未实名"
            mBind.tvAuth.setTextColor(getResColor(this, R.color.textff4e44))
        } else {
            mBind.tvAuth.text = "已实名"
            mBind.tvAuth.setTextColor(getResColor(this, R.color.text666666))
        }
        if (isBlockChain == "0") {
            gone(mBind.llBlockchainInformation)
            gone(mBind.tvBlockchainPlaceholder)
        } else {
            visible(mBind.llBlockchainInformation)
            visible(mBind.tvBlockchainPlaceholder)
            // The account comes from the extra "blockAccount" in the starting intent, which the
            // copy action below reads back from this text view.
            mBind.tvChainAccount.text = intent.getStringExtra("blockAccount")
        }
        // The observer is bound to this activity's lifecycle, and any value other than true,
        // including null, hides the logout button.
        LiveDataEvent.loginEvent.observe(this) {
            if (it == true) {
                visible(mBind.tvQuitLogin)
            } else {
                gone(mBind.tvQuitLogin)
            }
        }
    }

    /**
     * Sets the logout button from the stored login state rather than the login event; onResume
     * calls it, so coming back from another screen refreshes it.
     */
    private fun showMineAvatar() {
        if (!MyUtils.isNoLogin()) {
            visible(mBind.tvQuitLogin)
        } else {
            gone(mBind.tvQuitLogin)
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // One handler serves every listed view and picks the action by view id.
        setOnclickNoRepeat(
            mBind.ivBack,
            mBind.tvQuitLogin,
            mBind.llUserInfo,
            mBind.llAuth,
            mBind.llTerms,
            mBind.llPrivacyAgreement,

            mBind.llCheckUpdates,
            mBind.llDeleteUser,
            mBind.llPersonalInformation,
            mBind.llBlockchainInformation, mBind.ivCopy,
            mBind.llPass
        ) {
            when (it.id) {
                R.id.ivBack -> {
                    finish()
                }

                // The copy icon and the whole row both copy whatever account text is currently
                // displayed.
                R.id.ivCopy, R.id.llBlockchainInformation -> {
                    Tools.copyText(mBind.tvChainAccount.text.toString())
                }

                R.id.llAuth -> {
                    if (MyUtils.isNoLogin()) {
                        toStartActivity(LoginActivity::class.java)
                    } else {
                        // Only the value 1 counts as verified here, so any other value opens the
                        // verification screen.
                        if (UserDataStore.getData("isAuthentication", 0) == 1) {
                            toast("您已完成实名认证")
                        } else {
                            toStartActivity(AuthActivity::class.java)
                        }
                    }
                }

                R.id.llCheckUpdates -> {
                    // Sends the installed version name; the reply reaches checkUpdate through the
                    // observer registered in onRequestSuccess.
                    queryVersion(getAppVersion(getAppContext()))
                }

                R.id.llDeleteUser -> {
                    if (MyUtils.isNoLogin()) {
                        toStartActivity(LoginActivity::class.java)
                    } else {
                        toStartActivity(MineDeleteAccountActivity::class.java)
                    }
                }

                R.id.llPass -> {
                    if (MyUtils.isNoLogin()) {
                        toStartActivity(LoginActivity::class.java)
                    } else {
                        toStartActivity(SetPayPwdActivity::class.java)
                    }
                }

                R.id.llPersonalInformation -> {
                    if (MyUtils.isNoLogin()) {
                        toStartActivity(LoginActivity::class.java)
                    } else {
                        toStartActivity(MinePersonalInformationActivity::class.java)
                    }
                }

                R.id.llPrivacyAgreement -> {
                    val bundle = Bundle()
                    bundle.putString("url", "https://docs.example/xieyi/privacypolicy.html")
                    bundle.putString("type_key", "隐私协议")
                    toStartActivity(CommonWebActivity::class.java, bundle)
                }

                R.id.llTerms -> {
                    val bundle = Bundle()
                    bundle.putString("url", "https://docs.example/xieyi/sytk.html")
                    bundle.putString("type_key", "使用条款")
                    toStartActivity(CommonWebActivity::class.java, bundle)
                }

                R.id.llUserInfo -> {
                    if (MyUtils.isNoLogin()) {
                        toStartActivity(LoginActivity::class.java)
                    } else {
                        toStartActivity(MineAccountInfoActivity::class.java)
                    }
                }

                R.id.tvQuitLogin -> {
                    showOutLogin()
                }
            }
        }
    }

    private fun queryVersion(version: String) {
        mViewModel.getClientVersion(version)
    }

    /**
     * Asks for confirmation; only the positive button logs out.
     */
    private fun showOutLogin() {
        ConfirmTipsDialog()
            .title("是否退出登录?")
            .positive("确定")
            .negative("取消")
            .negativeBackground(getResColor(this, R.color.bgF3F4F8), getDp(12))
            .positiveBackground(getResColor(this, R.color.text01c1c2), getDp(12))
            .positiveClick {
                // The coroutine clears the stored user data first, then posts false so observers
                // such as the one in liveDataUpdate hide the logout button, then closes the
                // screen.
                lifecycleScope.launch {
                    UserDataStore.clearData()
                    LiveDataEvent.loginEvent.value = false
                    finish()
                }
            }
            .show(supportFragmentManager)
    }

    /**
     * Each time this runs, it adds another lifecycle-bound observer to the version result.
     */
    override fun onRequestSuccess() {
        mViewModel.getClientVersionData.observe(this) {
            checkUpdate(it)
        }
    }


    /**
     * A null response and a server version that is equal to or lower than the installed one both
     * end with the "already latest" toast; only a strictly greater Version opens the update popup.
     */
    private fun checkUpdate(checkUpdateData: CardClientVersion?) {
        if (checkUpdateData != null) {
            val appVersion = getAppVersion(getAppContext())
            val url = Version(checkUpdateData.newVersion)
            if (url > Version(appVersion)) {
                showUpdateDialog(checkUpdateData)
            } else {
                toast("已是最新版")
            }
        } else {
            toast("已是最新版")
        }
    }

    /**
     * Shared between showDownloadProgress, which creates it, and the download listener, which
     * updates and dismisses it; it stays null until the first download starts.
     */
    private var mUpdateDownLoadPopupView: UpdateDownLoadPopupView? = null

    /**
     * The popup cannot be closed with back or an outside tap, and enforce == 1 is passed to it as
     * a boolean flag.
     */
    private fun showUpdateDialog(checkUpdateData: CardClientVersion) {
        XPopup.Builder(currentActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                UpdatePopupView(
                    currentActivity!!,
                    "v${checkUpdateData.newVersion}版本更新",
                    checkUpdateData.upgradeText,
                    checkUpdateData.enforce == 1
                ) {
                    // The progress popup is created before the download starts, so the field is
                    // already set when the listener's callbacks arrive.
                    showDownloadProgress()
                    // run configures the builder in place and returns the same builder through its
                    // last line.
                    val manager: DownloadManager.Builder = DownloadManager.Builder(this).run {
                        apkUrl(checkUpdateData.downloadUrl)
                        apkName("cardtide.apk")
                        smallIcon(R.drawable.push_small)
                        showBgdToast(false)
                        onDownloadListener(object : OnDownloadListenerAdapter() {
                            override fun done(apk: File) {
                                // Installs through the FileProvider authority held in
                                // Constant.AUTHORITIES, which the !! requires to be set, and then
                                // closes the progress popup.
                                ApkUtil.installApk(getAppContext(), Constant.AUTHORITIES!!, apk)
                                mUpdateDownLoadPopupView?.dismiss()
                            }

                            override fun downloading(max: Int, progress: Int) {
                                super.downloading(max, progress)
                                // Forwards the total and the current progress, converted to float,
                                // to the popup.
                                mUpdateDownLoadPopupView?.setProgress(max, progress.toFloat())
                            }
                        })
                        this
                    }
                    manager.build().download()
                }).show()
    }

    /**
     * Replaces any earlier progress popup reference with a new one.
     */
    private fun showDownloadProgress() {
        mUpdateDownLoadPopupView = UpdateDownLoadPopupView(this)
        XPopup.Builder(currentActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(mUpdateDownLoadPopupView).show()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the logout button reflects a login or logout done
        // elsewhere.
        showMineAvatar()
        ImmersionBar.with(this).navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    /**
     * Request errors are ignored, so a failed version check gives no feedback.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {

    }

    /**
     * Returning false tells the base class not to show its toolbar; this layout has its own back
     * button.
     */
    override fun showToolBar(): Boolean {
        return false
    }

}
