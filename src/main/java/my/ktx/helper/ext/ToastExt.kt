/*
 * Short toasts shown through appContext, so callers without an Activity can use them. Null or
 * empty text shows nothing.
 */
package my.ktx.helper.ext

import android.view.Gravity
import android.widget.Toast
import my.ktx.helper.base.appContext

/**
 * 底部 Toast；空文字不显示
 */
fun toast(msg: String?) {
    if (msg.isNullOrEmpty()) return
    Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show()
}

/**
 * The JvmName separates this extension from toast(String), which has the same JVM signature.
 */
@JvmName("toastSelf")
fun String?.toast() = toast(this)

/**
 * 居中 Toast
 */
fun toastCenter(msg: String?) {
    if (msg.isNullOrEmpty()) return
    Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).apply {
        setGravity(Gravity.CENTER, 0, 0)
        show()
    }
}

@JvmName("toastCenterSelf")
fun String?.toastCenter() = toastCenter(this)
