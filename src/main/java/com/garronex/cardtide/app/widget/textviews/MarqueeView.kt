/*
 * Sets up single-line marquee scrolling once in init. It keeps the marquee running by reporting
 * itself focused at all times and by not passing on the loss of view focus or window focus.
 */
package com.garronex.cardtide.app.widget.textviews

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 跑马灯TextView：
 * 单行显示，文字超出宽度时无限循环滚动；
 * 始终视为获得焦点，列表中多个条目也能同时滚动。
 */
class MarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // A repeat limit of -1 makes the marquee loop without end.
        marqueeRepeatLimit = -1
        setHorizontallyScrolling(true)
        // Being selected lets the marquee run even when the view holds no real focus.
        isSelected = true
    }

    /**
     * Reports focus even while another view actually holds it.
     */
    override fun isFocused(): Boolean = true

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        // 失去焦点时不停止滚动
        if (focused) super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        // A loss of window focus is not passed on, so scrolling keeps going when the window loses
        // focus.
        if (hasWindowFocus) super.onWindowFocusChanged(hasWindowFocus)
    }
}
