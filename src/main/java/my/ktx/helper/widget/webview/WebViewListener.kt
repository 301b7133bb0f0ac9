/*
 * Page callbacks for RobustWebView: progress, finished load and title. Each has an empty default,
 * so implementers override only what they need.
 */
package my.ktx.helper.widget.webview

/**
 * RobustWebView 的页面事件；都有空实现，按需覆盖
 */
interface WebViewListener {

    fun onProgressChanged(webView: RobustWebView, progress: Int) {

    }

    fun onPageFinished(webView: RobustWebView, url: String) {

    }

    fun onReceivedTitle(webView: RobustWebView, title: String) {

    }
}
