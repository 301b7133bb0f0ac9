/*
 * Full-screen bottom sheet that asks the user to confirm cancelling an entrust order. The close
 * and left buttons only dismiss it. The right button is guarded against repeat taps, runs
 * onCancelCallBack and then dismisses, so the caller performs the actual cancel. The text fields
 * show spent and total amount, unit price, bought and ordered quantity, and a refund equal to
 * total minus cost, rounded to 2 places.
 */
package com.garronex.cardtide.app.widget.popup

import android.content.Context

import com.lxj.xpopup.core.BottomPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.app.util.DoubleUtils
import com.garronex.cardtide.data.response.EntrustOrderModel
import com.garronex.cardtide.databinding.DialogCancelEntrustedBinding

import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getScreenHeight
import my.ktx.helper.ext.getScreenWidth
import my.ktx.helper.ext.toSafeDouble

class EntrustedCancelBottomPopup(
    mContext: Context,
    private val mEntrustOrderModel: EntrustOrderModel,
    private val onCancelCallBack: () -> Unit,
) : BottomPopupView(mContext) {

    private lateinit var mBind: DialogCancelEntrustedBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cancel_entrusted
    }

    override fun onCreate() {
        super.onCreate()
        // Setting both width and height to the screen size makes the sheet span the whole screen.
        popupInfo.popupWidth = getScreenWidth()
        popupInfo.popupHeight = getScreenHeight()
        mBind = DialogCancelEntrustedBinding.bind(popupImplView)
        mBind.popClose.setOnClickListener {
            dismiss()
        }
        mBind.viewLeftBtn.setOnClickListener {
            dismiss()
        }
        mBind.viewRightBtn.clickNoRepeat {
            // The callback runs before dismiss, so it is invoked while the popup is still showing.
            onCancelCallBack.invoke()
            dismiss()
        }
        // Each amount falls back to "0.0" when it is empty or the literal text "null". For
        // example, cost "" and total "50" display as 0.0/50元.
        mBind.tvAmount.text = "${
            mEntrustOrderModel.costAmount.getOrEmpty().let { if (it.isEmpty() || it == "null") "0.0" else it }
        }/${mEntrustOrderModel.totalAmount.getOrEmpty().let { if (it.isEmpty() || it == "null") "0.0" else it }}元"
        mBind.tvPrice.text =
            "${mEntrustOrderModel.amount.getOrEmpty().let { if (it.isEmpty() || it == "null") "0.0" else it }}元"
        mBind.tvProgress.text =
            "${mEntrustOrderModel.buyNum.getOrDefault(0)}/${mEntrustOrderModel.num.getOrDefault(0)}件"
        // Example refund: total "100.5" and cost "30.25" give 100.5 − 30.25 = 70.25, rounded to 2
        // places and shown as ¥70.25. Blank or "null" strings become "0.0" first, and toSafeDouble
        // is given 0.0 as its default.
        mBind.tvRefundAmount.text =
            "¥${
                DoubleUtils.round(
                    DoubleUtils.sub(
                        (
                            mEntrustOrderModel.totalAmount.getOrEmpty()
                                .let { if (it.isEmpty() || it == "null") "0.0" else it }.toSafeDouble(0.0)
                        ), (
                            mEntrustOrderModel.costAmount.getOrEmpty()
                                .let { if (it.isEmpty() || it == "null") "0.0" else it }.toSafeDouble(0.0)
                        )
                    ), 2
                )
            }"
    }
}
