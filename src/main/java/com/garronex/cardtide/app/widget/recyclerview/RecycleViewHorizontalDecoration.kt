/*
 * Works out each item's left and right insets in getItemOffsets from its adapter position and the
 * item count in the current layout state. It always sets top and bottom to zero.
 */
package com.garronex.cardtide.app.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 横向列表间距：
 * 相邻条目之间留 spacing，第一个条目左侧与最后一个条目右侧留 edgeSpacing。
 * @param spacing 条目间距（像素）
 * @param edgeSpacing 首尾边距（像素）
 */
class RecycleViewHorizontalDecoration(
    private val spacing: Int,
    private val edgeSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // An item with no adapter position returns before any field of outRect is written.
        if (position == RecyclerView.NO_POSITION) return
        val count = state.itemCount
        outRect.left = if (position == 0) edgeSpacing else 0
        // With 3 items, item 0 gets edgeSpacing left and spacing right, item 1 gets 0 left and
        // spacing right, and item 2 gets 0 left and edgeSpacing right. A single item is both first
        // and last, so it gets edgeSpacing on both sides.
        outRect.right = if (position == count - 1) edgeSpacing else spacing
        outRect.top = 0
        outRect.bottom = 0
    }
}
