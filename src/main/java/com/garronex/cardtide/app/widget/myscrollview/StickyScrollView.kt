/*
 * Pins a descendant tagged "sticky" to the top edge once it scrolls past it, by drawing that view
 * a second time over the content in dispatchDraw; the real view stays where it is in the content.
 * Each layout rescans the first child's view tree for tagged views. Each layout or scroll picks
 * the view to pin and works out how far the next tagged view pushes it up. A touch that starts on
 * the pinned image is re-sent to that view with shifted coordinates.
 */
package com.garronex.cardtide.app.widget.myscrollview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView

/**
 * 吸顶滚动布局：
 * 内容中 tag 含 "sticky" 的控件（android:tag="sticky"），滚动到顶部后固定显示在顶部，
 * 后一个吸顶控件到达时把前一个顶出；点击固定在顶部的控件时事件交给该控件处理。
 */
class StickyScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private val stickyViews = ArrayList<View>()

    /** 当前固定在顶部的控件 */
    private var currentSticky: View? = null

    /** 当前吸顶控件被下一个顶上去的距离（<= 0） */
    private var stickyOffset = 0f

    /** 本次触摸是否交给吸顶控件 */
    private var isTouchOnSticky = false

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        stickyViews.clear()
        if (childCount > 0) findStickyViews(getChildAt(0))
        updateSticky()
    }

    private fun findStickyViews(view: View) {
        // Any String tag containing "sticky" matches, for example "sticky_header". The children of
        // a matched view are not searched, so tagged views nested inside it are never found.
        if ((view.tag as? String)?.contains(STICKY_TAG) == true) {
            stickyViews.add(view)
            return
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findStickyViews(view.getChildAt(i))
        }
    }

    /** 控件相对于滚动内容顶部的位置 */
    private fun topInContent(view: View): Int {
        // Sums the top offsets up through the ancestors, including the first child, until it
        // reaches this scroll view.
        var top = view.top
        var parent = view.parent
        while (parent is View && parent !== this) {
            top += parent.top
            parent = parent.parent
        }
        return top
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        updateSticky()
    }

    private fun updateSticky() {
        var sticky: View? = null
        var next: View? = null
        for (view in stickyViews) {
            // Hidden and gone views are never pinned and never push the pinned one.
            if (view.visibility != View.VISIBLE) continue
            val top = topInContent(view) - scrollY
            if (top <= 0) {
                // Of the views at or above the visible top, the one lowest down, the most recently
                // passed, is pinned.
                if (sticky == null || top > topInContent(sticky) - scrollY) sticky = view
            } else if (next == null || top < topInContent(next) - scrollY) {
                // The nearest tagged view still below the top is the one that can push the pinned
                // view up.
                next = view
            }
        }
        currentSticky = sticky
        // Example: with a pinned view of height 100 and the next view 60 px below the visible top,
        // the offset is -40, so the pinned image is drawn 40 px higher. With the next view at 150,
        // min(50, 0) gives 0.
        stickyOffset = if (sticky != null && next != null) {
            (topInContent(next) - scrollY - sticky.height).coerceAtMost(0).toFloat()
        } else 0f
        // The overlay is drawn in dispatchDraw, so every change needs a redraw.
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val sticky = currentSticky ?: return
        canvas.save()
        // 在可见区域顶部重绘吸顶控件
        canvas.translate(paddingLeft.toFloat() + leftInContent(sticky), scrollY + stickyOffset)
        // Clipping to the view's own bounds keeps its draw output from spilling over the content
        // below.
        canvas.clipRect(0, 0, sticky.width, sticky.height)
        sticky.draw(canvas)
        canvas.restore()
    }

    private fun leftInContent(view: View): Int {
        var left = view.left
        var parent = view.parent
        while (parent is View && parent !== this) {
            left += parent.left
            parent = parent.parent
        }
        return left - paddingLeft
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val sticky = currentSticky
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            // The hit test uses this view's coordinates: from its top down to the bottom edge of
            // the pinned image, after the push-up offset, and across the view's horizontal span.
            isTouchOnSticky = sticky != null && ev.y <= sticky.height + stickyOffset &&
                ev.x >= leftInContent(sticky) + paddingLeft && ev.x <= leftInContent(sticky) + paddingLeft + sticky.width
        }
        if (isTouchOnSticky && sticky != null) {
            // 事件坐标换算到吸顶控件自身
            val event = MotionEvent.obtain(ev)
            // A copy is shifted so the original event stays intact for super. Since stickyOffset
            // is 0 or less, y grows: a touch at 10 with an offset of -40 reaches the view at 50.
            event.offsetLocation(-(leftInContent(sticky) + paddingLeft).toFloat(), -stickyOffset)
            val handled = sticky.dispatchTouchEvent(event)
            event.recycle()
            // The redirect lasts only until the gesture ends.
            if (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) {
                isTouchOnSticky = false
            }
            // If the pinned view does not handle the event, it falls through to normal dispatch,
            // so a drag that starts on it can still scroll.
            if (handled) return true
        }
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        private const val STICKY_TAG = "sticky"
    }
}
