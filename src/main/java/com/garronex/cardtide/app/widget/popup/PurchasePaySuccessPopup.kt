/*
 * Full-screen popup whose only behaviour is closing: onCreate binds the layout, and a tap on
 * clItem (debounced by clickNoRepeat) or on ivClose dismisses it.
 */
package com.garronex.cardtide.app.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.impl.FullScreenPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.databinding.PurchasePaySuccessPopupBinding
import my.ktx.helper.ext.clickNoRepeat

@SuppressLint("ViewConstructor")
class PurchasePaySuccessPopup(context: Context) : FullScreenPopupView(context) {

    /**
     * Assigned in onCreate; reading it before then throws.
     */
    private lateinit var mBind: PurchasePaySuccessPopupBinding

    override fun onCreate() {
        super.onCreate()
        mBind = PurchasePaySuccessPopupBinding.bind(popupImplView)
        mBind.run {
            clItem.clickNoRepeat {
                dismiss()
            }
            ivClose.setOnClickListener {
                dismiss()
            }

        }
    }


    /**
     * XPopup inflates this layout as popupImplView.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.purchase_pay_success_popup
    }
}
