// Stand-in replacement of the unserved DslTabLayout library (written from this project's callers): a
// row of tabs made from its child views. A tap selects a tab; the selected child is isSelected, so
// selector colours show it, and the indicator underlines it. Observers hear every index change.
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate

open class DslTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val tabIndicator = DslTabIndicator(this)

    /** The selected tab, -1 before any. */
    var currentItemIndex = -1
        private set

    private val observers = mutableListOf<(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) -> Unit>()
    private var viewPagerDelegate: ViewPager2Delegate? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setWillNotDraw(false)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(child), fromUser = true) }
        if (currentItemIndex == -1) {
            currentItemIndex = 0
            updateSelection()
        } else {
            child.isSelected = indexOfChild(child) == currentItemIndex
        }
    }

    /** Selects [index]; observers are told, and so is a linked ViewPager2. */
    @JvmOverloads
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        val from = currentItemIndex
        currentItemIndex = index
        updateSelection()
        if (!notify) return
        val reselect = from == index
        observers.toList().forEach { it(from, index, reselect, fromUser) }
        viewPagerDelegate?.onSetCurrentItem(from, index, reselect, fromUser)
    }

    fun observeIndexChange(action: (fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) -> Unit) {
        observers.add(action)
    }

    fun setupViewPager(delegate: ViewPager2Delegate) {
        viewPagerDelegate = delegate
    }

    private fun updateSelection() {
        for (i in 0 until childCount) getChildAt(i).isSelected = i == currentItemIndex
        tabIndicator.moveTo(currentItemIndex)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        tabIndicator.draw(canvas)
    }
}
