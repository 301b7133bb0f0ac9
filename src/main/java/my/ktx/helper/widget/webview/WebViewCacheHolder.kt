/*
 * Keeps at most one spare RobustWebView, built on an idle pass of the calling thread's message
 * queue over a MutableContextWrapper of the Application, and hands it out with its base context
 * switched to the caller's. init must run first, and each acquire empties the slot, so
 * prepareWebView must run again to refill it.
 */
package my.ktx.helper.widget.webview

import android.app.Application
import android.content.Context
import android.content.MutableContextWrapper
import android.os.Looper

/**
 * 预先创建一个 RobustWebView，打开页面时直接取用，省去创建 WebView 的耗时
 */
object WebViewCacheHolder {

    private var application: Application? = null

    private var cached: RobustWebView? = null

    fun init(application: Application) {
        this.application = application
        prepareWebView()
    }

    /**
     * 备好下一个 WebView（主线程空闲时创建）
     */
    fun prepareWebView() {
        val app = application ?: return
        if (cached != null) return
        // Returning false drops this idle handler after one run; the null check inside covers
        // several handlers queued before any of them ran.
        Looper.myQueue().addIdleHandler {
            if (cached == null) cached = create(MutableContextWrapper(app))
            false
        }
    }

    /**
     * 取一个 WebView，把它的 Context 换成 context；没有缓存时新建
     */
    fun acquireWebViewInternal(context: Context): RobustWebView {
        val webView = cached ?: return create(MutableContextWrapper(context))
        cached = null
        (webView.context as MutableContextWrapper).baseContext = context
        return webView
    }

    private fun create(context: Context) = RobustWebView(context)
}
