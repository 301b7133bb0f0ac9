/*
 * Callback that receives the new horizontal scroll offset, in pixels, from a scroll view.
 */
package com.garronex.cardtide.app.widget.recyclerview

interface RecycleViewItemOnScrollListener {
    fun onScrollChanged(scrollX: Int)
}
