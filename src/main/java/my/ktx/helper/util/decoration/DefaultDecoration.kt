/*
 * RecyclerView divider. getItemOffsets reserves a gap after each item except the last, and onDraw
 * fills exactly that gap with a ColorDrawable. The direction comes from the LinearLayoutManager
 * orientation.
 */
package my.ktx.helper.util.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表分割线：item 之间留 1dp，画成浅灰
 */
class DefaultDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val drawable = ColorDrawable(0x1A000000)

    /** 分割线粗细：1dp */
    private val size = (context.resources.displayMetrics.density).toInt().coerceAtLeast(1)

    /**
     * Anything but a horizontal LinearLayoutManager counts as vertical, including a vertical
     * GridLayoutManager or no manager at all.
     */
    private fun vertical(parent: RecyclerView) =
        (parent.layoutManager as? LinearLayoutManager)?.orientation != LinearLayoutManager.HORIZONTAL

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // state.itemCount is the current item count. The last position gets no gap, so the list
        // ends without a divider.
        val last = parent.getChildAdapterPosition(view) == state.itemCount - 1
        if (last) outRect.set(0, 0, 0, 0)
        else if (vertical(parent)) outRect.set(0, 0, 0, size) else outRect.set(0, 0, size, 0)
    }

    /**
     * onDraw paints beneath the items, into the gaps getItemOffsets reserved. Density 3 gives a
     * size of 3, so a vertical bar spans child.bottom to child.bottom + 3. Density 2.75 truncates
     * to 2, and anything below 1 is raised to 1.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == state.itemCount - 1) continue
            if (vertical(parent)) drawable.setBounds(child.left, child.bottom, child.right, child.bottom + size)
            else drawable.setBounds(child.right, child.top, child.right + size, child.bottom)
            drawable.draw(canvas)
        }
    }
}
