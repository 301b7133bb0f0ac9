/*
 * Shows a web page in this screen using a web view taken from WebViewCacheHolder, loading the
 * "url" extra. On destroy, it detaches and destroys that view before asking the holder to prepare
 * again.
 */
package com.garronex.cardtide.ui.activity.invite

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout

import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt.initCtBack
import com.garronex.cardtide.databinding.ActivityInviteH5Binding

import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.widget.webview.RobustWebView
import my.ktx.helper.widget.webview.WebViewCacheHolder

/** The home banner of type 1: shows its "url" (the token already added) in webViewContainer. */
class InviteH5Activity : BaseViewActivity<BaseViewModel, ActivityInviteH5Binding>() {

    private lateinit var webView: RobustWebView

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initCtBack("邀请好友") { finish() }
        webView = WebViewCacheHolder.acquireWebViewInternal(this)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mBind.webViewContainer.addView(webView, layoutParams)
        // A missing extra or bundle loads an empty string instead of failing.
        webView.loadUrl(intent.extras?.getString("url", "") ?: "")
    }

    override fun onDestroy() {
        // The check keeps onDestroy from throwing if initView never assigned the field.
        if (::webView.isInitialized) {
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
        super.onDestroy()
        // Runs only after this screen's web view has been destroyed and super.onDestroy has
        // returned.
        WebViewCacheHolder.prepareWebView()
    }
}
