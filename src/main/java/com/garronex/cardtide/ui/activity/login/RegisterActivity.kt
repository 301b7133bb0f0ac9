/*
 * Runs the phone-number registration screen, with a one-tap carrier login as an alternative path.
 * Text watchers on the phone, code and password fields keep four flags that only tint the submit
 * button; the click handler checks the inputs again on its own before calling LoginViewModel.
 * Results come back through the LiveData observers in onRequestSuccess and the request-path switch
 * in onRequestError. A successful register opens a confirm dialog that can store the token and
 * close both this screen and LoginActivity, while the one-tap path saves the user and goes to the
 * home screen.
 */
package com.garronex.cardtide.ui.activity.login

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.LiveDataEvent
import com.garronex.cardtide.app.util.AppDataStore
import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.app.util.SaveMyUserData
import com.garronex.cardtide.app.util.Tools
import com.garronex.cardtide.app.util.oneclicklogin.LoginObserver
import com.garronex.cardtide.app.util.oneclicklogin.LoginTools
import com.garronex.cardtide.app.widget.dialog.CardConfirmDialog
import com.garronex.cardtide.app.widget.textviews.SimpleTextWatcher
import com.garronex.cardtide.app.widget.timer.CountDownTimerUtilsLogin
import com.garronex.cardtide.data.response.LoginUserInfo
import com.garronex.cardtide.databinding.ActivityRegisterBinding
import com.garronex.cardtide.ui.activity.home.CardTideHomeActivity
import com.garronex.cardtide.ui.activity.web.CommonWebActivity
import com.rich.oauth.callback.PreLoginCallback
import com.rich.oauth.core.RichAuth
import com.rich.oauth.util.RichLogUtil
import my.ktx.helper.ext.classFinishActivity
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.getResString
import my.ktx.helper.ext.logE
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.shapeBackground
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.util.UserDataStore

class RegisterActivity : BaseViewActivity<LoginViewModel, ActivityRegisterBinding>() {

    /**
     * Lateinit because it needs the bound SMS button, so it is only built in initView; onDestroy
     * cancels it.
     */
    private lateinit var countDownTimerUtils: CountDownTimerUtilsLogin
    /**
     * The four is* flags are set by the text watchers in initEdit and passed together to
     * showButtonBg; they never block submission themselves.
     */
    private var isEtLoginPassword = false
    private var isEtLoginPasswordAgain = false
    private var isLoginPhoneShow = false
    private var isLoginSmsImageCode = false
    private var isShowPwd = false
    private var isShowPwdAgain = false
    private var base64Id: String? = null

    private var mInviteCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so the invite code is already set before any setup the base
        // class runs there.
        mInviteCode = intent.getStringExtra("inviteCode").getOrEmpty()
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initEdit()
        //清空数据
        UserDataStore.clearData()
        // 60 000 ms total with 1 000 ms ticks gives a 60-step countdown on the get-code button; it
        // starts only when smsData emits.
        countDownTimerUtils = CountDownTimerUtilsLogin(mBind.loginGetSms, 1000 * 60L, 1000L)
        mBind.run {
            if (mInviteCode.isNotEmpty()) {
                etLoginInviteCode.setText(mInviteCode.getOrEmpty())
            }
            constraintLayoutLogin.visible()
            MyUtils.showPwd(isShowPwd, ivLoginPassword, etLoginPassword)
            MyUtils.showPwd(isShowPwdAgain, ivLoginPasswordAgain, etLoginPasswordAgain)
        }
        // Without this movement method the highlight spans below would not receive taps.
        mBind.loginCheckFuwuText.movementMethod = ClickableMovementMethod.getInstance()
        // Each bracketed phrase is swapped for a span that opens CommonWebActivity with a "url"
        // and a "type_key" extra for the matching document.
        mBind.loginCheckFuwuText.text = "我已阅读并同意【隐私政策】【使用条款】".replaceSpan("【隐私政策】") {
            HighlightSpan("#222222") {
                val bundle = Bundle()
                bundle.putString("url", "https://files.example/xieyi/privacypolicy.html")
                bundle.putString("type_key", "隐私协议")
                toStartActivity(CommonWebActivity::class.java, bundle)
            }
        }.replaceSpan("【使用条款】") {
            HighlightSpan("#222222") {
                val bundle = Bundle()
                bundle.putString("url", "https://files.example/xieyi/sytk.html")
                bundle.putString("type_key", "使用条款")
                toStartActivity(CommonWebActivity::class.java, bundle)
            }
        }.replaceSpan("我已阅读并同意") {
            HighlightSpan(getResColor(R.color.text999999)) {
                if (mBind.loginCheckFuwu.isChecked) {
                    mBind.loginCheckFuwu.isChecked
                } else {
                    mBind.loginCheckFuwu.isChecked
                }
            }
        }
        // Requests the image code on entry; onRequestError requests it again after any SMS send
        // failure.
        mViewModel.getSmsImageCode()
    }

    private fun initEdit() {
        mBind.run {
            loginPhone.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    // Exactly 11 characters counts as complete, so a 10- or 12-character entry
                    // leaves the button dimmed.
                    isLoginPhoneShow = (s.toString().length == 11)
                    showButtonBg(
                        isLoginPhoneShow,
                        isLoginSmsImageCode,
                        isEtLoginPassword,
                        isEtLoginPasswordAgain
                    )
                }
            })
            loginSms.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    // The code counts as complete only at exactly 4 characters.
                    isLoginSmsImageCode = (s.toString().length == 4)
                    showButtonBg(
                        isLoginPhoneShow,
                        isLoginSmsImageCode,
                        isEtLoginPassword,
                        isEtLoginPasswordAgain
                    )

                }
            })
            etLoginPassword.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    isEtLoginPassword = (s.toString().isNotEmpty())
                    showButtonBg(
                        isLoginPhoneShow,
                        isLoginSmsImageCode,
                        isEtLoginPassword,
                        isEtLoginPasswordAgain
                    )

                }
            })
            etLoginPasswordAgain.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    // The match is only re-evaluated when this second field changes; editing the
                    // first password afterwards keeps the old flag until this field is touched
                    // again.
                    isEtLoginPasswordAgain = (s.toString() == etLoginPassword.getText().toString())
                    showButtonBg(
                        isLoginPhoneShow,
                        isLoginSmsImageCode,
                        isEtLoginPassword,
                        isEtLoginPasswordAgain
                    )

                }
            })
            // Ticking the agreement box changes no flag but still matters, because showButtonBg
            // reads isChecked directly.
            loginCheckFuwu.setOnCheckedChangeListener { _, _ ->
                showButtonBg(
                    isLoginPhoneShow,
                    isLoginSmsImageCode,
                    isEtLoginPassword,
                    isEtLoginPasswordAgain
                )
            }
        }
    }

    /**
     * Only repaints loginBtn and never disables it. The "#FF…" colour is fully opaque and the
     * "#80…" one has half alpha, so the button looks dimmed unless all four flags and the
     * agreement box are true. The parameters shadow the fields of the same names.
     */
    fun showButtonBg(
        isLoginPhoneShow: Boolean,
        isLoginSmsImageCode: Boolean,
        isEtLoginPassword: Boolean,
        isEtLoginPasswordAgain: Boolean,
    ) {
        mBind.run {
            if (isLoginPhoneShow && isLoginSmsImageCode && isEtLoginPassword && isEtLoginPasswordAgain) {
                if (loginCheckFuwu.isChecked) {
                    loginBtn.background = loginBtn.shapeBackground(
                        0, 12.dp, Color.parseColor("#FF01C1C2"), 0,
                        0
                    )
                } else {
                    loginBtn.background = loginBtn.shapeBackground(
                        0, 12.dp, Color.parseColor("#8001C1C2"), 0,
                        0
                    )
                }
            } else {
                loginBtn.background = loginBtn.shapeBackground(
                    0, 12.dp, Color.parseColor("#8001C1C2"), 0,
                    0
                )
            }
        }

    }

    override fun onBindViewClick() {
        // setOnclickNoRepeat wraps all six views in one handler and dispatches on the view id.
        setOnclickNoRepeat(
            mBind.loginBack,
            mBind.loginBtn,
            mBind.loginGetSms,
            mBind.loginCheckFuwuText,
            mBind.loginOneBtn,
            mBind.loginByPasswordBtn
        ) {
            when (it.id) {
                R.id.loginByPasswordBtn -> {
                    finish()
                }

                R.id.login_back -> {
                    finish()
                }

                // Checks run in a fixed order and stop at the first failure with a toast. For
                // example, with a valid phone, password "abc12345" and confirmation "abc1234", the
                // third branch fires and no request is sent. Only when all five pass is
                // loginRegister called, with the invite field passed even if empty.
                R.id.login_btn -> {
                    if (!MyUtils.isPhoneNum(mBind.loginPhone.text.toString())) {
                        "请输入正确的手机号".toast()
                    } else if (!MyUtils.isPassword(mBind.etLoginPassword.text.toString())) {
                        "请输入正确的密码".toast()
                    } else if (mBind.etLoginPassword.text.toString() != mBind.etLoginPasswordAgain.text.toString()) {
                        "两次密码不一致".toast()
                    } else if (mBind.loginSms.text.toString().trim().isEmpty()) {
                        "请输入验证码".toast()
                    } else if (!mBind.loginCheckFuwu.isChecked) {
                        "请阅读并同意服务协议".toast()
                    } else {
                        mViewModel.loginRegister(
                            mBind.loginPhone.text.toString(),
                            mBind.etLoginPassword.text.toString(),
                            mBind.loginSms.text.toString(),
                            mBind.etLoginInviteCode.text.toString()

                        )
                    }
                }

                // Tapping the agreement text toggles the checkbox, which in turn fires its
                // listener and repaints the button.
                R.id.login_check_fuwu_text -> {
                    mBind.loginCheckFuwu.isChecked = !mBind.loginCheckFuwu.isChecked
                }

                // Only the phone number is validated here; base64Id falls back through getOrEmpty
                // when null.
                R.id.login_get_sms -> {
                    if (!MyUtils.isPhoneNum(mBind.loginPhone.text.toString())) {
                        "请输入正确的手机号".toast()
                    } else {
                        mViewModel.getLoginSms(
                            mBind.loginPhone.text.toString(),
                            "register",
                            "",
                            base64Id.getOrEmpty()
                        )
                    }
                }

                R.id.login_one_btn -> {
                    preLogin()
                }
            }
        }
        // The eye icons use plain click listeners outside the no-repeat wrapper. Each tap flips
        // its own flag and reapplies MyUtils.showPwd to that one field.
        mBind.run {
            ivLoginPassword.setOnClickListener {
                isShowPwd = !isShowPwd
                MyUtils.showPwd(isShowPwd, ivLoginPassword, etLoginPassword)
            }
            ivLoginPasswordAgain.setOnClickListener {
                isShowPwdAgain = !isShowPwdAgain
                MyUtils.showPwd(isShowPwdAgain, ivLoginPasswordAgain, etLoginPasswordAgain)
            }
        }
    }

    /**
     * Configures RichAuth (debug off, timeout 8000) before pre-login; only a successful pre-login
     * continues to getToken, and a failure is just logged.
     */
    private fun preLogin() {
        RichAuth.getInstance().setDebugMode(false)
        RichAuth.getInstance().setOverTime(8000)
        RichAuth.getInstance().preLogin(this, object : PreLoginCallback {
            override fun onPreLoginSuccess() {
                RichLogUtil.e("预登录成功")
                getToken()
            }

            override fun onPreLoginFailure(errorMsg: String) {
                RichLogUtil.e("预登录失败:$errorMsg")
            }
        })
    }

    /**
     * The token from LoginTools is sent to fastLogin along with the stored "cid" (default ""), a
     * device UUID and the device name, then also written to UserDataStore. Failure is logged and
     * cancel or complete do nothing.
     */
    private fun getToken() {
        val loginTools = LoginTools(this)
        loginTools.getToken(object : LoginObserver {
            override fun onSuccess(token: String) {
                mViewModel.fastLogin(
                    token,
                    "",
                    AppDataStore.getData("cid", ""),
                    Tools.getUUID(this@RegisterActivity),
                    Tools.getDeviceName()
                )
                UserDataStore.putData("TencentLoginToken", token)
            }

            override fun onFailed(message: String) {
                message.logE("loginError")
            }

            override fun onCancel() {
            }

            override fun onComplete() {
            }
        })
    }


    override fun onRequestSuccess() {
        // One-tap login result: the map's "userData" entry is cast to LoginUserInfo and saved, the
        // login event is raised, and LoginActivity is closed before the home screen starts. This
        // activity is not finished here.
        mViewModel.loginData.observe(this) {
            showLoadingExt()
            val userInfo = it["userData"] as LoginUserInfo
            //保存用户数据
            SaveMyUserData.saveMyData(userInfo)
            LiveDataEvent.loginEvent.value = true
            dismissLoadingExt()
            classFinishActivity(LoginActivity::class.java)
            toStartActivity(CardTideHomeActivity::class.java)
        }
        mViewModel.smsData.observe(this) {
            // The countdown starts only after the server accepts the SMS request, so a failed send
            // leaves the button usable.
            countDownTimerUtils.start()
        }
        mViewModel.loginRegisterData.observe(this) {
            // A successful registration does not log in by itself; the token is passed on and only
            // stored if the user confirms in the dialog.
            showRegisterSuccessPopup(it.userinfo.token.getOrEmpty())
        }
    }

    /**
     * Positive stores the token, raises the login event and closes LoginActivity and this screen.
     * Negative only closes this screen, so the token is discarded.
     */
    private fun showRegisterSuccessPopup(token:String) {
        CardConfirmDialog()
            .title(getResString(R.string.register_success_popup_title))
            .message(getResString(R.string.register_at_once_login))
            .positive(getResString(R.string.register_is))
            .negative(getResString(R.string.register_no))
            .positiveBackground(getResColor(R.color.text01c1c2))
            .negativeBackground(getResColor(R.color.bgF3F4F8))
            .positiveClick {
                "登录成功".toast()
                UserDataStore.putData("token",token.getOrEmpty())
                LiveDataEvent.loginEvent.value = true
                classFinishActivity(LoginActivity::class.java)
                finish()
            }
            .negativeClick {
                finish()
            }
            .show(supportFragmentManager)
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Errors are routed by request path, and paths not listed here are ignored silently.
        when (loadStatus.requestCode) {
            "api/user/fastLoginNew" -> {
                // A failed one-tap login clears the user data store, which also drops the token
                // written in getToken.
                UserDataStore.clearData()
                loadStatus.errorMessage.toast()
            }

            "api/sms/send" -> {
                mViewModel.getSmsImageCode()
                // errorCode 1 suppresses the toast, but the image code is still refreshed.
                if (loadStatus.errorCode != 1) {
                    loadStatus.errorMessage.toast()
                }
            }

            "api/user/register" -> {
                loadStatus.errorMessage.toast()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimerUtils.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume: white navigation bar, dark status-bar text, and heardLayout
        // padded below the status bar.
        ImmersionBar.with(this).run {
            navigationBarColor(R.color.bgffffff)
            statusBarDarkFont(true, 0.2f)
            titleBar(mBind.heardLayout)
            init()
        }
    }

    /**
     * This screen draws its own header, so the base toolbar is turned off.
     */
    override fun showToolBar() = false
}
