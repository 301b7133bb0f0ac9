/*
 * Shows a full-screen popup with three period options: day, week and month. Tapping an option
 * passes that option's fixed label string to onDateCallBack and then closes the popup. Tapping
 * anywhere else on the root closes it without calling back.
 */
package com.garronex.cardtide.app.widget.popup

import android.content.Context
import com.lxj.xpopup.impl.FullScreenPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.databinding.PopupMarketDateBinding
import my.ktx.helper.ext.clickNoRepeat

class CardTideTradeDatePopup @JvmOverloads constructor(
    context: Context,
    private val onDateCallBack: (String) -> Unit,
) : FullScreenPopupView(context) {

    private lateinit var mBind: PopupMarketDateBinding

    override fun getImplLayoutId(): Int = R.layout.popup_market_date

    override fun onCreate() {
        super.onCreate()

        // With no shadow and an animation duration of 1, the popup appears and disappears almost
        // instantly.
        popupInfo.hasShadowBg = false
        popupInfo.animationDuration = 1

        mBind = PopupMarketDateBinding.bind(popupImplView)

        // Taps outside the three options reach the root view, which closes the popup without
        // firing onDateCallBack.
        mBind.popupMarketDateRoot.setOnClickListener { dismiss() }

        mBind.llDay.clickNoRepeat {
            // The callback runs before dismiss(), so the caller gets the choice while the popup is
            // still showing.
            onDateCallBack("日")
            dismiss()
        }

        mBind.llWeek.clickNoRepeat {
            onDateCallBack("周")
            dismiss()
        }

        mBind.llMonth.clickNoRepeat {
            onDateCallBack("月")
            dismiss()
        }
    }

}
