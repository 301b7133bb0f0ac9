/*
 * Shows purchase notes as HTML inside a popup sized to the full screen, with no shadow behind it.
 * The notes come in through the constructor. They are unescaped and then rendered into a scrolling
 * text view when the popup is created. The close control dismisses the popup. Any dismissal then
 * runs the caller's callback.
 */
package com.garronex.cardtide.app.widget.popup.team

import android.content.Context
import android.text.Html
import android.text.method.ScrollingMovementMethod
import com.lxj.xpopup.core.AttachPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.databinding.TeamDetailPopupBinding
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.getScreenWidth
import my.ktx.helper.ext.getScreenHeight
import my.ktx.helper.widget.webview.RobustWebView
import org.apache.commons.text.StringEscapeUtils

class TeamDetailPopup(
    context: Context,
    private var mPurchaseNotes: String,
    private var mDismiss: () -> Unit,
) : AttachPopupView(context) {
    private lateinit var mBind: TeamDetailPopupBinding
    private var robustWebView: RobustWebView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.team_detail_popup
    }

    override fun onCreate() {
        super.onCreate()
        // The width and height limits and sizes are all set to the screen size, so the popup
        // covers the whole display.
        popupInfo.hasShadowBg = false
        popupInfo.maxWidth = getScreenWidth()
        popupInfo.maxHeight = getScreenHeight()
        popupInfo.popupWidth = getScreenWidth()
        popupInfo.popupHeight = getScreenHeight()
        mBind = TeamDetailPopupBinding.bind(getPopupImplView())
        mBind.run {
            clClose.clickNoRepeat {
                dismiss()
            }

            // Scrolling is handled by the text view itself, so notes longer than the view can be
            // scrolled through.
            flContent.movementMethod = ScrollingMovementMethod.getInstance()
            // Entities are unescaped first so tags sent as &lt;p&gt; reach fromHtml as markup
            // rather than literal text.
            flContent.text = Html.fromHtml(StringEscapeUtils.unescapeHtml4(mPurchaseNotes),Html.FROM_HTML_MODE_LEGACY)
        }
    }

    /**
     * The caller's callback runs after the base dismissal, on every dismissal path.
     */
    override fun onDismiss() {
        super.onDismiss()
        mDismiss()
    }

}
