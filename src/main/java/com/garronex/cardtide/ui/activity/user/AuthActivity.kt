/*
 * Runs a real-name verification flow across three panels: a form for name, ID number and phone
 * (authOneStep), a step panel that starts face verification (authTwoStep) and a result panel
 * (authOneResult). Confirming the form asks the view model for verification parameters. When they
 * arrive they are stored and the step panel is shown, and from there AuthTools starts the SDK with
 * them. An SDK success is reported back through the view model, and that reply shows the success
 * result and saves a flag. An SDK failure or a failed report shows the failure result. currBack
 * records the visible panel so that back steps return one panel at a time.
 */
package com.garronex.cardtide.ui.activity.user

import android.os.Bundle
import android.text.Editable
import androidx.lifecycle.lifecycleScope
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.api.NetUrl
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.app.util.faceverify.AuthObserver
import com.garronex.cardtide.app.util.faceverify.AuthTools
import com.garronex.cardtide.app.widget.dialog.CardConfirmDialog
import com.garronex.cardtide.app.widget.textviews.SimpleTextWatcher
import com.garronex.cardtide.databinding.ActivityAuthBinding
import com.garronex.cardtide.ui.activity.web.CommonWebActivity
import com.garronex.cardtide.ui.model.AuthViewModel
import kotlinx.coroutines.launch
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.isEmpty
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.shapeBackground
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.util.UserDataStore

class AuthActivity : BaseViewActivity<AuthViewModel, ActivityAuthBinding>() {

    /**
     * Visible panel: 0 is the form, 1 is the step panel and 2 is the result; onBackPressed reads
     * it, and every panel switch in this class sets it.
     */
    private var currBack: Int = 0

    /**
     * 姓名是否输入
     */
    private var isEtName: Boolean = false
    /**
     * True only while MyUtils.isLegalId accepts the trimmed ID text; together with isEtName it
     * only picks the button color, and btnAuth rechecks every field on click.
     */
    private var isEetIdNumber: Boolean = false

    /**
     * 认证状态
     */
    private var success: Boolean = false

    /**
     * 认证信息相关
     */
    private var faceId: String = ""
    /**
     * Holds the order number from the parameter response; it and the other openApi fields stay at
     * their initial values until getFaceVerifyData delivers, and startFaceVerify passes them
     * exactly as held.
     */
    private var agreementNo: String = ""
    private var openApiAppId: String = ""
    private var openApiAppVersion: String = ""
    private var openApiNonce: String = ""
    private var userId: String = ""
    private var userSign: String = ""
    /**
     * Unlike the fields above, this comes from a constant and is never replaced by the response.
     */
    private var keyLicence: String = NetUrl.KEY_LICENCE
    private var phoneNumber: String = ""

    override fun showToolBar() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate; phoneNumber pre-fills the phone field in initEditView, and
        // userId is handed to the SDK in startFaceVerify.
        userId = UserDataStore.getData("userId", "").orEmpty()
        phoneNumber = UserDataStore.getData("mobile", "").orEmpty()
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initEditView()
    }

    private fun initEditView() = mBind.run {
        // Both input flags are still false here, so the button starts with the dimmed color.
        showButton()
        // Without this movement method, the click lambdas of the HighlightSpans below would not
        // fire.
        tvTermsUse.movementMethod = ClickableMovementMethod.getInstance()
        etPhoneNumber.setText(phoneNumber)
        //使用条款
        tvTermsUse.text = "我已阅读并同意 《使用条款》"
            .replaceSpan("《使用条款》") {
                HighlightSpan(getResColor(R.color.text01c1c2)) {
                    toStartActivity(CommonWebActivity::class.java, Bundle().apply {
                        putString("url", "https://files.terms.example/xieyi/sytk.html")
                        putString("type_key", "使用条款")
                    })
                }
            }.replaceSpan("我已阅读并同意") {
                // Tapping the lead-in text flips the checkbox, so it behaves like part of the
                // checkbox label.
                HighlightSpan(getResColor(R.color.text999999)) {
                    cbCheck.isChecked = !cbCheck.isChecked
                }
            }
        //输入框监听
        etName.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Trimming first means a name of only spaces counts as not entered.
                isEtName = s?.trim()?.toString()?.isNotEmpty() == true
                showButton()
            }
        })
        etIdNumber.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                isEetIdNumber = MyUtils.isLegalId(s?.trim().toString())
                showButton()
            }
        })
    }

    /**
     * Only the background changes: the button stays clickable in both states, so the click handler
     * must do its own validation.
     */
    fun showButton() = mBind.run {
        if (isEtName && isEetIdNumber) {
            btnAuth.background = btnAuth.shapeBackground(
                radius = 12.dp,
                solidColor = btnAuth.getResColor(R.color.text01c1c2)
            )
        } else {
            btnAuth.background = btnAuth.shapeBackground(
                radius = 12.dp,
                solidColor = btnAuth.getResColor(R.color.text8001c1c2)
            )
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.run {
            // One handler serves all six views and branches on the clicked view's id.
            setOnclickNoRepeat(
                ivBack,
                ivBackStep,
                ivBackResult,
                btnAuth,
                authStarBtn,
                tvResultBack
            ) {
                when (it.id) {
                    // 返回
                    R.id.ivBack, R.id.ivBackStep -> {
                        onBackPressed()
                    }
                    R.id.btnAuth -> {
                        //验证姓名
                        if (etName.isEmpty()) {
                            "请输入姓名".toast()
                            return@setOnclickNoRepeat
                        }
                        //验证身份证号码
                        if (!MyUtils.isLegalId(etIdNumber.text.toString())) {
                            "请输入正确的身份证号".toast()
                            return@setOnclickNoRepeat
                        }
                        if (!MyUtils.isPhoneNum(etPhoneNumber.text.toString())) {
                            "请输入正确的手机号".toast()
                            return@setOnclickNoRepeat
                        }
                        if (!cbCheck.isChecked) {
                            "请先勾选使用条款".toast()
                            return@setOnclickNoRepeat
                        }
                        // The request is sent only after the user confirms, because the dialog
                        // warns that the submitted details cannot be changed later.
                        showConfirmAuth()
                    }
                    //开始认证
                    R.id.authStarBtn -> {
                        startFaceVerify()
                    }
                    //展示结果后的返回按钮
                    R.id.ivBackResult, R.id.tvResultBack -> {
                        // After a success the result buttons close the screen; after a failure
                        // they return to the step panel, so a retry reuses the parameters already
                        // fetched.
                        if (success) {
                            finish()
                            return@setOnclickNoRepeat
                        } else {
                            currBack = 1
                            authTwoStep.visible()
                            authOneResult.gone()
                        }
                    }
                    else -> {
                        //ignore
                    }
                }
            }
        }
    }

    /**
     * 显示确定认证框
     */
    private fun showConfirmAuth() {
        CardConfirmDialog()
            .title("确定认证")
            .message(
                "实名信息认证后不可提交修改，请核验信息无误后再提交。",
                getResColor(R.color.text666666)
            )
            .negative("取消")
            .positive("确定")
            .negativeBackground(getResColor(R.color.bgF3F4F8), 12.dp)
            .positiveBackground(getResColor(R.color.text01c1c2), 12.dp)
            .positiveClick {
                // Arguments go as ID number, phone, then name; the reply arrives through
                // getFaceVerifyData, which is observed in onRequestSuccess.
                mViewModel.getFaceVerify(
                    mBind.etIdNumber.text.toString(),
                    mBind.etPhoneNumber.text.toString(),
                    mBind.etName.text.toString()
                )
            }
            .show(supportFragmentManager)
    }

    private fun startFaceVerify() {
        // A new AuthTools is built on each tap and given the parameters currently stored in the
        // fields.
        AuthTools(this).authInitSdk(
            faceId,
            agreementNo,
            openApiAppId,
            openApiAppVersion,
            openApiNonce,
            userId,
            userSign,
            keyLicence,
            object : AuthObserver {
                override fun onSuccess(orderNo: String, isSuccess: Boolean) {
                    //回调认证结果
                    success = isSuccess
                    // Success is not shown yet: the order number is reported first, and the
                    // success panel appears only when getFaceVerifyVerifyData delivers.
                    mViewModel.getFaceVerifyVerify(orderNo.getOrEmpty(), isSuccess)
                }

                //认证失败
                override fun onFailed(message: String) {
                    // An SDK failure skips the server and shows the failure panel at once.
                    success = false
                    updateUi(false)
                }

                //用户终止认证流程
                override fun onCancel() {

                }

                //认证流程完成
                override fun onComplete() {

                }
            })
    }

    /**
     * 更新认证结果UI
     */
    private fun updateUi(isSuccessAndError: Boolean) = mBind.run {
        // Setting 2 makes a back press from the result return to the step panel.
        currBack = 2
        authTwoStep.gone()
        authOneResult.visible()
        if (isSuccessAndError) {
            tvResult.text = "实名认证成功"
            tvResultTips.text = "您已认证成功，可以进行商品购买"
            tvResultBack.text = "返回"
            ivResult.setImageResource(R.drawable.ic_auth_result_success)
        } else {
            tvResult.text = "实名认证失败"
            // The failure text tells the user to retry in person, and tvResultBack becomes a retry
            // button that the click handler routes to the step panel.
            mBind.tvResultTips.text = "抱歉没有认出你来，请确保是本人操作"
            tvResultBack.text = "再试一次"
            ivResult.setImageResource(R.drawable.ic_auth_result_error)
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // When parameters arrive, the form is hidden and the step panel shown; the stored values
        // feed the next startFaceVerify call.
        mViewModel.getFaceVerifyData.observe(this@AuthActivity) {
            //认证信息
            currBack = 1
            mBind.authOneStep.gone()
            mBind.authTwoStep.visible()
            faceId = it.faceid.getOrEmpty()
            agreementNo = it.orderNo.getOrEmpty()

            openApiAppVersion = it.version.getOrEmpty()
            openApiAppId = it.appId.getOrEmpty()
            openApiNonce = it.nonce.getOrEmpty()
            userSign = it.sign.getOrEmpty()
        }
        mViewModel.getFaceVerifyVerifyData.observe(this@AuthActivity) {
            updateUi(true)
            // The flag is written inside lifecycleScope, so the write is bound to this activity's
            // lifecycle.
            lifecycleScope.launch {
                UserDataStore.putData("isAuthentication", 1)
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Errors are routed by request path: a failed parameter fetch only toasts and leaves the
        // form open, while a failed result report shows the failure panel.
        when (loadStatus.requestCode) {
            "api/face/indexapp" -> {
                loadStatus.errorMessage.toast()
            }
            "api/face/verifyapp" -> {
                updateUi(false)
            }
        }
    }

    /**
     * 物理返回键触发
     */
    override fun onBackPressed() {
        mBind.run {
            // Only state 0 leaves the screen; states 1 and 2 each step back one panel, and any
            // other value does nothing.
            when (currBack) {
                0 -> {
                    super.onBackPressed()
                }
                1 -> {
                    currBack = 0
                    authOneStep.visible()
                    authTwoStep.gone()
                }
                2 -> {
                    currBack = 1
                    authTwoStep.visible()
                    authOneResult.gone()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The bar styling is applied again on every resume, not only on the first start.
        ImmersionBar.with(this@AuthActivity)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    private fun reStartActivity() {
        val intent = intent
        finish()
        startActivity(intent)
    }

}
