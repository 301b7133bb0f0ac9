/*
 * Hosts a payment web page in an AgentWeb view inside the container layout, loading the url extra
 * or NetUrl.PRO_H5_URL when none is given. The web client watches navigation: going to a cashier
 * or pay-success URL posts a refreshDataByPaySuccess EventBus message, and a page starting on the
 * pay-success URL also closes the screen. The screen also closes when
 * CommLiveDataEvent.closeWebView becomes true. Pause, resume and destroy are passed on to
 * AgentWeb's web lifecycle.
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
import com.garronex.cardtide.app.api.NetUrl
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.widget.WebLayout
import com.garronex.cardtide.data.response.EventBusMsgBean
import com.garronex.cardtide.databinding.ActivityWalletWebViewBinding
import com.garronex.cardtide.ui.fragment.web.WebAndroidInterface
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.base.appContext
import my.ktx.helper.ext.CommLiveDataEvent
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.logE
import org.greenrobot.eventbus.EventBus

class WalletWebViewActivity : BaseViewActivity<BaseViewModel, ActivityWalletWebViewBinding>() {

    /**
     * Set once in initView. The lifecycle methods use safe calls on it, while onKeyDown and the
     * setup lines after go() assume it is present.
     */
    protected var mAgentWeb: AgentWeb? = null

    /**
     * Both this and type fall back to the same default as their getString calls when the extra or
     * the whole bundle is missing.
     */
    private var webType: String = "无"

    private var type: String = ""

    /**
     * One-shot flag for the reload in onProgressChanged. Nothing resets it, so each activity
     * instance reloads at most once.
     */
    private var mWalletRefreshUrl = true

    override fun initView(savedInstanceState: Bundle?) = with(mBind) {
        with(AppCommonExt) {
            mToolbar.initCtBack("支付", true) {
                finish()
            }
        }
        // LiveData hands its current value to a new observer, so a true left over from an earlier
        // screen would finish this activity at once without this reset.
        CommLiveDataEvent.closeWebView.value = false
        CommLiveDataEvent.closeWebView.observe(this@WalletWebViewActivity) {
            if (it) {
                finish()
            }
        }
        val bundle = intent.extras
        webType = bundle?.getString("webType", "无") ?: "无"
        type = bundle?.getString("type", "无") ?: "无"
        mAgentWeb = AgentWeb.with(this@WalletWebViewActivity)//传入activity
            .setAgentWebParent(container, LinearLayout.LayoutParams(-1, -1))
            //传入AgentWeb的父控件。
            .useDefaultIndicator()// 使用默认进度条
            .setWebChromeClient(mWebChromeClient)
            .setWebViewClient(mWebViewClient)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setWebLayout(WebLayout(this@WalletWebViewActivity))  //设置WebLayout
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
            .interceptUnkownUrl() //拦截找不到相关页面的Scheme
            .createAgentWeb()
            .ready()
            .go(bundle?.getString("url", NetUrl.PRO_H5_URL) ?: NetUrl.PRO_H5_URL)


        // The bridge is exposed to page JavaScript under the name android. WebView only makes
        // objects added after loading has started visible on the next page load.
        val javaScriptInterface = WebAndroidInterface(mAgentWeb!!, appContext)
        mAgentWeb!!.jsInterfaceHolder.addJavaObject("android", javaScriptInterface)
        // LOAD_DEFAULT uses cached responses as the HTTP cache headers allow.
        mAgentWeb!!.webCreator.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        return@with

    }

    private val mWebViewClient: WebViewClient = object : WebViewClient() {

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // Closing here means the success page itself is never shown to the user.
            if (url.getOrEmpty().contains("hybrid/html/paySuccess.html")) {
                EventBus.getDefault()
                    .post(EventBusMsgBean("refreshDataByPaySuccess"))
                finish()
            }

        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // A null request becomes the string "null", which matches neither check, so nothing is
            // posted. Either match only posts the event; navigation still follows the default
            // decision returned below.
            if (request?.url.toString().contains("h5/pages/cashier/index?uuid=")) {
                EventBus.getDefault()
                    .post(EventBusMsgBean("refreshDataByPaySuccess"))
            } else if (request?.url.toString()
                    .contains("hybrid/html/paySuccess.html")) {
                EventBus.getDefault()
                    .post(EventBusMsgBean("refreshDataByPaySuccess"))
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            "onProgressChanged: $newProgress".logE()
            // Reload the page once when loading first reaches 70%
            if (newProgress >= 70 && mWalletRefreshUrl == true) {
                // The flag is cleared inside the posted block, so it stays true until the reload
                // has been issued.
                runOnUiThread {
                    view?.reload()
                    mWalletRefreshUrl = false
                }
            }

        }

    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // If AgentWeb reports that it handled the key, the activity's default handling is skipped.
        return if (mAgentWeb!!.handleKeyEvent(
                keyCode,
                event
            )
        ) true else super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarColor(R.color.bg3b62d0)
            .statusBarDarkFont(false, 1f)
            .titleBarMarginTop(mToolbar)
            .init()
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // AgentWeb's web teardown runs after the activity's own onDestroy.
        mAgentWeb?.webLifeCycle?.onDestroy()
    }

}
