/*
 * Lets a user reset a password from a phone number, an SMS code and a new password typed twice.
 * Four text watchers keep readiness flags and recolour the submit button through showButtonBg, but
 * the click handler still validates every field itself. The SMS button asks LoginViewModel for a
 * "resetpwd" code, and the countdown starts only when smsData emits. A successful reset shows a
 * toast and closes the screen, and failures of the two request codes are shown as toasts.
 */
package com.garronex.cardtide.ui.activity.login

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.app.widget.textviews.SimpleTextWatcher
import com.garronex.cardtide.app.widget.timer.CountDownTimerUtilsLogin
import com.garronex.cardtide.databinding.ActivityForgotPasswordBinding
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.shapeBackground
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity

class ForgotPasswordActivity: BaseViewActivity<LoginViewModel, ActivityForgotPasswordBinding>() {
    private var countDownTimerUtils: CountDownTimerUtilsLogin? = null
    override fun showToolBar(): Boolean {
        return false;
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.loginBack.setOnClickListener {
            finish()
        }
        initEdit()
        // The timer is built with the SMS button, 60000 and 1000 before any request can finish, so
        // the smsData observer always has a timer to start.
        countDownTimerUtils =
            CountDownTimerUtilsLogin(mBind.loginGetSms, 60000, 1000)
        mBind.loginGetSms.setOnClickListener {
            if (!MyUtils.isPhoneNum(mBind.loginPhone.text.toString())) {
                toast("请输入正确的手机号")
            } else {
                // Only a number that passes MyUtils.isPhoneNum reaches this call. The countdown is
                // not started on click but later, when smsData emits.
                mViewModel.getLoginSms(
                    mBind.loginPhone.text.toString(),
                    "resetpwd",
                    "",
                    ""
                )

            }
        }
        // The checks run in order and stop at the first failure: phone, password format, matching
        // confirmation, then a non-blank code. The password and code are sent trimmed.
        mBind.loginBtn.setOnClickListener {
            if (!MyUtils.isPhoneNum(mBind.loginPhone.text.toString())) {
                toast("请输入正确的手机号")
            } else if (!MyUtils.isPassword(mBind.etLoginPassword.text.toString())) {
                toast("请输入正确的密码")
            } else if (mBind.etLoginPassword.text.toString() != mBind.etLoginPasswordAgain.text.toString()) {
                toast("两次密码不一致")
            } else if (mBind.loginSms.text.toString().trim().isEmpty()) {
                toast("请输入验证码")
            } else {
                mViewModel.loginRestPassword(
                    mBind.loginPhone.text.toString(),
                    mBind.etLoginPassword.text.toString().trim(),
                    mBind.loginSms.text.toString().trim()
                )
            }

        }
        // The flag is flipped first so MyUtils.showPwd receives the new state. Each password field
        // keeps its own flag.
        mBind.ivLoginPassword.setOnClickListener {
            isShowPwd = !isShowPwd
            MyUtils.showPwd(isShowPwd, mBind.ivLoginPassword, mBind.etLoginPassword)
        }
        mBind.ivLoginPasswordAgain.setOnClickListener {
            isShowPwdAgain = !isShowPwdAgain
            MyUtils.showPwd(isShowPwdAgain, mBind.ivLoginPasswordAgain, mBind.etLoginPasswordAgain)
        }
    }

    /**
     * These flags hold the latest readiness of each field, so any single watcher can recolour the
     * button from the state of all four.
     */
    private var isLoginPhoneShow = false
    private var isLoginSmsImageCode = false
    private var isEtLoginPassword = false
    private var isEtLoginPasswordAgain = false
    private var isShowPwd = false
    private var isShowPwdAgain = false
    private fun initEdit() {
        mBind.loginPhone.addTextChangedListener(object : SimpleTextWatcher() {

            override fun afterTextChanged(editable: Editable?) {
                // Exactly 11 characters counts as ready. With 10 or 12 the button stays dim.
                isLoginPhoneShow = editable.toString().length == 11
                showButtonBg(
                    isLoginPhoneShow,
                    isLoginSmsImageCode,
                    isEtLoginPassword,
                    isEtLoginPasswordAgain
                )
            }
        })
        mBind.loginSms.addTextChangedListener(object : SimpleTextWatcher() {

            override fun afterTextChanged(editable: Editable?) {
                // Exactly 4 characters counts as ready, for example "1234". "12345" does not.
                isLoginSmsImageCode = editable.toString().length == 4
                showButtonBg(
                    isLoginPhoneShow,
                    isLoginSmsImageCode,
                    isEtLoginPassword,
                    isEtLoginPasswordAgain
                )
            }
        })
        mBind.etLoginPassword.addTextChangedListener(object : SimpleTextWatcher() {

            override fun afterTextChanged(editable: Editable?) {
                isEtLoginPassword = editable.toString().isNotEmpty()
                showButtonBg(
                    isLoginPhoneShow,
                    isLoginSmsImageCode,
                    isEtLoginPassword,
                    isEtLoginPasswordAgain
                )
            }
        })
        mBind.etLoginPasswordAgain.addTextChangedListener(object : SimpleTextWatcher() {

            override fun afterTextChanged(editable: Editable?) {
                // This match is recomputed only when the confirmation field changes. Editing the
                // first password afterwards leaves this flag as it was.
                isEtLoginPasswordAgain = editable.toString() == mBind.etLoginPassword.text.toString()
                showButtonBg(
                    isLoginPhoneShow,
                    isLoginSmsImageCode,
                    isEtLoginPassword,
                    isEtLoginPasswordAgain
                )
            }
        })
    }

    /**
     * This method only sets the appearance. "#01C1C2" is opaque, and "#8001C1C2" is the same
     * colour with alpha 0x80, about half transparent.
     */
    fun showButtonBg(
        isLoginPhoneShow: Boolean,
        isLoginSmsImageCode: Boolean,
        isEtLoginPassword: Boolean,
        isEtLoginPasswordAgain: Boolean
    ) {
        if (isLoginPhoneShow && isLoginSmsImageCode && isEtLoginPassword && isEtLoginPasswordAgain) {
            mBind.loginBtn.setBackground(
                mBind.loginBtn.shapeBackground(
                    solidColor = (Color.parseColor("#01C1C2")),
                    radius = 12.getDp()
                )
            )
        } else {
            mBind.loginBtn.setBackground(
                mBind.loginBtn.shapeBackground(
                    solidColor = (Color.parseColor("#8001C1C2")),
                    radius = 12.getDp()
                )
            )
        }
    }

    /**
     * The observers are registered here, and each emission is handled. A reset result toasts and
     * finishes the screen, and an SMS result restarts the countdown.
     */
    override fun onRequestSuccess() {
        mViewModel.getLoginRestPasswordData.observe(this, {
            toast("设置成功")
            finish()
        })
        mViewModel.smsData.observe(this, {
            countDownTimerUtils?.start()
        })
    }

    /**
     * A 401 opens LoginActivity, and the request code is still checked afterwards. So a 401 on
     * either request both navigates and shows its message.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        if (loadStatus.errorCode == 401) {
            toStartActivity(LoginActivity::class.java)
        }
        when (loadStatus.requestCode) {
            "api/sms/send" -> {
                toast(loadStatus.errorMessage)
            }
            "api/user/resetpwd" -> {
                toast(loadStatus.errorMessage)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 结束倒计时
        countDownTimerUtils?.cancel()
    }

    /**
     * This runs on every resume, so the white navigation bar, dark status-bar font and heardLayout
     * title-bar offset are applied again after returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true,0.2f)
            .titleBar(mBind.heardLayout)
            .init()
    }
}
