/*
 * Runs a three-step account deletion flow inside one activity. In step ONE an agreement page loads
 * in a WebView, and the agree button unlocks only after a 30-second countdown that starts once the
 * page finishes loading. In step TOW a signature is collected from DeleteAccountSingActivity and
 * the user confirms in a dialog. In step THREE a four-character SMS code is typed across four
 * one-character fields. currStop records the visible step, and back walks it down one step at a
 * time; the signature path, the joined code and the stored mobile number all go to the view
 * model's accountDelete.
 */
package com.garronex.cardtide.ui.activity.user

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.ext.LiveDataEvent
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.dialog.CardConfirmDialog
import com.garronex.cardtide.app.widget.textviews.SimpleTextWatcher
import com.garronex.cardtide.databinding.ActivityMineDeleteAccountBinding
import com.garronex.cardtide.ui.activity.home.CardTideHomeViewModel
import com.garronex.cardtide.ui.activity.login.LoginActivity
import kotlinx.coroutines.launch
import my.ktx.helper.ext.classFinishActivity
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.hideSoftInput
import my.ktx.helper.ext.isEmpty
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.shapeBackground
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toStartActivityTop
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.util.UserDataStore
import my.ktx.helper.widget.webview.RobustWebView
import my.ktx.helper.widget.webview.WebViewCacheHolder
import my.ktx.helper.widget.webview.WebViewListener

/**
 * Uses CardTideHomeViewModel for the SMS and deletion requests and shows one of the three step
 * containers, llOne, llTow or llThree, at a time.
 */
class MineDeleteAccountActivity : BaseViewActivity<CardTideHomeViewModel, ActivityMineDeleteAccountBinding>() {

    // current step of the delete flow: ONE, TOW or THREE
    private var currStop: Int = ONE
    /**
     * Gates tvAgree: it stays false until the agreement countdown finishes, so earlier taps on the
     * button do nothing.
     */
    private var isClick: Boolean = false
    /**
     * Agreement countdown, built in initTime but started only from onPageFinished, so reading time
     * counts from when the page is shown.
     */
    private var myCountDownTimerUtils: CountDownTimer? = null
    /**
     * Resend countdown, built in showGetSms, started whenever smsData emits and cancelled when a
     * send request fails.
     */
    private var myCountDownTimerGetSmsUtils: CountDownTimer? = null
    /**
     * Taken from WebViewCacheHolder; onDestroy detaches it from its parent and destroys it.
     */
    private var robustWebView: RobustWebView? = null
    /**
     * Milliseconds, ticked every 1000 ms; labels show millisUntilFinished / 1000, so 12500 ms left
     * displays 12.
     */
    private var waitingTime = 30000L
    private var waitingSmsTime = 60000L
    /**
     * Phone number sent with both getSms and accountDelete, and shown in the SMS hint text.
     */
    private var mobileStr = ""
    /**
     * Signature path returned by the signing screen; empty means unsigned, which keeps
     * tvAgreeDelete disabled and blocks the delete step.
     */
    private var bitmapSingUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the value is already set when the base class setup runs; a
        // null stored value becomes "".
        mobileStr = UserDataStore.getData("mobile", "") ?: ""
        super.onCreate(savedInstanceState)
    }

    /**
     * initTime must run before initWebView so myCountDownTimerUtils exists by the time
     * onPageFinished tries to start it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initTime()
        initEdit()
        initCheck()
        initWebView()
        showGetSms()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // One handler for all clickable views, dispatched by view id.
        setOnclickNoRepeat(
            mBind.ivBack,
            mBind.tvAgree,
            mBind.tvAgreeDelete,
            mBind.tvSignature,
            mBind.ivDelete,
            mBind.llSignatureOne,
            mBind.tvRestartSend,
            mBind.tvConfirm
        ) {
            when (it.id) {
                R.id.ivBack -> onBackPressed()
                // Discards the signature: clearing the path makes showCheck disable the delete
                // button, and the preview is swapped back for the signing prompt.
                R.id.ivDelete -> {
                    bitmapSingUrl = ""
                    showCheck()
                    mBind.ivSign.setImageBitmap(null)
                    mBind.llCon.gone()
                    mBind.llSignatureOne.visible()
                }
                R.id.llSignatureOne, R.id.tvSignature -> {
                    // Opens the signing screen with request code RESULT (100); its answer comes
                    // back in onActivityResult with result code 1.
                    toStartActivity(DeleteAccountSingActivity::class.java, RESULT, Bundle())
                }
                R.id.tvAgree -> {
                    // Ignored until the agreement countdown has finished and set isClick.
                    if (isClick) {
                        currStop = TOW
                        mBind.llOne.gone()
                        mBind.llTow.visible()
                    }
                }

                R.id.tvAgreeDelete -> {
                    // Second guard for an unsigned state, in addition to showCheck keeping the
                    // button disabled.
                    if(bitmapSingUrl.isEmpty()){
                        "请签名".toast()
                        return@setOnclickNoRepeat
                    }

                    // Moving to THREE and sending the first SMS happen only when the dialog's
                    // positive button is pressed.
                    showConfirmDeletePopup()
                }

                R.id.tvConfirm -> {
                    // Each field must be non-empty; values are joined in order One to Four, so
                    // "1", "2", "3", "4" sends "1234".
                    if (!mBind.etSmsCodeOne.isEmpty()
                        && !mBind.etSmsCodeTwo.isEmpty()
                        && !mBind.etSmsCodeThree.isEmpty()
                        && !mBind.etSmsCodeFour.isEmpty()
                    ) {
                        val s =
                            mBind.etSmsCodeOne.text.toString() + mBind.etSmsCodeTwo.text.toString() + mBind.etSmsCodeThree.text.toString() + mBind.etSmsCodeFour.text.toString()
                        mViewModel.accountDelete(s, bitmapSingUrl,mobileStr)
                    } else {
                        "请输入正确的验证码".toast()
                        return@setOnclickNoRepeat
                    }
                }
                R.id.tvRestartSend -> {
                    // Only reachable while the resend countdown is idle, since onTick keeps the
                    // button disabled.
                    mViewModel.getSms(mobileStr)
                }
            }
        }
    }

    private fun showConfirmDeletePopup() {
        CardConfirmDialog()
            .title("确定注销")
            .message("放弃钱包余额、放弃卡牌及其他相关权益")
            .positive("确定")
            .negative("取消")
            .positiveClick {
                // Switches to the SMS step and requests a code; the resend countdown starts only
                // once smsData reports success.
                currStop = THREE
                mBind.llTow.gone()
                mBind.llThree.visible()
                mViewModel.getSms(mobileStr)
            }
            .show(supportFragmentManager)
    }

    /**
     * Builds the resend timer without starting it: 60000 ms in 1000 ms ticks, with the button
     * disabled while ticking, so 45000 ms left shows 45.
     */
    private fun showGetSms() {
        myCountDownTimerGetSmsUtils =
            object : CountDownTimer(waitingSmsTime, 1000) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    mBind.tvRestartSend.isEnabled = false
                    mBind.tvRestartSend.text = "重新发送(${millisUntilFinished / 1000})"
                }

                override fun onFinish() {
                    mBind.tvRestartSend.isEnabled = true
                    mBind.tvRestartSend.text = "重新发送"
                }
            }
    }

    /**
     * Each field advances focus to the next once it holds one character and highlights its border.
     * Emptying fields Two to Four moves focus back one field, so backspace walks across the code.
     * Field Four hides the keyboard when filled. Every watcher calls monitorInput first, so
     * tvConfirm tracks every edit.
     */
    private fun initEdit() {
        mBind.etSmsCodeOne.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                monitorInput()
                if (s.toString().length == 1) {
                    mBind.etSmsCodeOne.clearFocus()
                    mBind.etSmsCodeTwo.requestFocus()
                    mBind.etSmsCodeOne.background =
                        getResDrawable(R.drawable.shape_ffffff_01c1c2_1_s)
                } else {
                    mBind.etSmsCodeOne.background =
                        getResDrawable(R.drawable.shape_round_d6d7da_1s)
                }
            }
        })
        mBind.etSmsCodeTwo.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                monitorInput()
                if (s.toString().length == 1) {
                    mBind.etSmsCodeTwo.clearFocus()
                    mBind.etSmsCodeThree.requestFocus()
                    mBind.etSmsCodeTwo.background =
                        getResDrawable(R.drawable.shape_ffffff_01c1c2_1_s)
                } else {
                    if (s.toString().isEmpty()) {
                        mBind.etSmsCodeTwo.clearFocus()
                        mBind.etSmsCodeOne.requestFocus()
                        mBind.etSmsCodeTwo.background =
                            getResDrawable(R.drawable.shape_round_d6d7da_1s)
                    }
                }
            }
        })
        mBind.etSmsCodeThree.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                monitorInput()
                if (s.toString().length == 1) {
                    mBind.etSmsCodeFour.clearFocus()
                    mBind.etSmsCodeFour.requestFocus()
                    mBind.etSmsCodeThree.background =
                        getResDrawable(R.drawable.shape_ffffff_01c1c2_1_s)
                } else {
                    if (s.toString().isEmpty()) {
                        mBind.etSmsCodeThree.clearFocus()
                        mBind.etSmsCodeTwo.requestFocus()
                        mBind.etSmsCodeThree.background =
                            getResDrawable(R.drawable.shape_round_d6d7da_1s)
                    }
                }
            }
        })
        mBind.etSmsCodeFour.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                monitorInput()
                if (s.toString().length == 1) {
                    mBind.etSmsCodeFour.clearFocus()
                    mBind.etSmsCodeFour.background =
                        getResDrawable(R.drawable.shape_ffffff_01c1c2_1_s)
                    hideSoftInput(mBind.etSmsCodeFour)
                } else {
                    if (s.toString().isEmpty()) {
                        mBind.etSmsCodeFour.clearFocus()
                        mBind.etSmsCodeThree.requestFocus()
                        mBind.etSmsCodeFour.background =
                            getResDrawable(R.drawable.shape_round_d6d7da_1s)
                    }
                }
            }
        })
    }

    /**
     * Enables tvConfirm only when all four fields are non-empty. Otherwise it is disabled and
     * drawn in the same color at partial alpha.
     */
    fun monitorInput() {
        if (!mBind.etSmsCodeOne.isEmpty()
            && !mBind.etSmsCodeTwo.isEmpty()
            && !mBind.etSmsCodeThree.isEmpty()
            && !mBind.etSmsCodeFour.isEmpty()
        ) {
            mBind.tvConfirm.isEnabled = true
            mBind.tvConfirm.background = mBind.tvConfirm.shapeBackground(
                0, 12f.getDp(), Color.parseColor("#01c1c2"), 0, 0
            )
        } else {
            mBind.tvConfirm.isEnabled = false
            mBind.tvConfirm.background = mBind.tvConfirm.shapeBackground(
                0, 12f.getDp(), Color.parseColor("#8001c1c2"), 0, 0
            )
        }
    }

    /**
     * Fills the date and phone labels, resets the agree button to its locked look, and builds the
     * agreement timer, whose onFinish sets isClick and switches to the full-color button.
     */
    private fun initTime() {
        mBind.tvCurrTime.text = with(AppCommonExt) { getCurTime().toDateLongStr("yyyy-MM-dd") }
        mBind.tvSmsPhoneNumber.text = "短信验证码已发送至+86 $mobileStr"
        isClick = false
        mBind.tvAgree.text = "我已阅读并同意"
        mBind.tvAgree.setTextColor(Color.parseColor("#FFFFFFFF"))
        mBind.tvAgree.background =
            mBind.tvAgree.shapeBackground(0, 12f.getDp(), Color.parseColor("#8001c1c2"), 0, 0)

        myCountDownTimerUtils = object : CountDownTimer(waitingTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mBind.tvAgree.text = "我已阅读并同意${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                isClick = true
                mBind.tvAgree.text = "同意"
                mBind.tvAgree.setTextColor(Color.parseColor("#FFFFFFFF"))
                mBind.tvAgree.background =
                    mBind.tvAgree.shapeBackground(0, 12f.getDp(), Color.parseColor("#01c1c2"), 0, 0)
            }
        }
    }

    /**
     * The delete button starts disabled and grey until showCheck sees a signature.
     */
    private fun initCheck() {
        mBind.tvAgreeDelete.isEnabled = false
        mBind.tvAgreeDelete.background =
            mBind.tvAgreeDelete.shapeBackground(0, 12f.getDp(), Color.parseColor("#FFCCCCCC"), 0, 0)
    }


    /**
     * Derives the delete button state purely from bitmapSingUrl, so it must be called after every
     * change to that field.
     */
    private fun showCheck() {
        if (bitmapSingUrl.isNotEmpty()) {
            mBind.tvAgreeDelete.isEnabled = true
            mBind.tvAgreeDelete.background =
                mBind.tvAgreeDelete.shapeBackground(0, 12f.getDp(), Color.parseColor("#01c1c2"), 0, 0)
        } else {
            mBind.tvAgreeDelete.isEnabled = false
            mBind.tvAgreeDelete.background =
                mBind.tvAgreeDelete.shapeBackground(0, 12f.getDp(), Color.parseColor("#8001c1c2"), 0, 0)
        }
    }

    /**
     * smsData starts the resend countdown on each emission. accountDeleteData clears stored user
     * data, sets loginEvent to false, and finishes MineSettingActivity and this activity, then
     * toasts the returned value.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.smsData.observe(this) {
            myCountDownTimerGetSmsUtils?.start()
        }
        mViewModel.accountDeleteData.observe(this) {
            lifecycleScope.launch {
                UserDataStore.clearData()
                LiveDataEvent.loginEvent.value = false
                classFinishActivity(MineSettingActivity::class.java)
                finish()
            }
            it.toString().toast()
        }
    }

    /**
     * A 401 opens LoginActivity on top, and handling continues. A failed SMS send stops the
     * countdown and re-enables resend. Every error ends with a toast of errorMessage.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        if (loadStatus.errorCode == 401) {
            toStartActivityTop(LoginActivity::class.java)
        }
        when (loadStatus.requestCode) {
            "api/sms/send" -> {
                myCountDownTimerGetSmsUtils?.cancel()
                mBind.tvRestartSend.isEnabled = true
                mBind.tvRestartSend.text = "重新发送"
            }

            "api/account/close" -> {
                loadStatus.errorMessage.toast()
            }

        }
        loadStatus.errorMessage.toast()
    }

    /**
     * LayoutParams(-1, -2) means full width and wrap-content height; the loading indicator stays
     * up until onPageFinished dismisses it.
     */
    private fun initWebView() {
        robustWebView = WebViewCacheHolder.acquireWebViewInternal(this)
        robustWebView?.setWebViewListener(webViewListener)
        mBind.webViewContainer.addView(robustWebView, LinearLayout.LayoutParams(-1, -2))
        showLoadingExt("加载中...")
        robustWebView?.loadUrl("https://file.host.example/xieyi/zhzx.html")
    }

    private val webViewListener = object : WebViewListener {

        override fun onProgressChanged(view: RobustWebView, newProgress: Int) {}

        override fun onReceivedTitle(view: RobustWebView, title: String) {}

        // Closing the loader and starting the agreement countdown here ties the wait to the loaded
        // page rather than to when the activity opened.
        override fun onPageFinished(view: RobustWebView, url: String) {
            dismissLoadingExt()
            myCountDownTimerUtils?.start()
        }
    }


    /**
     * The WebView is removed from its container before destroy so no layout still holds it.
     */
    override fun onDestroy() {
        robustWebView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        robustWebView = null
        super.onDestroy()
        myCountDownTimerUtils?.cancel()
        myCountDownTimerGetSmsUtils?.cancel()
    }

    /**
     * Back steps THREE to TOW and TOW to ONE, swapping the visible container; only from ONE does
     * the activity actually close.
     */
    override fun onBackPressed() {
        when (currStop) {
            ONE -> {
                super.onBackPressed()
            }

            TOW -> {
                currStop = ONE
                mBind.llOne.visible()
                mBind.llTow.gone()
            }

            THREE -> {
                currStop = TOW
                mBind.llTow.visible()
                mBind.llThree.gone()
            }
        }
    }

    /**
     * Only result code 1 from the signing request is handled. A missing extra becomes "", which
     * shows the signing prompt again; a non-empty path is resolved with getNetUrl and loaded into
     * ivSign.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RESULT) {
            when (resultCode) {
                1 -> {
                    val bitmapSing = data?.getStringExtra("bitmapSing") ?: ""
                    bitmapSingUrl = bitmapSing
                    showCheck()
                    if (bitmapSingUrl.isEmpty()) {
                        mBind.llCon.gone()
                        mBind.llSignatureOne.visible()
                    } else {
                        mBind.llCon.visible()
                        mBind.llSignatureOne.gone()
                        Glide.with(this).load(bitmapSing.getNetUrl()).into(mBind.ivSign)
                    }
                }
            }
        }
    }

    /**
     * Reapplies the system bar styling on every resume: white navigation bar and dark status bar
     * text.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true,0.2f)
            .init()
    }

    /**
     * The base toolbar is hidden; ivBack handles back navigation.
     */
    override fun showToolBar(): Boolean = false


    companion object {
        /**
         * Request code for the signing screen. ONE, TOW and THREE are the currStop values 0, 1 and
         * 2.
         */
        const val RESULT = 100
        const val ONE = 0
        const val TOW = 1
        const val THREE = 2
    }
}
