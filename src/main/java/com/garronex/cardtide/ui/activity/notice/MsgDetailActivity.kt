/*
 * Shows one message's detail page as H5 content in a web view taken from WebViewCacheHolder.
 * initView reads the MessageList from the intent, builds the page URL from its messageId and the
 * stored token, and sets up the toolbar; initHtml then attaches the web view to the container and
 * loads that URL. onDestroy detaches and destroys the web view, and only after that calls
 * WebViewCacheHolder.prepareWebView.
 */
package com.garronex.cardtide.ui.activity.notice

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.garronex.cardtide.R
import com.garronex.cardtide.app.api.NetUrl
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt.initCtBack
import com.garronex.cardtide.data.response.MessageList
import com.garronex.cardtide.databinding.ActivityMsgDetailBinding
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.logI
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.util.UserDataStore
import my.ktx.helper.widget.webview.RobustWebView
import my.ktx.helper.widget.webview.WebViewCacheHolder
import my.ktx.helper.widget.webview.WebViewListener

class MsgDetailActivity : BaseViewActivity<CardNoticeViewModel,ActivityMsgDetailBinding>() {
    private var mMessageList:MessageList?=null
    private lateinit var robustWebView: RobustWebView
    private var mDetailUrl = ""

    private val webViewListener = object : WebViewListener {
        override fun onProgressChanged(webView: RobustWebView, progress: Int) {
            logI(progress.toString(), "ProductDelActivity===webView")
        }

        override fun onPageFinished(webView: RobustWebView, url: String) {
        }

        override fun onReceivedTitle(webView: RobustWebView, title: String) {
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The !! throws if the activity starts with no extras at all; a missing "mMessageList"
        // entry only leaves the field null, and the id then falls back through getOrEmpty.
        mMessageList=intent.extras!!.getParcelable("mMessageList")
        // The token comes from UserDataStore (default "") and goes into the query string as
        // stored, with no encoding step here.
        mDetailUrl= NetUrl.h5_URL + "pages/my/message/iosAoiDetail?id=${mMessageList?.messageId.getOrEmpty()}&token=${UserDataStore.getData("token","")}"
        mToolbar.initCtBack("详情", true) {
            finish()
        }
        initHtml()
    }

    /**
     * 初始化H5
     */
    private fun initHtml() {
        // The web view is acquired here, not inflated from the layout, so it must be added to
        // webViewContainer in code before loading.
        robustWebView = WebViewCacheHolder.acquireWebViewInternal(this)
        robustWebView.setBackgroundColor(getResColor(R.color.transparent))
        robustWebView.setWebViewListener(webViewListener)
        val params = LinearLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // Width fills the container and height wraps the page content.
        mBind.webViewContainer.addView(robustWebView, params)
        // The URL was built in initView, which must run before this call.
        robustWebView.toLoadUrl(mDetailUrl, "")
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        dismissLoadingExt()
        toast(loadStatus.errorMessage)
    }

    override fun showToolBar(): Boolean {
        return true
    }
    override fun onDestroy() {
        // The guard avoids an UninitializedPropertyAccessException if the activity is destroyed
        // before initHtml assigned the lateinit view.
        if (::robustWebView.isInitialized) {
            (robustWebView.parent as? ViewGroup)?.removeView(robustWebView)
            robustWebView.destroy()
        }
        super.onDestroy()
        // Runs after the view is destroyed and super.onDestroy has returned.
        WebViewCacheHolder.prepareWebView()
    }

}
