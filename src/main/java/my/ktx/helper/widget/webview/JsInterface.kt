/*
 * Methods that page JavaScript can call: one logs and toasts the given text, the other signals a
 * shared LiveData event to close the web page.
 */
package my.ktx.helper.widget.webview

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import my.ktx.helper.ext.CommLiveDataEvent
import my.ktx.helper.ext.logI
import my.ktx.helper.ext.toast

class JsInterface {

    private var deliver: Handler = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun showToastByAndroid(log: String) {
        logI("showToastByAndroid:$log", "JsInterface")
        toast(log)
    }

    /**
     * 跟 js 约定此方法，用于关闭 web 页面
     */
    @JavascriptInterface
    fun finishWebView() {
        // JavaScript calls arrive off the main thread, and setting LiveData.value requires the
        // main thread, so this posts to the main looper.
        deliver.post { CommLiveDataEvent.closeWebView.value = true }
    }

}
