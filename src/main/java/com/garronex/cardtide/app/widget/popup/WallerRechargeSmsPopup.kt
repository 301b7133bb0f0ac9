/*
 * A centered SMS-verification popup for a wallet recharge. It shows the stored mobile number
 * masked, plus a 60-second countdown tied to the get-code button. The popup starts nothing itself
 * and hands the timer and requests to PopUpViewCallBack: first onClickTimeStart, then
 * onClickBoxBuy("验证码"). A non-blank code is passed on through onClickBoxBuy before dismissing.
 * onDestroy cancels the timer.
 */
package com.garronex.cardtide.app.widget.popup

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.app.widget.callback.PopUpViewCallBack
import com.garronex.cardtide.app.widget.timer.CountDownTimerUtils
import my.ktx.helper.ext.toast
import my.ktx.helper.util.UserDataStore

/**
 * 钱包:充值短信验证
 */
class WallerRechargeSmsPopup(context: Context, popupCallback: PopUpViewCallBack) :
    CenterPopupView(context) {


    /**
     * Set once from the constructor through setCallback.
     */
    private lateinit var popupCallback: PopUpViewCallBack

    init {
        setCallback(popupCallback)
    }

    private fun setCallback(popupCallback: PopUpViewCallBack) {
        this.popupCallback = popupCallback
    }

    /**
     * Created in onCreate and cancelled in onDestroy; null before onCreate.
     */
    private var countDownTimerUtils: CountDownTimerUtils?=null
    override fun onCreate() {
        super.onCreate()
        // tv_cancel holds R.id.tv_sell_confirm and acts as submit; tv_confirm holds
        // R.id.tv_sell_cancel and only dismisses.
        val tv_cancel = this.findViewById<TextView>(R.id.tv_sell_confirm)
        val tv_confirm = this.findViewById<TextView>(R.id.tv_sell_cancel)
        val set_tip = this.findViewById<TextView>(R.id.textTip)
        //获取验证码
        val pop_gift_get_sms = this.findViewById<TextView>(R.id.pop_gift_get_sms)
        //验证码
        val pop_gift_sms = this.findViewById<EditText>(R.id.pop_gift_sms)
        // The number is masked as its first 3 characters, then "****", then everything from index
        // 7 on. A shorter number keeps only the parts it has. For example, 13800001234 shows as 138****1234.
        val phoneNumber = UserDataStore.getData("mobile", "")
        // 提取前3位和后4位
        val prefix = phoneNumber.take(3)
        val suffix = phoneNumber.drop(7)
        // 拼接成所需格式
        val result = "$prefix****$suffix"
        set_tip.text = "短信验证码将发送至$result"
        //验证码计时器
        countDownTimerUtils=CountDownTimerUtils(
            pop_gift_get_sms,
            60000,
            1000
        )

        // The timer, set to 60000 ms total with a 1000 ms tick, is handed to the callback before
        // the "验证码" request, so the caller decides when counting starts.
        pop_gift_get_sms.setOnClickListener {
            //计时开始
            popupCallback.onClickTimeStart(countDownTimerUtils)
            popupCallback.onClickBoxBuy("验证码")

        }
        tv_cancel.setOnClickListener {
            // Trimming applies only to this blank check; the untrimmed text is what is sent.
            if (pop_gift_sms.text.toString().trim().isEmpty()) {
                toast("请输入验证码")
            } else {
                popupCallback.onClickBoxBuy(pop_gift_sms.text.toString())
                dismiss()
            }
        }
        tv_confirm.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Cancelling stops the countdown from continuing to tick on pop_gift_get_sms after the popup
     * closes.
     */
    override fun onDestroy() {
        //停止计时
        countDownTimerUtils?.cancel()
    }


    /**
     * XPopup inflates this layout, and the findViewById calls in onCreate look up its views.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_wallet_recharge
    }
}
