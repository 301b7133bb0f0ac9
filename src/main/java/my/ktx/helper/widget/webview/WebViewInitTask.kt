package my.ktx.helper.widget.webview

import android.app.Application
import android.content.Context

/**
 * 启动时初始化 WebView 缓存
 */
object WebViewInitTask {

    fun init(context: Context) {
        val app = context.applicationContext as? Application ?: return
        // WebViewCacheHolder posts to the calling thread's looper, so the holder is set up on
        // the main thread.
        android.os.Handler(android.os.Looper.getMainLooper()).post { WebViewCacheHolder.init(app) }
    }
}
