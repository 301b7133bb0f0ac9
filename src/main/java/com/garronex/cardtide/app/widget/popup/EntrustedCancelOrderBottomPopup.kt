/*
 * Full-screen bottom sheet that confirms cancelling an entrust order and shows its total amount,
 * unit price and quantity. The close and left buttons only dismiss it. The right button, guarded
 * against repeat taps, calls onCancelCallBack and then dismisses.
 */
package com.garronex.cardtide.app.widget.popup

import android.content.Context

import com.lxj.xpopup.core.BottomPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.data.response.EntrustOrderModel
import com.garronex.cardtide.databinding.DialogCancelEntrustedOrderBinding

import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getScreenHeight
import my.ktx.helper.ext.getScreenWidth

class EntrustedCancelOrderBottomPopup(
    mContext: Context,
    private val mEntrustOrderModel: EntrustOrderModel,
    private val onCancelCallBack: () -> Unit,
) : BottomPopupView(mContext) {

    private lateinit var mBind: DialogCancelEntrustedOrderBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cancel_entrusted_order
    }

    override fun onCreate() {
        super.onCreate()
        popupInfo.popupWidth = getScreenWidth()
        popupInfo.popupHeight = getScreenHeight()
        mBind = DialogCancelEntrustedOrderBinding.bind(popupImplView)
        mBind.popClose.setOnClickListener {
            dismiss()
        }
        mBind.viewLeftBtn.setOnClickListener {
            dismiss()
        }
        mBind.viewRightBtn.clickNoRepeat {
            onCancelCallBack.invoke()
            dismiss()
        }
        // An empty total, or one holding the literal text "null", displays as 0.0元.
        mBind.tvAmount.text = "${
            mEntrustOrderModel.totalAmount.getOrEmpty().let { if (it.isEmpty() || it == "null") "0.0" else it }
        }元"
        mBind.tvPrice.text =
            "${mEntrustOrderModel.amount.getOrEmpty().let { if (it.isEmpty() || it == "null") "0.0" else it }}元"
        // A missing num is passed through getOrDefault(0), which would display as 0件.
        mBind.tvNum.text =
            "${mEntrustOrderModel.num.getOrDefault(0)}件"

    }
}
