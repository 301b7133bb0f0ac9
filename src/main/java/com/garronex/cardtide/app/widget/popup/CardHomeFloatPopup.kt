/*
 * Horizontally attached popup for the home page, with no shadow backdrop and an empty applyBg so
 * no background is drawn. onCreate sets the popupInfo flags, a 1 ms animation and no shadow,
 * before calling super.onCreate, then binds the layout.
 */
package com.garronex.cardtide.app.widget.popup

import android.content.Context

import com.lxj.xpopup.core.HorizontalAttachPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.databinding.CardHomeFloatPopupBinding

/**
 * 首页 的弹框
 */
class CardHomeFloatPopup(context: Context) : HorizontalAttachPopupView(context) {

    private lateinit var mBind: CardHomeFloatPopupBinding;
    override fun onCreate() {
        popupInfo.hasShadowBg = false
        popupInfo.animationDuration = 1
        super.onCreate()
        mBind = CardHomeFloatPopupBinding.bind(popupImplView);
    }

    override fun getImplLayoutId(): Int = R.layout.card_home_float_popup

    override fun applyBg() {
        //不要背景
    }


}
