/*
 * Shows a wallet web page inside an AgentWeb container and closes itself when navigation reaches a
 * payment-success address. initView takes the toolbar title and the start URL from intent extras,
 * applies bar styling and builds the web view with the client objects declared below. Each page
 * start is checked for the success path. Back keys, pause, resume and destroy are passed to
 * AgentWeb, so web history and the web view's lifecycle follow the activity.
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

class WalletDWebViewActivity : BaseViewActivity<BaseViewModel, ActivityWalletWebViewBinding>() {
    private var webType: String = "无"
    private var type: String = ""
    protected var mAgentWeb: AgentWeb? = null
    override fun initView(savedInstanceState: Bundle?) {
        webType = intent.extras?.getString("webType", "无") ?: "无"
        // Without a type extra, the toolbar title falls back to 钱包.
        type = intent.extras?.getString("type", "钱包") ?: "钱包"
        mToolbar.initCtBack(type) { finish() }
        // Uses the same bar colours that onResume applies again, so the styling stays the same
        // across resumes.
        ImmersionBar.with(this).navigationBarColor(R.color.bg1b2050)
            .statusBarColor(R.color.bgffffff).statusBarDarkFont(true, 1.0f).titleBar(mToolbar)
            .init()
        // The client fields are initialised when the object is constructed, before initView runs,
        // so the builder receives non-null clients.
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
        // Applied after go() to the web view that AgentWeb created; LOAD_DEFAULT uses the cache
        // under normal HTTP rules.
        mAgentWeb!!.webCreator.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
    }

    private val mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }


        // Any URL containing the success path, whatever its host or query, shows the success toast
        // and closes the screen as soon as loading begins.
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
        // AgentWeb handles the key first, so back walks the web history; only keys it leaves
        // unhandled go to the activity. This needs mAgentWeb, which initView sets.
        return mAgentWeb!!.handleKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        // Pauses the web view before the activity pauses.
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        // Resumes the web view and reapplies the bar styling each time the screen returns to the
        // front.
        mAgentWeb?.webLifeCycle?.onResume()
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
