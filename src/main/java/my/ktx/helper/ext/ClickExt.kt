/*
 * Binds click listeners to views and skips null entries; the throttled variants go through
 * clickNoRepeat, whose single top-level timestamp is shared by every view bound that way, so the
 * throttle applies across all of them rather than to each view.
 */
package my.ktx.helper.ext

import android.view.View
import androidx.constraintlayout.widget.Group

fun setOnclickNoRepeat(vararg views: View?, interval: Long = 500, onClick: (View) -> Unit) {
    views.forEach {
        if (it != null) { // 注意判空了
            it.clickNoRepeat(interval) {
                onClick(it)
            }
        }
    }
}

/**
 * Written only by clickNoRepeat when a click is accepted; 0 means no click yet, so the first click
 * always passes.
 */
var lastClickTime: Long = 0 // 上次点击时间

fun setOnclickNoWoodenRepeat(vararg views: View?, interval: Long = 380, onClick: (View) -> Unit) {
    views.forEach {
        if (it != null) { // 注意判空了
            it.clickNoRepeat(interval) {
                onClick(it)
            }
        }
    }
}
fun setOnclick(vararg views: View?, onClick: (View) -> Unit) {
    views.forEach {
        if (it != null) { // 注意判空了
            it.setOnClickListener { v -> onClick(v) }
        }
    }
}
/**
 * 不能进行重复点击处理的方法
 */
fun View.clickNoRepeat(interval: Long = 500, action: (View) -> Unit) {
    this.setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // With interval 500, a click on view A at 1000 ms followed by one on view B at 1300 ms
        // drops B, since 300 < 500.
        if (lastClickTime != 0L && currentTime - lastClickTime < interval) {
            return@setOnClickListener
        }
        lastClickTime = currentTime
        action(it)
    }
}

fun Group.addOnClickListener(listener: (View)->Unit) {
    referencedIds.forEach {
        rootView.findViewById<View>(it)?.setOnClickListener {
            listener(it)
        }
    }
}
