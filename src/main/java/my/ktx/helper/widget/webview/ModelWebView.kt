package my.ktx.helper.widget.webview

import android.content.Context
import android.util.AttributeSet

/**
 * ModelWebViewListener 回调里的 WebView
 */
class ModelWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RobustWebView(context, attrs)
