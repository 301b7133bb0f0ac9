/*
 * Bottom sheet that shows an HTML detail string in a WebView taken from WebViewCacheHolder. On
 * creation it binds the layout and obtains the WebView. It then cleans the string by turning
 * whitespace into spaces, unescaping HTML4 entities, adding inline sizing to img and video tags
 * and running a second entity pass. Finally it wraps the result in a fixed page and loads it.
 * Tapping the detail area dismisses the sheet, and onDestroy detaches and destroys the WebView.
 */
package com.garronex.cardtide.app.widget.popup

import android.content.Context
import android.widget.LinearLayout

import com.lxj.xpopup.core.BottomPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.databinding.CtCardDrawProductDetailPopupBinding

import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.getResColor
import my.ktx.helper.widget.webview.RobustWebView
import my.ktx.helper.widget.webview.WebViewCacheHolder

import org.apache.commons.text.StringEscapeUtils

/**
 * @desc 抽卡页面中 商品的详情
 */
class CardDrawProductDetailBottomPopup(
    context: Context,
    private var mDetail: String
) : BottomPopupView(context) {
    private lateinit var mBind: CtCardDrawProductDetailPopupBinding
    private var robustWebView: RobustWebView?=null

    override fun onCreate() {
        super.onCreate()

        mBind = CtCardDrawProductDetailPopupBinding.bind(popupImplView);
        initWebView()
        // Newlines and tabs become spaces before unescaping, so the markup reaches the WebView as
        // a single line.
        val tempString = StringEscapeUtils.unescapeHtml4(
            mDetail.replace("\n", " ").replace("\t", " ")
        )
        // Second entity pass for double-escaped input: "&amp;lt;p&amp;gt;" becomes "&lt;p&gt;"
        // after unescapeHtml4, and then "<p>" here.
        val value = getContentEscapeCharacter(
            tempString.replace("<img", "<img style='max-width:100%;height:auto')")
                .replace("<video", "<video style='max-width:100%;height:auto')")
        )
        val vp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        robustWebView?.setBackgroundColor(getResColor(R.color.translucent))
        // flContent hosts the WebView; removeAllViews in onDestroy undoes this add.
        mBind.flContent?.addView(robustWebView, vp)
        // Loaded as utf-8 text/html; getHtmlData supplies the viewport and CSS around the body.
        robustWebView?.loadDataWithBaseURL(null, getHtmlData(value), "text/html", "utf-8", null)
        mBind.llDrawCardDetail.clickNoRepeat {
            dismiss()
        }
    }

    private fun initWebView() {
       robustWebView = WebViewCacheHolder.acquireWebViewInternal(context)
    }

    /**
     * Wraps the body in a page with a device-width viewport, zoom disabled, block full-width
     * images, zero margins and 13px text.
     */
    private fun getHtmlData(bodyHTML: String): String? {
        val head =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{display: block; width:100%; height:auto;}*{margin:0px;}body {font-size: 13px;}</style></head><body style=\"height:auto; width:100%;\">"
        val end = "</body></html>"
        return head + bodyHTML + end
    }

    /**
     * Replacements run only when the text contains an ampersand; otherwise the input is returned
     * as is.
     */
    private fun getContentEscapeCharacter(mContent: String): String {
        return if (mContent.contains("&")) {
            // "&amp;" is replaced last so "&amp;lt;" becomes "&lt;" instead of "<".
            mContent.replace("&#039;", "'")
                .replace("&quot;", "\"")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&amp;", "&")
        } else {
            mContent
        }
    }

    override fun getImplLayoutId(): Int = R.layout.ct_card_draw_product_detail_popup

    /**
     * The WebView is destroyed rather than handed back to the holder, and the field is nulled so
     * later ?. calls do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBind.flContent.removeAllViews()
        robustWebView?.destroy()
        robustWebView = null
    }

    override fun dismiss() {
        super.dismiss()
        doDismissAnimation()
    }
}
