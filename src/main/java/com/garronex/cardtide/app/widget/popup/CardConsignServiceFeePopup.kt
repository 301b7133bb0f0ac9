/*
 * Centered popup that displays four consignment service fee strings supplied by the caller. The
 * strings are shown as given, with no parsing or formatting. The single button only dismisses the
 * popup and reports nothing back to the caller.
 */
package com.garronex.cardtide.app.widget.popup

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.databinding.CtPopupCardConsignServiceFeeBinding
import my.ktx.helper.ext.clickNoRepeat

/**
 * 寄售服务费
 */
class CardConsignServiceFeePopup(
    context: Context,
    private val mChainFee: String,
    private val mPayFee: String,
    private val mCreateFee: String,
    private val mCopyrightFee: String
): CenterPopupView(context) {
    private lateinit var mBind: CtPopupCardConsignServiceFeeBinding

    override fun onCreate() {
        super.onCreate()
        mBind = CtPopupCardConsignServiceFeeBinding.bind(popupImplView)
        // These four rates are the fees passed in by the caller.
        mBind.tvCardChainFee.text = mChainFee
        mBind.tvCardPayFee.text     = mPayFee
        mBind.tvCardCreateFee.text  = mCreateFee
        mBind.tvCardCopyrightFee.text  = mCopyrightFee

        // Dismissing is the only effect, and no callback is invoked.
        mBind.btnAgree.clickNoRepeat {
            dismiss()
        }
    }


    override fun getImplLayoutId() = R.layout.ct_popup_card_consign_service_fee

}
