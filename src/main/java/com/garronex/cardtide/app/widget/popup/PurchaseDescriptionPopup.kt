/*
 * Shows a rich-text rule description in a bottom sheet by putting a pooled WebView into flContent.
 * onCreate binds the layout, wires the close button and calls initRuleDetails. initRuleDetails
 * flattens tabs and newlines, then decodes entities in two passes. It then adds inline sizing to
 * img and video tags and loads the result wrapped in a full HTML page. onDestroy detaches and
 * destroys that same WebView, so the robustWebView field links setup and teardown.
 */
package com.garronex.cardtide.app.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import com.lxj.xpopup.core.BottomPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.databinding.PurchaseDescriptionPopupBinding
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.getResColor
import my.ktx.helper.widget.webview.RobustWebView
import my.ktx.helper.widget.webview.WebViewCacheHolder
import org.apache.commons.text.StringEscapeUtils

/**
 * 发售说明
 */
@SuppressLint("ViewConstructor")
class PurchaseDescriptionPopup(context: Context, private var ruleDetails: String) :
    BottomPopupView(context) {

    /**
     * Nullable because it is bound only in onCreate; onDestroy reaches flContent through safe
     * calls.
     */
    private var mBind: PurchaseDescriptionPopupBinding? = null

    override fun onCreate() {
        super.onCreate()
        mBind = PurchaseDescriptionPopupBinding.bind(popupImplView)
        mBind?.run {
            ivClose.clickNoRepeat {
                dismiss()
            }
            initRuleDetails(ruleDetails)
        }
    }


    override fun onDestroy() {
        // The WebView is removed from flContent before destroy(), and the field is cleared
        // afterwards; if initRuleDetails never ran, the safe call skips both steps.
        robustWebView?.let {
            mBind?.flContent?.removeView(it)
            it.destroy()
        }
        robustWebView = null
        super.onDestroy()
    }

    /**
     * Set by initRuleDetails and read by onDestroy; null before onCreate and after teardown.
     */
    private var robustWebView: RobustWebView? = null
    private fun initRuleDetails(ruleDetails: String) {
        robustWebView = WebViewCacheHolder.acquireWebViewInternal(context)
        // For example "a\n\tb" becomes "a  b".
        val replace = ruleDetails.replace("\n", " ").replace("\t", " ")
        // First decoding pass: "&amp;lt;p&amp;gt;" becomes "&lt;p&gt;", which
        // getContentEscapeCharacter then turns into "<p>".
        val unescaped = StringEscapeUtils.unescapeHtml4(replace)
        // The style text is spliced in before the second pass, so a tag that is still written as
        // "&lt;img" at this point is not matched.
        val contentEscapeCharacter = getContentEscapeCharacter(
            unescaped
                .replace("<img", "<img style='max-width:100%;height:auto')")
                .replace("<video", "<video style='max-width:100%;height:auto')")
        )
        // Full width with wrap-content height, so the WebView grows to fit the page inside
        // flContent.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        robustWebView?.setBackgroundColor(getResColor(R.color.translucent))
        // The page is loaded with a null base URL and a null history URL, so the markup is not
        // resolved against any origin.
        mBind?.flContent?.addView(robustWebView, layoutParams)
        // 加载 HTML 内容
        robustWebView?.loadDataWithBaseURL(
            null,
            getHtmlData(contentEscapeCharacter),
            "text/html",
            "utf-8",
            null
        )
    }

    /**
     * Builds a viewport fixed to device width with zoom disabled, resets margins, stretches images
     * to full width and sets a 13px body font.
     */
    private fun getHtmlData(bodyHTML: String): String {
        val head = ("<html>" +
                "<head>" +
                "<meta name=\"viewport\" " +
                "content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>" +
                "img{display: block; width:100%; height:auto;}" +
                "*{margin:0px;}" +
                "body {" +
                "font-size: 13px;" +
                "}" +
                "</style>" +
                "</head>" +
                "<body style=\"height:auto; width:100%;\">")
        // For example, "<p>x</p>" becomes head + "<p>x</p></body></html>".
        return head + bodyHTML + "</body></html>"
    }


    /**
     * This is a second decoding pass for double-escaped input. "&amp;lt;" becomes "&lt;" after
     * unescapeHtml4, and "<" here. "&amp;" is replaced last, so one pass never decodes the same
     * entity twice. Input without "&" is returned unchanged.
     */
    private fun getContentEscapeCharacter(mContent: String): String {
        var contentEscapeCharacter = mContent
        if (contentEscapeCharacter.contains("&")) {
            contentEscapeCharacter = contentEscapeCharacter.replace("&#039;", "'")
            contentEscapeCharacter = contentEscapeCharacter.replace("&quot;", "\"")
            contentEscapeCharacter = contentEscapeCharacter.replace("&lt;", "<")
            contentEscapeCharacter = contentEscapeCharacter.replace("&gt;", ">")
            contentEscapeCharacter = contentEscapeCharacter.replace("&amp;", "&")
        }
        return contentEscapeCharacter
    }

    /**
     * XPopup inflates this layout as popupImplView, which onCreate binds.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.purchase_description_popup
    }
}
