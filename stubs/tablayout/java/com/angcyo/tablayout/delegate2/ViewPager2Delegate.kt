// Stand-in replacement of the unserved DslTabLayout library (written from this project's callers):
// keeps a DslTabLayout and a ViewPager2 on the same index, whichever of them changes.
package com.angcyo.tablayout.delegate2

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout

class ViewPager2Delegate(
    private val viewPager: ViewPager2,
    private val tabLayout: DslTabLayout?,
) : ViewPager2.OnPageChangeCallback() {

    init {
        viewPager.registerOnPageChangeCallback(this)
    }

    override fun onPageSelected(position: Int) {
        if (tabLayout != null && tabLayout.currentItemIndex != position) {
            tabLayout.setCurrentItem(position, notify = true, fromUser = false)
        }
    }

    /** Called by the tab layout when its index changes. */
    fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) {
        if (reselect || viewPager.currentItem == toIndex) return
        viewPager.setCurrentItem(toIndex, fromUser && tabLayout?.tabIndicator?.indicatorAnim == true)
    }
}
