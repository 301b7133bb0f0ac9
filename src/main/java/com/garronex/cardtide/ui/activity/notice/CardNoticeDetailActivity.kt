/*
 * Shows one notice's content as styled HTML in a web view. Each onResume asks the view model for
 * the notice whose id came from the launch intent. The observer added in onRequestSuccess passes
 * the notice's content to initWebView. initWebView swaps in a fresh web view from the cache
 * holder, unescapes and restyles the markup, and loads it inside a fixed page. Request errors
 * appear as a toast, and onDestroy detaches and destroys whichever web view is current.
 */
package com.garronex.cardtide.ui.activity.notice

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout

import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt.initCtBack
import com.garronex.cardtide.databinding.ActivityCardNoticeDetailBinding

import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.widget.webview.RobustWebView
import my.ktx.helper.widget.webview.WebViewCacheHolder

import org.apache.commons.text.StringEscapeUtils

class CardNoticeDetailActivity : BaseViewActivity<CardNoticeViewModel, ActivityCardNoticeDetailBinding>() {

    //阅读视图
    private var robustWebView: RobustWebView? = null
    /**
     * Set once in onCreate and stays empty when the intent carries no "id" extra.
     */
    private var id: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = intent.getStringExtra("id") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initCtBack("详情", true) {
            finish()
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getNoticeDetailData.observe(this) {
            initWebView(it.content)
        }
    }

    private fun initWebView(description: String) {
        //构建HTML，填充自定义文本样式和内容
        mBind.run {
            // Dropping and destroying the previous view first keeps a single web view in flContent
            // when the content arrives more than once.
            robustWebView?.let {
                flContent.removeView(it)
                it.destroy()
            }
            robustWebView = WebViewCacheHolder.acquireWebViewInternal(this@CardNoticeDetailActivity)
            // Newlines and tabs become spaces before unescaping. Unescaping comes before the
            // `<img`/`<video` rewrite, so escaped tags like "&lt;img" also get the width limit.
            val longTxt = StringEscapeUtils.unescapeHtml4(
                description.replace("\n", " ").replace("\t", " ")
            ).run {
                // For example, "<img src=a>" becomes "<img style='max-width:100%;height:auto')
                // src=a>". The result then goes through the second, manual entity decoding below.
                getContentEscapeCharacter(
                    replace(
                        "<img",
                        "<img style='max-width:100%;height:auto')"
                    ).replace(
                        "<video",
                        "<video style='max-width:100%;height:auto')"
                    )
                )
            }
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Uses a translucent background so the layout behind shows through the page.
            robustWebView?.setBackgroundColor(
                getResColor(
                    context = this@CardNoticeDetailActivity,
                    resId = R.color.translucent
                )
            )
            flContent.addView(robustWebView, layoutParams)
            // The page is loaded from a string with no base URL or history URL, so any relative
            // links in the content have nothing to resolve against.
            robustWebView?.loadDataWithBaseURL(
                null,
                getHtmlData(longTxt),
                "text/html",
                "utf-8",
                null
            )
        }
    }

    /**
     * Sets a device-width viewport with zoom disabled, shows images as full-width blocks, zeroes
     * every element's margin and sets paragraphs to 13px.
     */
    private fun getHtmlData(bodyHTML: String): String {
        return "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{display: block; width:100%; height:auto;}" +
                "*{margin:0px;}" +
                "p{font-size: 13px;}" +
                "</style></head><body style:'height:auto; width:100%;'>" + bodyHTML + "</body></html>"
    }

    private fun getContentEscapeCharacter(mContent: String): String {
        // Decoding `&amp;` last undoes only one level of escaping. For example, "&amp;lt;" becomes
        // "&lt;", not "<". This runs again after `unescapeHtml4`, so text that was escaped twice
        // is decoded twice.
        return if (mContent.contains("&")) {
            mContent.replace("&#039;", "'")
                .replace("&quot;", "\"")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&amp;", "&")
        } else {
            // Without any '&' there is nothing to decode, so the text is returned as is.
            mContent
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Shows the error message carried by the failed request's status.
        toast(loadStatus.errorMessage)
    }

    override fun onDestroy() {
        // Detaching through the view's actual parent, if any, before destroy works whichever
        // container holds it. Nulling the field afterwards leaves no reference to the destroyed
        // view.
        robustWebView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        robustWebView = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Requesting on every resume reloads the notice when the screen comes back into view. The
        // observer then rebuilds the web view.
        mViewModel.getNoticeDetail(id)
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(mToolbar)
            .init()
    }
}
