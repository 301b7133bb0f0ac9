/*
 * Callbacks for ModelWebView progress, page finish and HTML text; the empty default bodies let
 * implementers override only the ones they need.
 */
package my.ktx.helper.widget.webview

interface ModelWebViewListener {

    fun onProgressChanged(webView: ModelWebView, progress: Int) {

    }

    fun onPageFinished(webView: ModelWebView, url: String) {

    }

    fun onHtmlMsg(webView: ModelWebView, text: String) {

    }
}
