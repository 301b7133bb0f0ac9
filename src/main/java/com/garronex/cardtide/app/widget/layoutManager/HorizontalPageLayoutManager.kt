/*
 * Lays RecyclerView items out in horizontal pages of rows × columns cells and scrolls them with a
 * single pixel offset, offsetX. Layout and scrolling both end in fill, which scraps every attached
 * view and re-adds only the cells that intersect the visible width. itemFrame computes each cell's
 * position from the item index alone. offsetX is clamped to 0..maxOffset whenever it changes, and
 * scrollToPosition only stores a page that takes effect at the next layout. Offset, extent and
 * range are reported in pixels, which is what PagingScrollHelper reads to snap to pages.
 */
package com.garronex.cardtide.app.widget.layoutManager

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView

/**
 * 横向分页布局：
 * 每页 rows 行 × columns 列，条目在页内按行从左到右排布，排满一页后排到右侧下一页；
 * 每个条目宽 = 可用宽度 / columns，高 = 可用高度 / rows。配合 PagingScrollHelper 按页滑动。
 */
class HorizontalPageLayoutManager(rows: Int, columns: Int) : RecyclerView.LayoutManager() {

    /**
     * Both are forced to at least 1, so pageSize and the row and column divisions are never zero.
     */
    private val rows = rows.coerceAtLeast(1)
    private val columns = columns.coerceAtLeast(1)
    private val pageSize = this.rows * this.columns

    /** 横向已滚动距离 */
    private var offsetX = 0

    /** 待跳转的页，布局时生效 */
    private var pendingPage = RecyclerView.NO_POSITION

    private val itemRect = Rect()

    private val pageWidth: Int
        get() = width - paddingLeft - paddingRight

    private val pageHeight: Int
        get() = height - paddingTop - paddingBottom

    /** 总页数 */
    private val pageCount: Int
        get() = (itemCount + pageSize - 1) / pageSize

    /**
     * Example: 10 items on 2 × 4 pages make 2 pages; with a page width of 1000, maxOffset is 1000.
     * With no items, pageCount is 0 and the negative result clamps to 0.
     */
    private val maxOffset: Int
        get() = ((pageCount - 1) * pageWidth).coerceAtLeast(0)

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // An empty adapter removes every view and resets scrolling to the start.
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            offsetX = 0
            return
        }
        // Pre-layout is skipped, so predictive item animations get no positions from this manager.
        if (state.isPreLayout) return
        if (pendingPage != RecyclerView.NO_POSITION) {
            // The stored page becomes a pixel offset here and is clamped on the next line, so a
            // page past the end lands on the last page.
            offsetX = pendingPage * pageWidth
            pendingPage = RecyclerView.NO_POSITION
        }
        offsetX = offsetX.coerceIn(0, maxOffset)
        fill(recycler)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Example: with offsetX 900, dx 300 and maxOffset 1000, only 100 is consumed. Returning
        // less than dx tells RecyclerView that the edge was reached.
        val target = (offsetX + dx).coerceIn(0, maxOffset)
        val consumed = target - offsetX
        if (consumed == 0) return 0
        offsetX = target
        fill(recycler)
        return consumed
    }

    /**
     * 跳到 position 所在的页
     */
    override fun scrollToPosition(position: Int) {
        if (position < 0 || position >= itemCount) return
        pendingPage = position / pageSize
        requestLayout()
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        if (position < 0 || position >= itemCount) return
        // Example: position 9 with a pageSize of 8 is on page 1, so the scroll distance is
        // pageWidth − offsetX.
        recyclerView.smoothScrollBy(position / pageSize * pageWidth - offsetX, 0)
    }

    /**
     * 回收当前全部条目，只重新摆放与可见区域相交的条目
     */
    private fun fill(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        if (pageWidth <= 0 || pageHeight <= 0) return
        // Integer division can leave a few pixels unused at the right of each page, for example 1
        // px when 1000 is split into 3 columns.
        val itemWidth = pageWidth / columns
        val itemHeight = pageHeight / rows
        // Example: with pageWidth 1000 and offsetX 1500, firstPage is 1 and lastPage is 2499 /
        // 1000 = 2. At offsetX 1000, lastPage is 1, so only one page is visited.
        val firstPage = offsetX / pageWidth
        val lastPage = ((offsetX + pageWidth - 1) / pageWidth).coerceAtMost(pageCount - 1)
        for (position in firstPage * pageSize until minOf(itemCount, (lastPage + 1) * pageSize)) {
            itemFrame(position, itemWidth, itemHeight)
            itemRect.offset(-offsetX, 0)
            // Cells of the visited pages that lie wholly off-screen get no view.
            if (itemRect.right <= 0 || itemRect.left >= width) continue
            val view = recycler.getViewForPosition(position)
            addView(view)
            // These used sizes leave exactly itemWidth × itemHeight of space, before margins and
            // decoration insets, for measuring the child.
            val widthUsed = pageWidth - itemWidth
            val heightUsed = pageHeight - itemHeight
            measureChildWithMargins(view, widthUsed, heightUsed)
            layoutDecoratedWithMargins(view, itemRect.left, itemRect.top, itemRect.right, itemRect.bottom)
        }
        // 未再使用的废弃条目交给回收池
        for (view in ArrayList(recycler.scrapList)) {
            // The scrap list is copied first because recycleView removes entries from it while the
            // loop runs.
            recycler.recycleView(view.itemView)
        }
    }

    /** 条目在整条内容中的位置（未减去滚动距离） */
    private fun itemFrame(position: Int, itemWidth: Int, itemHeight: Int) {
        // Example: with 2 rows, 4 columns and position 13, the page is 1, the index in the page is
        // 5, the row is 1 and the column is 1.
        val page = position / pageSize
        val indexInPage = position % pageSize
        val row = indexInPage / columns
        val column = indexInPage % columns
        val left = paddingLeft + page * pageWidth + column * itemWidth
        val top = paddingTop + row * itemHeight
        itemRect.set(left, top, left + itemWidth, top + itemHeight)
    }

    override fun computeHorizontalScrollOffset(state: RecyclerView.State): Int = offsetX

    override fun computeHorizontalScrollExtent(state: RecyclerView.State): Int = pageWidth

    /**
     * Range divided by extent equals pageCount, which PagingScrollHelper uses to work out items
     * per page.
     */
    override fun computeHorizontalScrollRange(state: RecyclerView.State): Int = pageCount * pageWidth
}
