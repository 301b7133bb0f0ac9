/*
 * Shows a bottom sheet with an issuer's nickname, avatar and HTML introduction, all read from the
 * CardTradeDetailModel given at construction. onCreate sizes the sheet, binds the layout named by
 * getImplLayoutId, wires the close button and fills every view in one pass; nothing is refreshed
 * after that.
 */
package com.garronex.cardtide.app.widget.popup

import android.content.Context
import android.text.Html

import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BottomPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.data.response.CardTradeDetailModel
import com.garronex.cardtide.databinding.PopupFreeMarketIssuerInfoBinding

import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.screenHeight
import my.ktx.helper.ext.screenWidth

class FreeMarketIssuerInfoPopup(private val mContext: Context,private val mCardTradeDetailModel: CardTradeDetailModel) : BottomPopupView(mContext) {

    private lateinit var mBind: PopupFreeMarketIssuerInfoBinding

    override fun onCreate() {
        super.onCreate()
        popupInfo.popupWidth = screenWidth
        // The height is 65% of the screen height, truncated by toInt: a 2000 px screen gives 1300
        // px.
        popupInfo.popupHeight = (screenHeight * 0.65).toInt()

        mBind = PopupFreeMarketIssuerInfoBinding.bind(popupImplView)

        mBind.popClose.setOnClickListener {
            dismiss()
        }

        // A null nickname shows as empty text rather than failing.
        mBind.tvTitle.text = mCardTradeDetailModel.nickname.getOrEmpty()
        Glide.with(mContext)
            .load(mCardTradeDetailModel.avatar.getNetUrl())
            .placeholder(R.drawable.ct_ic_head_img_temp)
            .into(mBind.ivAvatar)
        // The introduction is rendered as styled HTML; FROM_HTML_MODE_LEGACY separates block
        // elements with blank lines.
        mBind.tvH5Content.text = Html.fromHtml(mCardTradeDetailModel.introduce.getOrEmpty(), Html.FROM_HTML_MODE_LEGACY)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_free_market_issuer_info
    }
}
