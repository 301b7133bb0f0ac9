// Stand-in replacement of the unserved StateLayout library (written from this project's callers):
// a FrameLayout that shows either its content or one of the empty, error and loading layouts.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var emptyLayout: Int = View.NO_ID
        get() = if (field == View.NO_ID) StateConfig.emptyLayout else field
    var errorLayout: Int = View.NO_ID
        get() = if (field == View.NO_ID) StateConfig.errorLayout else field
    var loadingLayout: Int = View.NO_ID
        get() = if (field == View.NO_ID) StateConfig.loadingLayout else field

    /** The state views inflated so far, by layout id. */
    private val stateViews = mutableMapOf<Int, View>()

    fun showEmpty() = show(emptyLayout)

    fun showError() = show(errorLayout)

    fun showLoading(tag: Any? = null) {
        show(loadingLayout)?.let { view -> StateConfig.onLoading?.invoke(view, tag) }
    }

    fun showContent() = show(View.NO_ID)

    /** Shows the state view of [layout] (the content when NO_ID, i.e. no layout set) and hides the rest. */
    private fun show(layout: Int): View? {
        val target = if (layout == View.NO_ID) null else stateViews.getOrPut(layout) {
            LayoutInflater.from(context).inflate(layout, this, false).also { addView(it) }
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val isState = child in stateViews.values
            child.visibility = when {
                target == null -> if (isState) View.GONE else View.VISIBLE
                child === target -> View.VISIBLE
                else -> View.GONE
            }
        }
        return target
    }
}
