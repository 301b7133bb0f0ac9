/*
 * Shows a rich-text description, read in onCreate from the "content" intent extra, inside a web
 * view taken from WebViewCacheHolder. initWebView turns newlines and tabs into spaces, decodes
 * HTML entities twice, adds sizing styles to images and videos, wraps the body in the page shell
 * from getHtmlData and loads it. The web view is kept in robustWebView until onDestroy detaches
 * and destroys it.
 */
package com.garronex.cardtide.ui.activity.carddraw

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.databinding.ActivityDrawInstructionsBinding
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.widget.webview.RobustWebView
import my.ktx.helper.widget.webview.WebViewCacheHolder
import org.apache.commons.text.StringEscapeUtils

/**
@Desc 抽卡说明 更多详情
 */
class CardDrawInstructionsDetailActivity : BaseViewActivity<CardDrawViewModel, ActivityDrawInstructionsBinding>(){

    /**
     * Null until initWebView acquires a web view, and null again after onDestroy releases it.
     */
    private var robustWebView : RobustWebView?=null
    /**
     * Empty string when the "content" extra is missing.
     */
    private var content: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        content = intent.getStringExtra("content")?:""
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(AppCommonExt) {
            mToolbar.initCtBack("抽卡说明", true, onBack = { finish() })
        }
        initWebView(content)
    }

    private fun initWebView(description: String) {
        val context : Context = this

        // For example, "a\nb\tc" becomes "a b c", so the markup is on one line before it is
        // decoded.
        var descText = description.replace("\n", " ").replace("\t", " ")

        // Decodes named and numeric entities, so escaped markup such as "&lt;img" becomes a real
        // "<img" tag that the replacements below can match.
        descText = StringEscapeUtils.unescapeHtml4(descText)

        // Adds an inline style to every img and video tag so that media is limited to the page
        // width.
        val descentCss = descText.replace("<img", "<img style='max-width:100%;height:auto')")
            .replace("<video", "<video style='max-width:100%;height:auto')")

        // This second pass decodes entities left over from double escaping. For example,
        // "&amp;lt;p&amp;gt;" becomes "&lt;p&gt;" above and "<p>" here.
        val description = getContentEscapeCharacter(descentCss)

        // The web view fills the container's width, and its height follows its content.
        val para = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)

        //支持缓存的情况下，避免频繁的新建webView被回收、销毁
        robustWebView = WebViewCacheHolder.acquireWebViewInternal(context)

        // A translucent background lets the container behind the page show through.
        robustWebView?.setBackgroundColor(getResColor(context,R.color.translucent))

        mBind.flContent.addView(robustWebView, para)

        robustWebView?.loadDataWithBaseURL(null, getHtmlData(description), "text/html", "utf-8", null)
    }

    /**
     * The viewport is set to device width with zooming disabled, every margin is zeroed, images
     * are block elements at full width, and body text is 13px.
     */
    private fun getHtmlData(bodyHTML: String): String {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{display: block; width:100%; height:auto;}*{margin:0px;}body {font-size: 13px;}</style></head><body style=\"height:auto; width:100%;\">" + bodyHTML + "</body></html>"
    }

    /**
     * The contains("&") check skips text that has no entities. Otherwise five entities are
     * replaced in order, for example "&lt;b&gt;" becomes "<b>".
     */
    private fun getContentEscapeCharacter(mContent: String): String {
        var content = mContent
        if (content.contains("&")) {
            content = content.replace("&#039;", "'")
                .replace("&quot;", "\"")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&amp;", "&")//最后处理  因为有可能出现&amp;quot;  变成 &quot; 就是引号 ，但是需要的效果是转成 &  被浏览器再处理一次的时候就会过滤出 "
        }
        return content
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        toast(loadStatus.errorMessage)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the dark status-bar text and white navigation bar are applied
        // again each time; titleBar(mToolbar) moves the toolbar clear of the status bar.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(mToolbar)
            .init()
    }

    override fun onDestroy() {
        // The view is removed from its parent before destroy(), so a destroyed web view is never
        // left attached to flContent.
        robustWebView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        robustWebView = null
        super.onDestroy()
    }
}
