/*
 * Shows the merchant entry agreement page in a pooled web view and returns the user's choice to
 * the calling screen. initView starts an 11-second countdown that keeps the confirm button
 * disabled, and only then loads the page. A loading dialog is shown before the load and closed by
 * the listener when the page finishes. Cancel and confirm both return result code 0x01 with
 * matching boolean extras. onDestroy releases the timer and the web view.
 */
package com.garronex.cardtide.ui.activity.merchant

import android.os.Bundle
import android.os.CountDownTimer
import android.view.ViewGroup
import android.widget.LinearLayout
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.databinding.ActivityMerchantAgreementBinding
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.widget.webview.RobustWebView
import my.ktx.helper.widget.webview.WebViewCacheHolder
import my.ktx.helper.widget.webview.WebViewListener

//商户入场协议
class MerchantAgreementActivity :
    BaseViewActivity<MerchantViewModel, ActivityMerchantAgreementBinding>() {

    private var sjrz = ""
    private var mCountDownTimer: CountDownTimer? = null
    private var robustWebView: RobustWebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sjrz = "https://files.merchant-docs.example/xieyi/sjrzxy.html"
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTimer()
        initWebView()
    }

    /**
     * Back finishes without calling setResult, so the caller gets no isCheck or check extras.
     * Cancel and confirm both send code 0x01, so the caller can tell them apart only by the
     * boolean extras.
     */
    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.apply {
            setOnclickNoRepeat(ivBack, tvCancel,tvConfirm) {
                when (it.id) {
                    ivBack.id -> {
                        finish()
                    }

                    tvCancel.id -> {
                        intent.putExtra("isCheck",false)
                        intent.putExtra("check",false)
                        setResult(0x01,intent)
                        finish()
                    }


                    tvConfirm.id -> {
                        intent.putExtra("isCheck",true)
                        intent.putExtra("check",true)
                        setResult(0x01,intent)
                        finish()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * The confirm button is enabled by elapsed time alone. Nothing here checks how far the page
     * has been scrolled.
     */
    private fun initTimer() {
        mCountDownTimer = object : CountDownTimer(11000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mBind.tvConfirm.isEnabled = false
                // Integer division truncates the remaining time. For example, 9500 ms gives 9,
                // which shows as "09S".
                mBind.tvConfirm.text = "请下滑阅读全文：0${millisUntilFinished / 1000}S"
            }

            // This runs once, after the full 11000 ms. It enables the button and switches it to
            // the highlighted background.
            override fun onFinish() {
                mBind.tvConfirm.isEnabled = true
                mBind.tvConfirm.text = "同意"
                mBind.tvConfirm.background =
                    this@MerchantAgreementActivity.getResDrawable(R.drawable.shape_round_01c1c2_12)
            }

        }.start()
    }

    /**
     * The property is initialized in the constructor, so it already exists when initWebView
     * attaches it. Only onPageFinished does any work: it closes the dialog opened in initWebView.
     */
    private val webViewListener = object : WebViewListener {
        override fun onProgressChanged(webView: RobustWebView, progress: Int) {

        }

        override fun onReceivedTitle(webView: RobustWebView, title: String) {


        }

        override fun onPageFinished(webView: RobustWebView, url: String) {
            dismissLoadingExt()
        }


    }

    private fun initWebView() {
        // The web view comes from WebViewCacheHolder, not from the layout, so it is added to
        // flContent in code.
        robustWebView = WebViewCacheHolder.acquireWebViewInternal(this)
        // The listener is attached before loadUrl, so the page-finished callback can close the
        // loading dialog.
        robustWebView?.setWebViewListener(webViewListener)
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mBind.flContent.addView(robustWebView, lp)
        showLoadingExt("加载中...")
        robustWebView?.loadUrl("https://files.merchant-docs.example/xieyi/sjrzxy.html")
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    override fun onDestroy() {
        // Cancelling the timer keeps onTick and onFinish from touching the binding after the
        // activity is destroyed.
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        robustWebView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        robustWebView = null
        super.onDestroy()
    }
}
