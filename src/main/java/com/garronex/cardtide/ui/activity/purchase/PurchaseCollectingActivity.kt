/*
 * Shows a purchase page inside a WebView and lets that page close the activity. The page id comes
 * from the "artId" intent extra, and the stored token is appended to the page URL. The WebView
 * comes from WebViewCacheHolder and is added to the layout container in code. The page reaches
 * this activity through a script bridge named "android". On destroy, the view is detached, the
 * bridge is removed and the view is destroyed.
 */
package com.garronex.cardtide.ui.activity.purchase

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.LinearLayout
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.api.NetUrl
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.databinding.ActivityPurchaseCollectingBinding
import my.ktx.helper.ext.logI
import my.ktx.helper.util.UserDataStore
import my.ktx.helper.widget.webview.RobustWebView
import my.ktx.helper.widget.webview.WebViewCacheHolder
import my.ktx.helper.widget.webview.WebViewListener

class PurchaseCollectingActivity : BaseViewActivity<PurchaseViewModel, ActivityPurchaseCollectingBinding>() {
    override fun showToolBar(): Boolean {
        return false
    }
    private lateinit var webView: RobustWebView
    private var artId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        // The !! throws if the "artId" extra is missing. It is read before super.onCreate so the
        // value is set before the base onCreate runs.
        artId = intent.getStringExtra("artId")!!
        super.onCreate(savedInstanceState)
    }
    override fun initView(savedInstanceState: Bundle?) {
        initWeb()
    }
    /**
     * Pages call this as android.finishWebView() to close the activity.
     */
    @JavascriptInterface
    public fun finishWebView() {
        finish()

    }
    private fun initWeb() {
        val binding  = mBind
        webView = WebViewCacheHolder.acquireWebViewInternal(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.mediaPlaybackRequiresUserGesture=false
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.webViewContainer.addView(webView,params)
        webView.setWebViewListener(webViewListener)
        //H5跟APP调用
        webView.addJavascriptInterface(this, "android")
        // If no token is stored, the default "" leaves "token=" empty.
        webView.loadUrl("${NetUrl.h5_URL}pages/collecting/ios-subscribe?id=${artId}&token="+UserDataStore.getData("token",""))
    }
    private val webViewListener = object : WebViewListener {
        override fun onProgressChanged(webView: RobustWebView, progress: Int) {
            // Only progress is logged; the other two callbacks do nothing.
            logI(progress,"TagA")
        }
        override fun onPageFinished(webView: RobustWebView, url: String) {
        }
        override fun onReceivedTitle(webView: RobustWebView, title: String) {
        }
    }
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).navigationBarColor(R.color.bgffffff).statusBarDarkFont(true, 0.2f).init()

    }
    override fun onDestroy() {
        // This guard is needed because reading a lateinit field that was never assigned throws.
        if (::webView.isInitialized) {
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.removeJavascriptInterface("android")
            webView.destroy()
        }
        super.onDestroy()
    }
}
