/*
 * Shows a web page inside an AgentWeb container and closes itself when the page reaches a
 * payment-success address. initView reads the title and URL from intent extras, styles the system
 * bars and builds the web view with the two client objects declared below. onPageStarted checks
 * every navigation for the success page. Key, pause, resume and destroy events are passed to
 * AgentWeb, so back navigation and the web view's lifecycle follow the activity.
 */
package com.garronex.cardtide.ui.activity.wallet

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt.initCtBack
import com.garronex.cardtide.app.widget.WebLayout
import com.garronex.cardtide.databinding.ActivityWalletWebViewBinding
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.toast

class WalletCWebViewActivity : BaseViewActivity<BaseViewModel, ActivityWalletWebViewBinding>() {
    private var webType: String = "无"
    private var type: String = ""
    protected var mAgentWeb: AgentWeb? = null
    override fun initView(savedInstanceState: Bundle?) {
        webType = intent.extras?.getString("webType", "无") ?: "无"
        type = intent.extras?.getString("type", "无") ?: "无"
        // The toolbar title comes from the type extra; if that extra is missing, the fallback
        // string set just above is shown.
        mToolbar.initCtBack(type) { finish() }
        ImmersionBar.with(this).navigationBarColor(R.color.bgffffff)
            .statusBarColor(R.color.bgffffff).statusBarDarkFont(true, 1.0f).titleBar(mToolbar)
            .init()
        // The client fields are initialised when the object is constructed, before initView runs,
        // so they are already non-null when handed to the builder.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                mBind.container,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .setWebChromeClient(mWebChromeClient)
            .setWebViewClient(mWebViewClient)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setWebLayout(WebLayout(this))
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
            .interceptUnkownUrl() //拦截找不到相关页面的Scheme
            .createAgentWeb()
            .ready()
            .go(intent.extras?.getString("url", "https://h5.wallet-host.example/")
                ?: "https://h5.wallet-host.example/")
        // Set after go() on the web view that AgentWeb created; LOAD_DEFAULT follows the normal
        // HTTP cache rules.
        mAgentWeb!!.webCreator.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
    }

    private val mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }


        // Matches by substring, so any URL containing the success path, with any host or query,
        // closes the screen as the page starts loading, before it renders.
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            url?.let {
                if (it.contains("hybrid/html/paySuccess.html")) {
                    toast("支付成功")
                    finish()
                }
            }
        }

    }
    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // AgentWeb gets the key first, which for back means stepping back through web history;
        // only keys it does not handle reach the activity. This depends on initView having set
        // mAgentWeb.
        return mAgentWeb!!.handleKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        // Pauses the web view before the activity's own pause.
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        // Runs on every resume, so these settings replace the ones from initView; here the
        // navigation bar uses bg1b2050 instead of white.
        ImmersionBar.with(this).navigationBarColor(R.color.bg1b2050)
            .statusBarColor(R.color.bgffffff).statusBarDarkFont(true, 1.0f).titleBar(mToolbar)
            .init()
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tears down the web view after the activity's own onDestroy.
        mAgentWeb?.webLifeCycle?.onDestroy()
    }
}
