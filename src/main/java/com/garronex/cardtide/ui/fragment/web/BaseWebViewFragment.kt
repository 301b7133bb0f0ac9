package com.garronex.cardtide.ui.fragment.web

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.garronex.cardtide.app.common.FragmentKeyDown

import my.ktx.helper.widget.webview.JsInterface
import my.ktx.helper.widget.webview.RobustWebView
import my.ktx.helper.widget.webview.WebViewCacheHolder
import my.ktx.helper.widget.webview.WebViewListener

/**
 * Shows the page at the "url" argument, loaded as given: the caller has already added the token,
 * safe area and timestamp it needs. The view is a vertical LinearLayout; subclasses inflate their
 * title bar into it before calling super.onViewCreated, and the web view goes below it.
 *
 * The page reaches my.ktx.helper's JsInterface as window.android: android.finishWebView() closes
 * the screen (CommonWebActivity observes CommLiveDataEvent.closeWebView), android.showToastByAndroid
 * shows a toast. Back goes one page back in the web view while it can.
 */
open class BaseWebViewFragment : Fragment(), FragmentKeyDown {
    //region Companion
    companion object {
        fun getInstance(bundle: Bundle): BaseWebViewFragment {
            val fragment = BaseWebViewFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    //endregion

    protected var webView: RobustWebView? = null

    /**
     * The title the page reports, empty until it has one.
     */
    protected var webTitle = ""

    private val webViewListener = object : WebViewListener {
        override fun onProgressChanged(webView: RobustWebView, progress: Int) {
        }

        override fun onPageFinished(webView: RobustWebView, url: String) {
        }

        override fun onReceivedTitle(webView: RobustWebView, title: String) {
            webTitle = title
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    //region Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val web = WebViewCacheHolder.acquireWebViewInternal(requireActivity())
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        web.setWebViewListener(webViewListener)
        //H5跟APP调用
        web.addJavascriptInterface(JsInterface(), "android")
        (view as ViewGroup).addView(web, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        webView = web
        web.loadUrl(arguments?.getString("url").orEmpty())
    }

    override fun onDestroyView() {
        webView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        webView = null
        WebViewCacheHolder.prepareWebView()
        super.onDestroyView()
    }
    //endregion

    override fun onFragmentKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val web = webView ?: return false
        if (keyCode == KeyEvent.KEYCODE_BACK && web.canGoBack()) {
            web.goBack()
            return true
        }
        return false
    }

}
