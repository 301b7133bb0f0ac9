/*
 * Runs a phone-number login screen with two routes: a password login that also needs a picture
 * captcha, and a one-tap login that runs RichAuth pre-login, then gets a token through LoginTools
 * and passes it to the view model's fastLogin. Text watchers on the three inputs keep three flags
 * current. showButtonBg combines those flags with the consent checkbox to pick a solid or faded
 * colour for the login button. Captcha images arrive through getImgCodeData, and their id is kept
 * in base64Id and sent back with the password login. Results from both routes land in loginData,
 * which saves the user, raises the shared login event and opens the home screen, while
 * onRequestError handles failures by request path.
 */
package com.garronex.cardtide.ui.activity.login

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.LiveDataEvent
import com.garronex.cardtide.app.util.AppDataStore
import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.app.util.SaveMyUserData
import com.garronex.cardtide.app.util.Tools
import com.garronex.cardtide.app.util.oneclicklogin.LoginObserver
import com.garronex.cardtide.app.util.oneclicklogin.LoginTools
import com.garronex.cardtide.app.widget.textviews.SimpleTextWatcher
import com.garronex.cardtide.data.response.LoginUserInfo
import com.garronex.cardtide.databinding.ActivityLoginBinding
import com.garronex.cardtide.ui.activity.home.CardTideHomeActivity
import com.garronex.cardtide.ui.activity.web.CommonWebActivity
import com.rich.oauth.callback.PreLoginCallback
import com.rich.oauth.core.RichAuth
import com.rich.oauth.util.RichLogUtil
import my.ktx.helper.ext.base64ToBitmap
import my.ktx.helper.ext.classFinishActivity
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.logE
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.shapeBackground
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.util.UserDataStore

class LoginActivity : BaseViewActivity<LoginViewModel,ActivityLoginBinding>() {

    /**
     * True only when the phone text is exactly 11 characters; all three flags start false, so the
     * button begins faded.
     */
    private var isLoginPhoneShow = false
    /**
     * True whenever the password field holds at least one character.
     */
    private var isEtLoginPassword = false
    /**
     * True only when exactly 4 characters are entered; "123" or "12345" leave it false.
     */
    private var isLoginSmsImageCode = false

    /**
     * Current password visibility; the eye icon toggles it and MyUtils.showPwd applies it to the
     * icon and the field.
     */
    private var isShowPwd = false

    override fun showToolBar() = false
    /**
     * Id of the captcha image last received; it stays null until the first getImgCodeData result,
     * and getOrEmpty sends an empty string in that case.
     */
    private var base64Id: String? = null
    /**
     * Watchers are attached before stored user data is cleared; the captcha request and the
     * one-tap pre-login both start as soon as the screen is built.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initEdit()
        UserDataStore.clearData()

        // The clickable movement method lets the HighlightSpan click handlers below receive taps.
        mBind.loginCheckFuwuText.movementMethod = ClickableMovementMethod.getInstance()
        // Each replaceSpan swaps a bracketed phrase for a coloured span; tapping it opens
        // CommonWebActivity with a "url" and a "type_key" title in the bundle.
        mBind.loginCheckFuwuText.text = "我已阅读并同意【隐私政策】【使用条款】"
            .replaceSpan("【隐私政策】") {
                HighlightSpan("#222222") {

                    val bundle = Bundle()
                    bundle.putString("url", "https://docs.example/xieyi/privacypolicy.html")
                    bundle.putString("type_key", "隐私协议")
                    toStartActivity(CommonWebActivity::class.java, bundle)
                }
            }.replaceSpan("【使用条款】") {
                HighlightSpan("#222222") {
                    val bundle = Bundle()
                    bundle.putString("url", "https://docs.example/xieyi/sytk.html")
                    bundle.putString("type_key", "使用条款")
                    toStartActivity(CommonWebActivity::class.java, bundle)
                }
            }.replaceSpan("我已阅读并同意"){
                HighlightSpan(getResColor(com.garronex.cardtide.R.color.text999999)) {
                    if (!mBind.loginCheckFuwu.isChecked) {

                    }else{

                    }

                }
            }

        // Applied once at start so the field matches isShowPwd = false before the first toggle.
        MyUtils.showPwd(isShowPwd,mBind.ivLoginPassword,mBind.etLoginPassword)

        mViewModel.getSmsImageCode()
        preLogin()
    }

    /**
     * 监听输入框，判断按钮显示不显示
     * */
    private fun initEdit() {
        mBind.loginPhone.addTextChangedListener(object :SimpleTextWatcher(){
            override fun afterTextChanged(s: Editable?) {
                // Only the length is checked here; the digits are checked later by isPhoneNum when
                // login is tapped.
                isLoginPhoneShow = s.toString().length==11
                showButtonBg(isLoginPhoneShow, isEtLoginPassword, isLoginSmsImageCode)
            }
        })
        mBind.etLoginPassword.addTextChangedListener(object :SimpleTextWatcher(){
            override fun afterTextChanged(s: Editable?) {
                isEtLoginPassword = s.toString().isNotEmpty()
                showButtonBg(isLoginPhoneShow, isEtLoginPassword, isLoginSmsImageCode)
            }
        })
        mBind.loginSmsImageCode.addTextChangedListener(object :SimpleTextWatcher(){
            override fun afterTextChanged(s: Editable?) {
                isLoginSmsImageCode = s.toString().length==4
                showButtonBg(isLoginPhoneShow, isEtLoginPassword, isLoginSmsImageCode)
            }
        })
        // The checkbox has no flag of its own; showButtonBg reads its state directly, so any
        // change just recomputes the colour.
        mBind.loginCheckFuwu.setOnCheckedChangeListener { _, _ ->
            showButtonBg(isLoginPhoneShow, isEtLoginPassword, isLoginSmsImageCode)
        }


    }


    /**
     * Only the background changes, and the click handler still runs its own checks. The full
     * colour (FF alpha) needs all three flags and a checked box; anything missing gives the
     * 80-alpha colour, so valid fields with an unchecked box yield #8001C1C2.
     */
    fun showButtonBg(isLoginPhoneShow: Boolean, isEtLoginPassword: Boolean, isLoginSmsImageCode: Boolean) {
        if (isLoginPhoneShow && isEtLoginPassword && isLoginSmsImageCode) {
            if (mBind.loginCheckFuwu.isChecked) {
                mBind.loginBtn.background =  mBind.loginBtn.shapeBackground(radius = 12.dp,solidColor = Color.parseColor("#FF01C1C2"))
            } else {
                mBind.loginBtn.background = mBind.loginBtn.shapeBackground(radius = 12.dp , solidColor = Color.parseColor("#8001C1C2"))
            }
        } else {
            mBind.loginBtn.background = mBind.loginBtn.shapeBackground(radius = 12.dp , solidColor = Color.parseColor("#8001C1C2"))
        }
    }


    companion object{
        /**
         * Not read anywhere in this class.
         */
        const val REGISTER_RESULT = 100
    }


    override fun onBindViewClick() {
        // Wraps all listed views in one listener that ignores repeated taps, and routes each click
        // by view id.
        setOnclickNoRepeat(mBind.loginBack, mBind.loginBtn,mBind.loginCheckFuwuText
            , mBind.loginOneBtn, mBind.loginSmsImageCodeImg,mBind.loginRegisterBtn,mBind.loginForgetPasswordBtn){
            when(it.id){
                com.garronex.cardtide.R.id.loginForgetPasswordBtn -> toStartActivity(ForgotPasswordActivity::class.java)
                com.garronex.cardtide.R.id.loginRegisterBtn -> {
                    toStartActivity(RegisterActivity::class.java)
                }
                // Requests a new captcha; its id replaces base64Id when the response arrives.
                com.garronex.cardtide.R.id.loginSmsImageCodeImg -> mViewModel.getSmsImageCode()
                com.garronex.cardtide.R.id.login_back -> finish()
                com.garronex.cardtide.R.id.login_btn -> {
                    // Checks run in the order phone, password, captcha, consent; the first failure
                    // shows its toast and returns, so each tap shows at most one message.
                    if (!MyUtils.isPhoneNum(mBind.loginPhone.text.toString())) {
                        "请输入正确的手机号".toast()
                        return@setOnclickNoRepeat
                    }
                    if (mBind.etLoginPassword.text.toString().isEmpty()){
                        "请输入密码".toast()
                        return@setOnclickNoRepeat
                    }
                    if (mBind.loginSmsImageCode.text.toString().isEmpty()){
                        "请输入图形验证码".toast()
                        return@setOnclickNoRepeat
                    }
                    if (!mBind.loginCheckFuwu.isChecked) {
                        "请阅读并同意服务协议".toast()
                        return@setOnclickNoRepeat
                    }
                    // Arguments in order: phone, password, captcha text, captcha id, stored "cid"
                    // (empty if absent), device UUID and device name.
                    mViewModel.loginByPassword(
                        mBind.loginPhone.text.toString(),
                        mBind.etLoginPassword.text.toString(),
                        mBind.loginSmsImageCode.text.toString(),
                        base64Id.getOrEmpty(),
                        AppDataStore.getData("cid",""),
                        Tools.getUUID(this),
                        Tools.getDeviceName())
                }
                // Toggling the box fires the checked-change listener, which recolours the button.
                com.garronex.cardtide.R.id.login_check_fuwu_text -> mBind.loginCheckFuwu.isChecked = !mBind.loginCheckFuwu.isChecked
                // Reruns the whole pre-login and token chain.
                com.garronex.cardtide.R.id.login_one_btn -> preLogin()


            }

        }

        // Registered outside setOnclickNoRepeat, so the repeated-tap filter does not apply to the
        // eye icon.
        mBind.ivLoginPassword.setOnClickListener {
            isShowPwd = !isShowPwd
            MyUtils.showPwd(isShowPwd,mBind.ivLoginPassword,mBind.etLoginPassword)
        }
    }

    override fun onRequestSuccess() {
        // Runs for every loginData value, whether it came from the password or the one-tap route;
        // the "userData" entry must be a LoginUserInfo for the cast to succeed.
        mViewModel.loginData.observe(this) {
            showLoadingExt()
            SaveMyUserData.saveMyData(it["userData"] as LoginUserInfo)
            LiveDataEvent.loginEvent.value = true
            dismissLoadingExt()
            classFinishActivity(LoginActivity::class.java)
            toStartActivity(CardTideHomeActivity::class.java)
        }

        mViewModel.getImgCodeData.observe(this){
            // The id is stored even when the image is empty, so the next password login always
            // sends the latest id.
            base64Id = it.id.getOrEmpty()
            if (it.base64.isNotEmpty()){
                // Removes the data-URI prefix before decoding; a null bitmap leaves the current
                // image in place.
                val bitmap = it.base64.replace("data:image/png;base64,","").base64ToBitmap()
                "bitmap:$bitmap".logE("bitmap===========")
                if (bitmap!=null) mBind.loginSmsImageCodeImg.setImageBitmap(bitmap)
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Errors are matched by request path, and unlisted paths are ignored. A failed password
        // login also fetches a fresh captcha and clears stored user data before showing the
        // message.
        when(loadStatus.requestCode){
            "api/user/login" -> {
                mViewModel.getSmsImageCode()
                UserDataStore.clearData()
                loadStatus.errorMessage.toast()
            }
            "api/user/fastLoginNew","api/user/mobilelogin" -> {
                UserDataStore.clearData()
                loadStatus.errorMessage.toast()
            }
            "api/sms/send" -> {
                mViewModel.getSmsImageCode()
                // An errorCode of 1 shows no toast; any other code shows the error message.
                if (loadStatus.errorCode !=1) loadStatus.errorMessage.toast()
            }

        }
    }

    /**
     * 一键登录预取号
     */
    private fun preLogin(){
        // Debug mode off and an 8000 ms timeout are set before every preLogin call.
        RichAuth.getInstance().setDebugMode(false)
        RichAuth.getInstance().setOverTime(8000)
        RichAuth.getInstance().preLogin(this,object : PreLoginCallback{
            // Only success continues into getToken; failure is only logged, which leaves the
            // password form as the way in.
            override fun onPreLoginSuccess() {
                RichLogUtil.e("预登录成功")
                //预登录成功后，调用 尝试获取token 方法
                getToken()
            }

            override fun onPreLoginFailure(errorMsg: String) {
                RichLogUtil.e("预登录失败:$errorMsg")
            }
        })
    }

    /**
     * 尝试获取token
     */
    private fun getToken(){
        LoginTools(this).getToken(object :LoginObserver{
            override fun onSuccess(token: String) {
                // fastLogin gets an empty second argument; the token is also stored under
                // "TencentLoginToken".
                mViewModel.fastLogin(token, "", AppDataStore.getData("cid",""), Tools.getUUID(this@LoginActivity), Tools.getDeviceName())
                UserDataStore.putData("TencentLoginToken",token)
            }

            // Failure is only logged, and cancel and complete do nothing, so the user stays on the
            // form.
            override fun onFailed(message: String) {
                message.logE("loginError")
            }

            override fun onCancel() {}

            override fun onComplete() {}

        })
    }



    /**
     * The status bar settings are reapplied on every resume: dark status icons and titleBar
     * spacing for the header layout.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).navigationBarColor(com.garronex.cardtide.R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(mBind.heardLayout).init()
    }


}
