/*
 * Supplies the five home tab fragments to the ViewPager2, with the page indexes the activity and
 * nav refer to. The SparseArray is filled at construction only so getItemCount reports five;
 * createFragment makes new instances and overwrites those entries.
 */
package com.garronex.cardtide.ui.activity.home

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garronex.cardtide.ui.fragment.activities.CardActivitiesFragment
import com.garronex.cardtide.ui.fragment.home.HomeFragment
import com.garronex.cardtide.ui.fragment.notice.CardNoticeFragment
import com.garronex.cardtide.ui.fragment.trade.CardTideTradeNewFragment
import com.garronex.cardtide.ui.fragment.user.CardTideMineFragment

class CardTideHomeAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    companion object {
        const val PAGE_ONE = 0
        const val PAGE_TWO = 1
        const val PAGE_THREE = 2
        const val PAGE_FOUR = 3
        const val PAGE_FIVE = 4
    }

    /**
     * Holds one fragment per page index; its size is the page count.
     */
    private val fragments: SparseArray<Fragment> = SparseArray()

    init {
        fragments.put(PAGE_ONE, HomeFragment())
        fragments.put(PAGE_TWO, CardActivitiesFragment())
        fragments.put(PAGE_THREE, CardTideTradeNewFragment())
        fragments.put(PAGE_FOUR, CardNoticeFragment())
        fragments.put(PAGE_FIVE, CardTideMineFragment())
    }

    /**
     * Any index other than 0 to 3 falls to the last page, e.g. 4 or out-of-range values give
     * CardTideMineFragment.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment = when (position) {
            PAGE_ONE -> HomeFragment()
            PAGE_TWO -> CardActivitiesFragment()
            PAGE_THREE -> CardTideTradeNewFragment()
            PAGE_FOUR -> CardNoticeFragment()
            else -> CardTideMineFragment()
        }
        fragments.put(position, fragment)
        return fragment
    }

    /**
     * Returns 5, since init puts all five keys and createFragment only replaces existing ones.
     */
    override fun getItemCount(): Int {
        return fragments.size()
    }
}
