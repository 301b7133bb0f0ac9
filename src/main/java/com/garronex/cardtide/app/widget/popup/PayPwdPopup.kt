/*
 * Shows a full-screen popup that collects a payment password. Confirm rejects input shorter than
 * six characters with a toast and keeps the popup open; otherwise it hands the text to onCallBack
 * and closes.
 */
package com.garronex.cardtide.app.widget.popup

import android.content.Context
import com.lxj.xpopup.impl.FullScreenPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.databinding.PayPwdPopupBinding
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.toast

class PayPwdPopup(context: Context, val onCallBack: (pwd: String) -> Unit) : FullScreenPopupView(context) {
    private lateinit var mBind: PayPwdPopupBinding

    protected override fun getImplLayoutId(): Int = R.layout.pay_pwd_popup

    override fun onCreate() {
        super.onCreate()
        mBind = PayPwdPopupBinding.bind(popupImplView)
        // Makes the input field treat its text as a password.
        mBind.etPayPwd.setPassword(true)
        mBind.ivClose.clickNoRepeat{
            dismiss()
        }
        mBind.tvConfirm.clickNoRepeat{
            // With five characters, for example, the check fails and the popup stays open for
            // another try.
            if (mBind.etPayPwd.text?.length!! < 6) {
                toast("请输入正确的密码")
                return@clickNoRepeat
            }
            // The text is read and passed on before dismiss closes the popup.
            onCallBack(mBind.etPayPwd.text.toString())
            dismiss()
        }
    }
}
