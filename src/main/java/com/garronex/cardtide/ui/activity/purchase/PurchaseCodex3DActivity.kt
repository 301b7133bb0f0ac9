/*
 * Shows a full-screen web page for the 3D card view, whose URL carries the "code" and
 * "limitedCode" intent extras. A WebView is taken from WebViewCacheHolder and configured. It is
 * then attached to the layout container and exposes this activity to page script as "android", so
 * the page can call finishWebView to close the screen. onDestroy detaches, unregisters and
 * destroys that WebView, then calls WebViewCacheHolder.prepareWebView.
 */
package com.garronex.cardtide.ui.activity.purchase

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.LinearLayout

import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.api.NetUrl
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.databinding.ActivityPurchaseCodex3DactivityBinding
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

import my.ktx.helper.widget.webview.RobustWebView
import my.ktx.helper.widget.webview.WebViewCacheHolder
import my.ktx.helper.widget.webview.WebViewListener

class PurchaseCodex3DActivity : BaseViewActivity<PurchaseViewModel, ActivityPurchaseCodex3DactivityBinding>() {

    private var code: String = ""
    private var limitedCode: String = ""

    private lateinit var webView: RobustWebView
    /**
     * Every callback is a no-op, so page progress, title and load completion are ignored by this
     * screen.
     */
    private val webViewListener: WebViewListener = object : WebViewListener {
        override fun onPageFinished(webView: RobustWebView, url: String) = Unit

        override fun onReceivedTitle(webView: RobustWebView, title: String) = Unit

        override fun onProgressChanged(webView: RobustWebView, progress: Int) = Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra falls back to an empty string, so the query below never receives a null.
        code = intent.getStringExtra("code") ?: ""
        limitedCode = intent.getStringExtra("limitedCode") ?: ""
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        init3DView()
    }

    /**
     * Reachable from page script only because of this annotation and the "android" registration in
     * init3DView. Finishing leads to onDestroy, which releases the WebView.
     */
    @JavascriptInterface
    fun finishWebView() {
        finish()
    }

    private fun init3DView(){
        //硬件加速配置
        webView = WebViewCacheHolder.acquireWebViewInternal(this)
        // initWebViewSettings sets JavaScript and DOM storage again along with the other options.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // 初始化WebView设置
        initWebViewSettings(webView)
        // 添加JavaScript接口
        mBind.webViewContainer.addView(webView,params)
        // Registered before loadUrl, so the bridge object is already in place when the page's
        // scripts start.
        webView.addJavascriptInterface(this, "android")
        webView.setWebViewListener(webViewListener)
        // With code "A1" and limitedCode "B2", this loads H5_URL +
        // "pages/card-3d/card-3d?id=A1&limit_code=B2".
        webView.loadUrl(NetUrl.H5_URL + "pages/card-3d/card-3d?id=${code}&limit_code=${limitedCode}")
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    override fun onDestroy() {
        // Guards the case where init3DView never ran, because touching an unset lateinit property
        // would throw.
        if (::webView.isInitialized) {
            mBind.webViewContainer.removeView(webView)
            // The bridge is removed before destroy, so the destroyed view no longer holds a
            // reference to this activity.
            webView.removeJavascriptInterface("android")
            webView.destroy()
        }
        super.onDestroy()
        WebViewCacheHolder.prepareWebView()
    }
    /**
     * 初始化WebView设置
     */
    private fun initWebViewSettings(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
            allowFileAccess = true
            allowContentAccess = true
            loadsImagesAutomatically = true
            domStorageEnabled = true
            databaseEnabled = true
            setAppCacheEnabled(true)
            cacheMode = WebSettings.LOAD_DEFAULT
            blockNetworkImage = false
            blockNetworkLoads = false
            javaScriptCanOpenWindowsAutomatically = true
            mixedContentMode = 0
        }
    }

    /**
     * Returning false keeps the base class toolbar hidden, so the page fills the screen.
     */
    override fun showToolBar(): Boolean {
        return false
    }
}
