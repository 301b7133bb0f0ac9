/*
 * Full-screen popup that renders caller-supplied purchase notes as HTML inside a WebView taken
 * from a shared cache holder. The notes are flattened, unescaped twice and given image and video
 * styling. The result is wrapped in a page template and loaded into the WebView, which is added to
 * flContent. Tapping the root area or the close icon dismisses the popup, and onDestroy detaches
 * and destroys the WebView.
 */
package com.garronex.cardtide.app.widget.popup

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.lxj.xpopup.impl.FullScreenPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.databinding.BoxProbabilityPopupBinding
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.getScreenHeight
import my.ktx.helper.ext.getScreenWidth
import my.ktx.helper.widget.webview.RobustWebView
import my.ktx.helper.widget.webview.WebViewCacheHolder
import org.apache.commons.text.StringEscapeUtils

/**
 * 宝箱概率
 */
class BoxProbabilityPopup(
    context: Context,
    private var purchaseNotes: String
): FullScreenPopupView(context) {
    /**
     * Set in initWebView and cleared in onDestroy, so it is non-null only between those two calls.
     */
    private var robustWebView: RobustWebView? = null
    private lateinit var mBind: BoxProbabilityPopupBinding

    override fun onCreate() {
        super.onCreate()
        // Sizing the popup to the full screen makes rootItem cover everything, so its click acts
        // as a tap outside the content.
        popupInfo.popupWidth = getScreenWidth()
        popupInfo.popupHeight = getScreenHeight()
        mBind = BoxProbabilityPopupBinding.bind(popupImplView)
        //外部点击
        mBind.rootItem.clickNoRepeat {
            dismiss()
        }
        //关闭
        mBind.ivClose.clickNoRepeat {
            dismiss()
        }

        initWebView()
    }

    private fun initWebView() {
        robustWebView = WebViewCacheHolder.acquireWebViewInternal(context)
        // Newlines and tabs become spaces, so raw whitespace in the notes does not reach the HTML.
        var noNEdit = purchaseNotes.replace("\n", " ").replace("\t", " ")
        // Unescape first, so escaped markup like "&lt;img" becomes a real "<img" tag before the
        // style replacement looks for it.
        noNEdit = StringEscapeUtils.unescapeHtml4(noNEdit)
        // Inline styles are added to every img and video tag so that media scales to the WebView
        // width.
        noNEdit = noNEdit.replace("<img", "<img style='max-width:100%;height:auto')")
            .replace("<video", "<video style='max-width:100%;height:auto')")
        // This second pass decodes entities left by the first. For example, "&amp;lt;" becomes
        // "&lt;" above and "<" here.
        noNEdit = getContentEscapeCharacter(noNEdit)
        // The WebView fills flContent in both directions.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The translucent background lets the popup backdrop show around the page.
        robustWebView?.setBackgroundColor(getResColor(R.color.translucent))
        mBind.flContent.addView(robustWebView, layoutParams)
        // With a null base URL, the page has no origin for resolving relative links. The content
        // is declared as UTF-8 HTML.
        robustWebView?.loadDataWithBaseURL(
            null,
            getHtmlData(noNEdit),
            "text/html",
            "utf-8",
            null
        )
    }

    /**
     * The template disables user zoom, removes all margins, sets 13px body text and forces images
     * to full width. bodyHTML is inserted unchanged.
     */
    private fun getHtmlData(bodyHTML: String): String {
        val head =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{display: block; width:100%; height:auto;}*{margin:0px;}body {font-size: 13px;}</style></head><body style=\"height:auto; width:100%;\">"
        return "$head$bodyHTML</body></html>"
    }

    /**
     * Entities are decoded only when an ampersand is present. Because &amp; is replaced last,
     * "&amp;lt;" becomes "&lt;" rather than "<" in a single call.
     */
    private fun getContentEscapeCharacter(mContent: String): String {
        return if (mContent.contains("&")) {
            mContent.replace("&#039;", "'")
                .replace("&quot;", "\"")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&amp;", "&")
        } else mContent
    }

    /**
     * The WebView is removed from its container before it is destroyed, and the reference is
     * nulled so it cannot be used again.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBind.flContent.removeAllViews()
        robustWebView?.destroy()
        robustWebView = null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.box_probability_popup
    }
}
