/*
 * Gives each grid cell left and right insets from its column and span, so adjacent columns are
 * always horizontalSpacing apart and the outer edges get none; every row except the first also
 * gets a top inset of verticalSpacing.
 */
package com.garronex.cardtide.app.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格间距：
 * 列与列之间留 horizontalSpacing，行与行之间留 verticalSpacing，四周不留边；
 * 每列分到的左右间距之和相同，因此各列宽度一致。
 * @param spanCount 列数
 * @param horizontalSpacing 列间距（像素）
 * @param verticalSpacing 行间距（像素）
 */
class RecycleViewGridDecoration(
    private val spanCount: Int,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // 优先使用 GridLayoutManager 的跨列信息
        val lp = view.layoutParams
        val column: Int
        val spanSize: Int
        val isFirstRow: Boolean
        val manager = parent.layoutManager
        // Column, span and row come from the span lookup when the manager is a GridLayoutManager;
        // otherwise each item is assumed to take one span.
        if (manager is GridLayoutManager && lp is GridLayoutManager.LayoutParams) {
            val lookup = manager.spanSizeLookup
            column = lookup.getSpanIndex(position, manager.spanCount)
            spanSize = lookup.getSpanSize(position)
            isFirstRow = lookup.getSpanGroupIndex(position, manager.spanCount) == 0
        } else {
            column = position % spanCount
            spanSize = 1
            isFirstRow = position < spanCount
        }
        outRect.left = column * horizontalSpacing / spanCount
        // Example: with spanCount 3 and spacing 30, column 0 gets 0 and 20, column 1 gets 10 and
        // 10, and column 2 gets 20 and 0. Each cell has 20 in total, and every gap adds up to 30.
        outRect.right = horizontalSpacing - (column + spanSize) * horizontalSpacing / spanCount
        outRect.top = if (isFirstRow) 0 else verticalSpacing
        outRect.bottom = 0
    }
}
