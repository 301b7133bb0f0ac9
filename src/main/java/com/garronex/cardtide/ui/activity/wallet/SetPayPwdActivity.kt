/*
 * Lets the signed-in user set a six-character operation password, confirmed by an SMS code sent to
 * the mobile number stored in UserDataStore. initView wires the inputs so that every edit re-runs
 * isInputComplete to enable or disable the confirm button, and the button checks the fields again
 * before it calls the view model. Server replies come back through the observers in
 * onRequestSuccess and through onRequestError, which picks the endpoint by its path. The 60-second
 * countdown starts only after the SMS request succeeds and is cancelled in onDestroy.
 */
package com.garronex.cardtide.ui.activity.wallet

import android.os.Bundle
import android.text.Editable
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt.initCtBack
import com.garronex.cardtide.app.widget.PwdEditText
import com.garronex.cardtide.app.widget.textviews.SimpleTextWatcher
import com.garronex.cardtide.app.widget.timer.CountDownTimerUtilsPwdSet
import com.garronex.cardtide.databinding.ActivitySetPayPwdBinding
import com.garronex.cardtide.ui.model.SetPayPwdViewModel
import my.ktx.helper.ext.getPhoneStr
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.util.UserDataStore

class SetPayPwdActivity : BaseViewActivity<SetPayPwdViewModel, ActivitySetPayPwdBinding>() {

    /**
     * Null until initView runs, so the safe calls make start and cancel do nothing before then.
     */
    private var countDownTimerUtils: CountDownTimerUtilsPwdSet? = null

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initCtBack("设置操作密码") { finish() }
        mBind.run {
            etPayPwd.setPassword(true)
            val phone = UserDataStore.getData("mobile", "")
            tvSmsSendTip.text = "已将验证码发送至手机号\"${phone.getPhoneStr()}\""
            // 60000 ms in total with 1000 ms ticks gives 60 one-second steps; the timer is created
            // here but started only when smsData reports success.
            countDownTimerUtils = CountDownTimerUtilsPwdSet(payPwdGetSms, 60000, 1000)
            // The SMS goes to the number read when the screen opened; a later change to the stored
            // mobile is not picked up.
            payPwdGetSms.setOnClickListener { mViewModel.getSms(phone) }
            sppOkBtn.setOnClickListener {
                // Checks run in order and stop at the first failure, so a 5-character password
                // shows the length message before the SMS code is checked.
                when {
                    etPayPwd.text.toString().trim().isEmpty() -> toast("请输入操作密码")
                    etPayPwd.text.toString().trim().length < 6 -> toast("操作密码不足6位")
                    payPwdSms.text.toString().trim().isEmpty() -> toast("请输入验证码")
                    else -> mViewModel.setPayPassword(
                        etPayPwd.text.toString().trim(),
                        UserDataStore.getData("mobile", "0"),
                        payPwdSms.text.toString().trim()
                    )
                }
            }

            // Both callbacks recheck the whole form, so the button state follows every keystroke.
            etPayPwd.setTextChangedListener(object : PwdEditText.TextChangedListener {
                override fun textChanged(text: CharSequence?) {
                    isInputComplete()
                }

                override fun textCompleted(text: CharSequence?) {
                    isInputComplete()
                }
            })
            payPwdSms.addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Reads the field's current text rather than s; an empty field uses 14 sp and
                    // any content uses 18 sp.
                    if (payPwdSms.text.toString().trim().isEmpty()) {
                        payPwdSms.setTextSize(14f)
                    } else {
                        payPwdSms.setTextSize(18f)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    isInputComplete()
                }
            })
        }
    }

    /**
     * Enables confirm only when the trimmed password is exactly 6 characters and the trimmed code
     * is exactly 4; with 6 and 3 the button stays disabled on the cccccc drawable, and with 6 and
     * 4 it is enabled with the other drawable.
     */
    private fun isInputComplete() {
        if (mBind.etPayPwd.text.toString().trim().length == 6
            && mBind.payPwdSms.text.toString().trim().length == 4
        ) {
            mBind.sppOkBtn.isEnabled = true
            mBind.sppOkBtn.setBackgroundResource(R.drawable.shape_round_01c1c2_14)
        } else {
            mBind.sppOkBtn.isEnabled = false
            mBind.sppOkBtn.setBackgroundResource(R.drawable.shape_round_cccccc_14)
        }
    }

    override fun onRequestSuccess() {
        mViewModel.setPayPasswordData.observe(this) {
            // Records locally that a pay password now exists before closing, so later reads of
            // isPaypassword return 1.
            UserDataStore.putData("isPaypassword", 1)
            toast("设置成功")
            finish()
        }

        // The tip and the countdown appear only after the server accepts the send, so a failed
        // send starts no countdown.
        mViewModel.smsData.observe(this) {
            toast("发送成功")
            mBind.tvSmsSendTip.visible()
            countDownTimerUtils?.start()
        }

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only these two endpoint paths show their error message; any other request code is
        // ignored.
        when (loadStatus.requestCode) {
            "api/sms/send" -> toast(loadStatus.errorMessage)
            "api/account/reset_pay_password" -> toast(loadStatus.errorMessage)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimerUtils?.cancel()
    }
}
