/*
 * Gives each item of a staggered grid its insets from its column and position. Full-span items get
 * only a top gap. Every other item splits horizontalSpacing between its left and right side by the
 * column the layout placed it in, so each column loses the same width.
 */
package com.garronex.cardtide.app.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 瀑布流间距：
 * 按条目实际所在列（spanIndex）分配列间距，使各列等宽；除第一行外每个条目顶部留行间距。
 * @param spanCount 列数
 * @param horizontalSpacing 列间距（像素）
 * @param verticalSpacing 行间距（像素）
 */
class RecycleViewStaggeredDecoration(
    private val spanCount: Int,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val lp = view.layoutParams
        // A full-span item covers every column, so it takes no side insets; it gets
        // verticalSpacing above unless it is adapter position 0.
        if (lp is StaggeredGridLayoutManager.LayoutParams && lp.isFullSpan) {
            outRect.set(0, if (position == 0) 0 else verticalSpacing, 0, 0)
            return
        }
        // 瀑布流中条目所在列由布局决定，不能按 position 推算
        val column = if (lp is StaggeredGridLayoutManager.LayoutParams && lp.spanIndex >= 0) lp.spanIndex
        else position % spanCount
        // Example with spanCount 3 and horizontalSpacing 30, in integer math: column 0 gets 0 left
        // and 20 right, column 1 gets 10 and 10, and column 2 gets 20 and 0. Each column loses 20,
        // and neighbouring columns end up 30 apart.
        outRect.left = column * horizontalSpacing / spanCount
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
        // Only the first spanCount adapter positions skip the top gap.
        outRect.top = if (position < spanCount) 0 else verticalSpacing
        outRect.bottom = 0
    }
}
