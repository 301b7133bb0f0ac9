/*
 * Chainable RecyclerView setup helpers that install linear, grid or wrap layout managers with
 * fixed size, or add a configured DefaultDecoration, each returning the same RecyclerView.
 * toPosition smooth-scrolls to a point two items beyond the requested position in the direction of
 * travel. It keeps the last requested position in a file-level variable that every RecyclerView
 * calling it shares.
 */
package my.ktx.helper.ext

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import my.ktx.helper.util.decoration.DefaultDecoration
import my.ktx.helper.util.decoration.WrapLayoutManager

fun RecyclerView.vertical(): RecyclerView {
    layoutManager = LinearLayoutManager(context)
    setHasFixedSize(true)
    return this
}

fun RecyclerView.horizontal(): RecyclerView {
    layoutManager = LinearLayoutManager(context).apply {
        orientation = LinearLayoutManager.HORIZONTAL
    }
    setHasFixedSize(true)
    return this
}

fun RecyclerView.grid(count: Int): RecyclerView {
    // The anonymous subclass reports that vertical scrolling is always allowed.
    layoutManager = object : GridLayoutManager(context, count) {
        override fun canScrollVertically(): Boolean = true
    }
    setHasFixedSize(true)
    return this
}

fun RecyclerView.gridHorizontal(count: Int): RecyclerView {
    layoutManager = object : GridLayoutManager(context, count, GridLayoutManager.HORIZONTAL, false) {
    }
    setHasFixedSize(true)
    return this
}

fun RecyclerView.gridwrap(count: Int): RecyclerView {
    layoutManager = object : WrapLayoutManager(context, count) {
        override fun canScrollVertically(): Boolean {
            return true
        }
    }
    setHasFixedSize(true)
    return this
}

fun RecyclerView.mydivider(block: DefaultDecoration.() -> Unit): RecyclerView {
    val divider = DefaultDecoration(context)
    divider.block()
    addItemDecoration(divider)
    return this
}

private var mFirstVisiblePosition = 0
fun toPosition(recyclerView: RecyclerView,context:Context, position: Int, item: Int) {
    //判断上滑或下滑
    val toPosition = when {
        // Direction is judged against the previous call: after 10, a request for 15 with 20 items
        // targets 17, while a request for 3 targets 1; targets are clamped to item and 0.
        position - mFirstVisiblePosition > 0 -> {
            if (position + 2 < item) position + 2 else item
        }
        else -> {
            if (position - 2 <= 0) 0 else position - 2
        }
    }
    val smoothScroller = object : LinearSmoothScroller(context) {
        //阻尼
        override fun calculateTimeForDeceleration(dx: Int): Int {
            // A fixed 300 ms is returned whatever the distance dx.
            return 300
        }
    }
    smoothScroller.targetPosition = toPosition
    recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    mFirstVisiblePosition = position
}
