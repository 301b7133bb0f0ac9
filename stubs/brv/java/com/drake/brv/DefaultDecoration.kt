// Stand-in replacement of the unserved BRV library (written from this project's callers): an item
// decoration that leaves a fixed gap between items (no drawing).
package com.drake.brv

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.brv.annotaion.DividerOrientation

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    /** Whether the outer edges of the list get the gap as well. */
    var includeVisible = false
    var orientation = DividerOrientation.HORIZONTAL
    private var size = 1

    /** The gap is [width] pixels, or dp when [dp] is true. */
    fun setDivider(width: Int, dp: Boolean = false) {
        size = if (dp) Math.round(width * context.resources.displayMetrics.density) else width
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        when (orientation) {
            DividerOrientation.HORIZONTAL -> {
                if (includeVisible && position == 0) outRect.top = size
                if (includeVisible || position < count - 1) outRect.bottom = size
            }
            DividerOrientation.VERTICAL -> {
                if (includeVisible && position == 0) outRect.left = size
                if (includeVisible || position < count - 1) outRect.right = size
            }
            DividerOrientation.GRID -> {
                val spanCount = when (val lm = parent.layoutManager) {
                    is GridLayoutManager -> lm.spanCount
                    is StaggeredGridLayoutManager -> lm.spanCount
                    else -> 1
                }
                val column = position % spanCount
                if (includeVisible) {
                    outRect.left = size - column * size / spanCount
                    outRect.right = (column + 1) * size / spanCount
                    if (position < spanCount) outRect.top = size
                    outRect.bottom = size
                } else {
                    outRect.left = column * size / spanCount
                    outRect.right = size - (column + 1) * size / spanCount
                    if (position >= spanCount) outRect.top = size
                }
            }
        }
    }
}
