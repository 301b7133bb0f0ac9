/*
 * Process-wide singleton holding one Boolean UnPeekLiveData event for closing a web view.
 */
package my.ktx.helper.ext

import com.kunminx.architecture.ui.callback.UnPeekLiveData

object CommLiveDataEvent {
    /**
     * 关闭webview
     */
    val closeWebView = UnPeekLiveData<Boolean>()

}
