/*
 * Centered popup asking the user to agree or disagree with the card consignment terms, each choice
 * running its callback and then dismissing. A CardConsignCountDownTimerUtils tied to the agree
 * button is created and started in onCreate. It is started again whenever the popup becomes
 * visible and is cancelled on dismiss.
 */
package com.garronex.cardtide.app.widget.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.app.widget.timer.CardConsignCountDownTimerUtils
import com.garronex.cardtide.databinding.CtPopupCardConsignAgreeBinding
import my.ktx.helper.ext.clickNoRepeat

class CardConsignAgreementPopup(
    context: Context,
    private val mAgree: () -> Unit,
    private val mDisAgree: () -> Unit
): CenterPopupView(context) {
    private var consignCountDownTimerUtils: CardConsignCountDownTimerUtils? = null
    private lateinit var mBind: CtPopupCardConsignAgreeBinding

    override fun onCreate() {
        super.onCreate()
        mBind = CtPopupCardConsignAgreeBinding.bind(popupImplView)
        mBind.btnAgree.clickNoRepeat {
            mAgree.invoke()
            dismiss()
        }

        mBind.btnDisagree.clickNoRepeat {
            mDisAgree.invoke()
            dismiss()
        }

        // The timer receives the agree button, 6000 and 1000.
        consignCountDownTimerUtils = CardConsignCountDownTimerUtils(mBind.btnAgree,6000, 1000)
        consignCountDownTimerUtils?.start()
    }

    override fun getImplLayoutId() = R.layout.ct_popup_card_consign_agree

    /**
     * The timer is cancelled before the base dismissal runs.
     */
    override fun onDismiss() {
        consignCountDownTimerUtils?.cancel()
        super.onDismiss()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // If this fires before onCreate, the timer is still null and the ?. call does nothing.
        if (visibility == View.VISIBLE){
            consignCountDownTimerUtils?.start()
        }
    }
}
