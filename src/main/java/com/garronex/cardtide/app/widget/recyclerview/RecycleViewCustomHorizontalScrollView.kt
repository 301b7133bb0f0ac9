/*
 * Horizontal scroll view that reports each horizontal scroll position change to at most one
 * listener; the vertical offsets passed by the framework are not forwarded.
 */
package com.garronex.cardtide.app.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

class RecycleViewCustomHorizontalScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    // 监听器对象，用于处理滚动事件
    private var onScrollChangedListener: RecycleViewItemOnScrollListener? = null

    // 设置滚动监听器的方法
    fun setOnScrollChangedListener(listener: RecycleViewItemOnScrollListener) {
        // A later call replaces the earlier listener; with none set, scroll changes reach only the
        // superclass.
        onScrollChangedListener = listener
    }

    // 重写onScrollChanged方法，处理滚动事件
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollChangedListener?.onScrollChanged(l) // 通知监听者滚动事件发生
    }
}
