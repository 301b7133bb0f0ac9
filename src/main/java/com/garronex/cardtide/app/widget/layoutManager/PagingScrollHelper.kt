/*
 * Snaps a RecyclerView to whole pages by installing a scroll listener and a fling listener on it.
 * A page is the RecyclerView's size minus padding: its height when the layout manager scrolls only
 * vertically, its width otherwise. The current page is worked out from the RecyclerView's computed
 * scroll offset, so the arithmetic relies on the layout manager reporting its offset in pixels. A
 * drag records startPage, a fast enough fling moves one page away from it, and reaching idle
 * rounds to the nearest page. At that page it either scrolls there or reports the page. report
 * drops repeats, so the listener hears each page change only once.
 */
package com.garronex.cardtide.app.widget.layoutManager

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * RecyclerView 按页滑动辅助：
 * 一页为 RecyclerView 去掉内边距后的宽（纵向时为高）。松手或快速滑动后停在整页位置，
 * 快速滑动翻到相邻一页；停稳后页码变化时回调 onPageChangeListener(页码，从 0 开始)。
 */
class PagingScrollHelper {

    private var recyclerView: RecyclerView? = null
    private var onPageChangeListener: ((Int) -> Unit)? = null

    /** 是否为纵向分页，由当前 LayoutManager 决定 */
    private var isVertical = false

    /** 拖动开始时所在页 */
    private var startPage = 0

    /** 最近一次回调的页码 */
    private var reportedPage = -1

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                // The page the drag starts from is taken by rounding the current offset, and
                // flings are measured from it.
                RecyclerView.SCROLL_STATE_DRAGGING -> startPage = currentPage()
                RecyclerView.SCROLL_STATE_IDLE -> settle()
            }
        }
    }

    private val flingListener = object : RecyclerView.OnFlingListener() {
        override fun onFling(velocityX: Int, velocityY: Int): Boolean {
            val rv = recyclerView ?: return false
            val velocity = if (isVertical) velocityY else velocityX
            // A slow fling returns false, so RecyclerView runs its normal fling; the idle state
            // then snaps to a page through settle.
            if (abs(velocity) < rv.minFlingVelocity) return false
            // 快速滑动翻到相邻一页
            val target = if (velocity > 0) startPage + 1 else startPage - 1
            smoothScrollToPage(target)
            return true
        }
    }

    fun setUpRecycleView(recyclerView: RecyclerView) {
        // Detaches both listeners from any previously attached RecyclerView before switching.
        this.recyclerView?.let {
            it.removeOnScrollListener(scrollListener)
            it.onFlingListener = null
        }
        this.recyclerView = recyclerView
        recyclerView.onFlingListener = flingListener
        recyclerView.addOnScrollListener(scrollListener)
        updateLayoutManger()
    }

    fun setOnPageChangeListener(listener: (Int) -> Unit) {
        onPageChangeListener = listener
    }

    /**
     * 更换 LayoutManager 后调用，重新判断分页方向并从头计页
     */
    fun updateLayoutManger() {
        val layoutManager = recyclerView?.layoutManager ?: return
        // A manager that scrolls both ways is treated as horizontal.
        isVertical = layoutManager.canScrollVertically() && !layoutManager.canScrollHorizontally()
        startPage = 0
        reportedPage = -1
    }

    /**
     * 滚动到第 position 页；尚未布局时待布局完成后直接跳转
     */
    fun scrollToPosition(position: Int) {
        val rv = recyclerView ?: return
        val page = position.coerceIn(0, (pageCount() - 1).coerceAtLeast(0))
        // A page size of 0 means the view has no size yet, so the jump waits for a layout that
        // gives it one.
        if (pageSize() <= 0) {
            rv.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int
                ) {
                    if (pageSize() <= 0) return
                    // One-shot: the listener removes itself once a usable size exists.
                    v.removeOnLayoutChangeListener(this)
                    // Posted so that the scroll runs after the current layout pass has finished.
                    v.post {
                        // Skips the jump if this helper has since been attached to a different
                        // RecyclerView.
                        if (recyclerView !== rv) return@post
                        // Recomputed after layout because pageCount depends on the scroll range,
                        // which is only known once the view is laid out.
                        val target = position.coerceIn(0, (pageCount() - 1).coerceAtLeast(0))
                        val distance = target * pageSize() - offset()
                        if (isVertical) rv.scrollBy(0, distance) else rv.scrollBy(distance, 0)
                        startPage = target
                        report(target)
                    }
                }
            })
        } else if (offset() == page * pageSize()) {
            // Already on the requested page, so there is only a page report and no scroll.
            report(page)
        } else {
            // Setting startPage here makes a later fling count from the requested page.
            startPage = page
            smoothScrollToPage(page)
        }
    }

    private fun smoothScrollToPage(page: Int) {
        val rv = recyclerView ?: return
        val target = page.coerceIn(0, (pageCount() - 1).coerceAtLeast(0))
        val distance = target * pageSize() - offset()
        // With zero distance no scroll starts and no idle state follows, so the page is reported
        // directly.
        if (distance == 0) {
            report(target)
            return
        }
        if (isVertical) rv.smoothScrollBy(0, distance) else rv.smoothScrollBy(distance, 0)
    }

    /** 停止滚动时对齐到最近的整页，已对齐则回调页码 */
    private fun settle() {
        val size = pageSize()
        if (size <= 0) return
        // Example: with size 1000, an offset of 1600 rounds to page 2 and scrolls 400 more; an
        // offset of 1400 rounds to page 1.
        val page = (offset().toFloat() / size).roundToInt()
        if (offset() != page * size) {
            smoothScrollToPage(page)
        } else {
            report(page)
        }
    }

    private fun report(page: Int) {
        if (page == reportedPage) return
        reportedPage = page
        onPageChangeListener?.invoke(page)
    }

    private fun currentPage(): Int {
        val size = pageSize()
        return if (size <= 0) 0 else (offset().toFloat() / size).roundToInt()
    }

    private fun offset(): Int {
        val rv = recyclerView ?: return 0
        return if (isVertical) rv.computeVerticalScrollOffset() else rv.computeHorizontalScrollOffset()
    }

    private fun pageSize(): Int {
        val rv = recyclerView ?: return 0
        return if (isVertical) rv.height - rv.paddingTop - rv.paddingBottom
        else rv.width - rv.paddingLeft - rv.paddingRight
    }

    private fun pageCount(): Int {
        val rv = recyclerView ?: return 0
        val count = rv.adapter?.itemCount ?: 0
        val perPage = itemsPerPage()
        // itemsPerPage is at least 1, so this ceiling division never divides by zero.
        return (count + perPage - 1) / perPage
    }

    /** 每页条目数：按滚动范围与页宽推算，无法推算时按 1 */
    private fun itemsPerPage(): Int {
        val rv = recyclerView ?: return 1
        val count = rv.adapter?.itemCount ?: 0
        val size = pageSize()
        val range = if (isVertical) rv.computeVerticalScrollRange() else rv.computeHorizontalScrollRange()
        if (count == 0 || size <= 0 || range <= 0) return 1
        // Example: with range 3000, page size 1000 and 20 items, there are 3 pages and 7 items per
        // page.
        val pages = (range + size - 1) / size
        return ((count + pages - 1) / pages).coerceAtLeast(1)
    }
}
