/*
 * X5 WebView that enables JavaScript and DOM storage and installs its own clients. Those clients
 * forward page-finished, progress and title events to the WebViewListener given through
 * setWebViewListener, and scroll changes go to the ScrollInterface. release clears the callbacks,
 * the page and the history, then detaches the view so it can be reused.
 */
package my.ktx.helper.widget.webview

import android.content.Context
import android.util.AttributeSet
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * X5 WebView：开启 JS 与 DOM 存储，把进度、标题、加载完成转给 WebViewListener，滚动转给 ScrollInterface
 */
open class RobustWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    /**
     * Receives each scroll change with the new and old offsets.
     */
    interface ScrollInterface {
        fun onSChanged(l: Int, t: Int, oldl: Int, oldt: Int)
    }

    /**
     * Both callbacks are optional; while either is null, its events are not forwarded.
     */
    private var webViewListener: WebViewListener? = null
    private var scrollInterface: ScrollInterface? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // A later setWebViewClient or setWebChromeClient call replaces these clients, and the
        // listener then stops getting those events.
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The listener gets this view rather than the view parameter.
                webViewListener?.onPageFinished(this@RobustWebView, url)
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                webViewListener?.onProgressChanged(this@RobustWebView, newProgress)
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                super.onReceivedTitle(view, title)
                // A null title is passed on as an empty string.
                webViewListener?.onReceivedTitle(this@RobustWebView, title ?: "")
            }
        }
    }

    fun setWebViewListener(listener: WebViewListener?) {
        webViewListener = listener
    }

    fun setOnCustomScrollChangeListener(listener: ScrollInterface?) {
        scrollInterface = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollInterface?.onSChanged(l, t, oldl, oldt)
    }

    /**
     * 打开网页；cookie 不为空时先为该地址写入它
     */
    fun toLoadUrl(url: String, cookie: String) {
        if (cookie.isNotEmpty()) {
            // The cookie is written before loadUrl so the first request to url already carries it.
            CookieManager.getInstance().setCookie(url, cookie)
        }
        loadUrl(url)
    }

    /**
     * 显示一段 HTML，去掉 body 的内外边距
     */
    fun toLoadStringUrlDataNoPaddingAndMargin(html: String) {
        // The viewport meta fits the page to the device width. html is placed into the body as
        // given, without escaping.
        val page = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">" +
                "<style>body{margin:0;padding:0}</style></head><body>$html</body></html>"
        // With a null base URL, relative links in html have no site to resolve against.
        loadDataWithBaseURL(null, page, "text/html", "utf-8", null)
    }

    /**
     * 放回缓存前清空页面与回调
     */
    fun release() {
        // Callbacks are cleared first so the blank load below reaches no old listener.
        webViewListener = null
        scrollInterface = null
        stopLoading()
        // An empty page replaces the previous content. clearHistory then drops the back and
        // forward entries, and the view is removed from its parent, if it has one, so it can be
        // attached elsewhere.
        loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        clearHistory()
        (parent as? android.view.ViewGroup)?.removeView(this)
    }
}
