/*
 * Centered popup whose layout id is simply the one CenterPopupView supplies by default.
 */
package com.garronex.cardtide.app.widget.popup

import android.content.Context

import com.lxj.xpopup.core.CenterPopupView

class CardDrawOpenResultPopup(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return super.getImplLayoutId()
    }

}
