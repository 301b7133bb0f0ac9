package com.garronex.cardtide.app.widget

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.just.agentweb.IWebLayout

/**
 * The frame the wallet pages hand to AgentWeb (setWebLayout): a FrameLayout filled by one
 * WebView.
 */
class WebLayout(activity: Activity) : IWebLayout<WebView, ViewGroup> {

    private val mLayout = FrameLayout(activity)

    private val mWebView = WebView(activity)

    init {
        mLayout.addView(mWebView, FrameLayout.LayoutParams(-1, -1))
    }

    override fun getLayout(): ViewGroup = mLayout

    override fun getWebView(): WebView = mWebView
}
