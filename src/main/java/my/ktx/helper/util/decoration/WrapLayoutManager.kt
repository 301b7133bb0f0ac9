/*
 * GridLayoutManager whose layout pass catches IndexOutOfBoundsException, prints it and returns,
 * leaving that pass unfinished instead of crashing the app. Other exceptions still propagate.
 */
package my.ktx.helper.util.decoration

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格布局；数据变化时 RecyclerView 报的越界错误被吞掉，不让应用崩溃
 */
open class WrapLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
