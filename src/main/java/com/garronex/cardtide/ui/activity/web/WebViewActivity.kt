/*
 * Shows a web page in a web view taken from WebViewCacheHolder and lets the user confirm only
 * after scrolling to the bottom. initView sets up the toolbar, the disabled confirm button and the
 * web view, loads the url with the token appended, and subscribes to closeWebView. onDestroy
 * unsubscribes and calls WebViewCacheHolder.prepareWebView. Confirming sets result code 100 and
 * finishes.
 */
package com.garronex.cardtide.ui.activity.web

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer

import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.databinding.ActivityWebViewBinding

import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.CommLiveDataEvent
import my.ktx.helper.ext.logI
import my.ktx.helper.util.UserDataStore
import my.ktx.helper.widget.webview.JsInterface
import my.ktx.helper.widget.webview.RobustWebView
import my.ktx.helper.widget.webview.WebViewCacheHolder
import my.ktx.helper.widget.webview.WebViewListener

class WebViewActivity : BaseViewActivity<BaseViewModel, ActivityWebViewBinding>() {

    private var title = "无"
    private var type = ""
    private lateinit var webView: RobustWebView
    private val closeObserver = Observer<Boolean> { if (it) finish() }
    /**
     * Only progress is used, logged under the "WebViewActivity" tag; the page-finished and title
     * callbacks do nothing.
     */
    private val webViewListener = object : WebViewListener {
        override fun onProgressChanged(webView: RobustWebView, progress: Int) {
            progress.toString().logI("WebViewActivity")
        }

        override fun onPageFinished(webView: RobustWebView, url: String) {

        }


        override fun onReceivedTitle(webView: RobustWebView, title: String) {
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        val bundles = intent.extras
        title = bundles?.getString("title","协议") ?: "协议"
        type = bundles?.getString("type","无") ?: "无"
        with(AppCommonExt) {
            mToolbar.initCtBack(title) {
                finish()
            }
        }
        mBind.okBtn.setOnClickListener {
            setResult(100)
            finish()
        }
        // This must come after setOnClickListener, which itself marks the view clickable. The
        // scroll listener below turns clicking back on.
        mBind.okBtn.isClickable = false

        // The web view comes from the holder rather than the layout and is added to fill
        // webViewContainer. The JsInterface is exposed to page scripts under the name "android".
        webView = WebViewCacheHolder.acquireWebViewInternal(this)
        webView.setWebViewListener(webViewListener)
        webView.addJavascriptInterface(JsInterface(), "android")
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mBind.webViewContainer.addView(webView, layoutParams)

        // For url "page?id=3" the load becomes "page?id=3&token=T&cardtide_t=N"; without a "?" the
        // token starts the query. No safeArea is added here, unlike CommonWebActivity.
        val url = bundles?.getString("url","https://h5.webapp.example/") ?: "https://h5.webapp.example/"

        if (url.contains("?")) {
            webView.loadUrl(url + "&token=" + UserDataStore.getData("token",
                "") + "&cardtide_t=${AppCommonExt.getCurTime()}")
        } else {
            webView.loadUrl(url + "?token=" + UserDataStore.getData("token",
                "") + "&cardtide_t=${AppCommonExt.getCurTime()}")
        }
        // Enable the confirm button once the page has been scrolled to the bottom
        webView.setOnCustomScrollChangeListener(object : RobustWebView.ScrollInterface {
            override fun onSChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                // canScrollVertically(1) is false once no further downward scroll is possible. The
                // button is therefore enabled and restyled on the first scroll event at the
                // bottom, and nothing disables it again.
                if (!webView.canScrollVertically(1)) {
                    mBind.okBtn.isClickable = true
                    mBind.okBtn.setBackgroundResource(R.drawable.shape_btn_bg)

                }
            }

        })

        // Same reset-then-observe order as CommonWebActivity, so a stale true does not close this
        // page right away.
        CommLiveDataEvent.closeWebView.setValue(false)
        CommLiveDataEvent.closeWebView.observeForever(closeObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        CommLiveDataEvent.closeWebView.removeObserver(closeObserver)
        WebViewCacheHolder.prepareWebView()
    }

}
