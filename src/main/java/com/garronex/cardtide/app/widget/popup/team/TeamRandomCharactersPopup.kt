/*
 * Shows a full-screen popup that renders an HTML rules string in a RobustWebView obtained from
 * WebViewCacheHolder. onCreate sizes the popup, wires both close views to dismiss, then runs
 * initProductDetails, which cleans the HTML, wraps it in a page and loads it into a WebView added
 * to flContent. onDismiss forwards to the mDismiss callback, while onDestroy detaches and destroys
 * the WebView, so the WebView lives only between onCreate and onDestroy.
 */
package com.garronex.cardtide.app.widget.popup.team

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.garronex.cardtide.R
import com.garronex.cardtide.databinding.TeamRandomChharactersPopupBinding
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.screenHeight
import my.ktx.helper.ext.screenWidth
import my.ktx.helper.widget.webview.RobustWebView
import my.ktx.helper.widget.webview.WebViewCacheHolder
import org.apache.commons.text.StringEscapeUtils

class TeamRandomCharactersPopup(
    context: Context,
    private val teamRules: String,
    private val mDismiss: () -> Unit
) :
    AttachPopupView(context) {

    private lateinit var mBind: TeamRandomChharactersPopupBinding
    private var robustWebView: RobustWebView? = null

    override fun onCreate() {
        super.onCreate()
        // These settings make the popup exactly screen-sized and draw no shadow background behind
        // it.
        popupInfo.hasShadowBg = false
        popupInfo.popupAnimation = PopupAnimation.ScrollAlphaFromBottom
        popupInfo.maxWidth = screenWidth
        popupInfo.maxHeight = screenHeight
        popupInfo.popupWidth = screenWidth
        popupInfo.popupHeight = screenHeight

        mBind = TeamRandomChharactersPopupBinding.bind(popupImplView)
        mBind.clClose.clickNoRepeat {
            dismiss()
        }
        mBind.ivClose.clickNoRepeat {
            dismiss()
        }
        initProductDetails(teamRules)
    }

    /**
     * 初始化商品详情内容
     * @param detailsHtml 详情的html内容
     */
    private fun initProductDetails(detailsHtml: String) {
        // Kept in a field because onDestroy must later detach and destroy this same instance.
        robustWebView = WebViewCacheHolder.acquireWebViewInternal(context)
        // Newlines and tabs become spaces, then entities are decoded so escaped markup such as
        // &lt;p&gt; turns into real tags.
        var description = StringEscapeUtils.unescapeHtml4(
            detailsHtml.replace("\n", " ").replace("\t", " ")
        )
        // The inline style keeps images and videos within the WebView width. A second entity pass
        // follows, e.g. &amp;lt; first becomes &lt; and then <.
        description = getContentEscapeCharacter(
            description.replace(
                "<img",
                "<img style='max-width:100%;height:auto')"
            ).replace(
                "<video",
                "<video style='max-width:100%;height:auto')"
            )
        )
        // Full width with wrap-content height, so the WebView grows with the loaded page inside
        // flContent.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        robustWebView?.setBackgroundColor(getResColor(R.color.translucent))
        mBind.flContent.addView(robustWebView, layoutParams)
        // With a null base URL, relative image or link paths in the rules have no server to
        // resolve against; only absolute URLs load.
        robustWebView?.loadDataWithBaseURL(
            null, getHtmlData(description), "text/html", "utf-8", null
        )
    }

    /**
     * Wraps the body in a page whose viewport matches the device width with zoom disabled, shows
     * images as full-width blocks, removes all default margins and sets 13px body text.
     */
    private fun getHtmlData(bodyHTML: String): String {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{display: block; width:100%; height:auto;}*{margin:0px;}body {font-size: 13px;}" +
                "</style></head><body style=\"height:auto; width:100%;\">$bodyHTML</body></html>"
    }

    /**
     * Decodes only these five entities; others such as &nbsp; stay for the WebView to parse. For
     * example, &quot;hi&quot; becomes "hi".
     */
    private fun getContentEscapeCharacter(mContent: String): String {
        // Skips the replace chain when no entity can be present. &amp; is replaced last, so
        // &amp;lt; gives &lt; rather than <.
        return if (mContent.contains("&")) {
            mContent.replace("&#039;", "'")
                .replace("&quot;", "\"")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&amp;", "&")
        } else mContent
    }

    override fun onDismiss() {
        super.onDismiss()
        mDismiss()
    }

    /**
     * mBind is always initialized when robustWebView is non-null, since both are set in onCreate;
     * nulling the field turns a second call into a no-op.
     */
    override fun onDestroy() {
        super.onDestroy()
        robustWebView?.let {
            mBind.flContent.removeView(it)
            it.destroy()
        }
        robustWebView = null
    }

    override fun getImplLayoutId(): Int = R.layout.team_random_chharacters_popup
}
