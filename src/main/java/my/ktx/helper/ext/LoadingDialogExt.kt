package my.ktx.helper.ext

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

/**
 * 加载弹窗：同一时间只有一个，再次打开时先关闭旧的
 */
private var loadingDialog: Dialog? = null

/**
 * 提交结果弹窗（图标 + 文字）
 */
private var submitDialog: Dialog? = null

/**
 * 打开加载弹窗
 */
fun Activity.showLoadingExt(txt: String = "") {
    if (isFinishing) return
    dismissLoadingExt()
    loadingDialog = buildDialog(this, txt, null).apply { show() }
}

fun Fragment.showLoadingExt(txt: String = "") {
    activity?.showLoadingExt(txt)
}

@JvmName("showLoadingExtOf")
fun showLoadingExt(activity: Activity, txt: String = "") = activity.showLoadingExt(txt)

/**
 * 关闭加载弹窗
 */
fun Activity.dismissLoadingExt() {
    // The window may already be gone with its activity; then there is nothing left to close.
    runCatching { loadingDialog?.dismiss() }
    loadingDialog = null
}

fun Fragment.dismissLoadingExt() {
    // The window may already be gone with its activity; then there is nothing left to close.
    runCatching { loadingDialog?.dismiss() }
    loadingDialog = null
}

@JvmName("dismissLoadingExtOf")
fun dismissLoadingExt(activity: Activity) = activity.dismissLoadingExt()

/**
 * 打开提交结果弹窗：图标与文字
 */
fun Activity.showSubmitLoadingExt(txt: String, @DrawableRes icon: Int) {
    if (isFinishing) return
    dismissSubmitLoadingExt()
    submitDialog = buildDialog(this, txt, icon).apply { show() }
}

fun Activity.dismissSubmitLoadingExt() {
    // The window may already be gone with its activity; then there is nothing left to close.
    runCatching { submitDialog?.dismiss() }
    submitDialog = null
}

private fun buildDialog(activity: Activity, txt: String, @DrawableRes icon: Int?): Dialog {
    val padding = 20.dp
    val content = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        setPadding(padding, padding, padding, padding)
        background = GradientDrawable().apply {
            setColor(Color.parseColor("#CC000000"))
            cornerRadius = 8.dp.toFloat()
        }
        if (icon == null) addView(ProgressBar(activity))
        else addView(ImageView(activity).apply { setImageResource(icon) })
        if (txt.isNotEmpty()) addView(TextView(activity).apply {
            text = txt
            setTextColor(Color.WHITE)
            setPadding(0, 10.dp, 0, 0)
        })
    }
    return Dialog(activity).apply {
        setContentView(content)
        setCancelable(icon != null)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
