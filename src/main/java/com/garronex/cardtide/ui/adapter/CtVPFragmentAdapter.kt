/*
 * Serves a fixed fragment list to a ViewPager2; setFragmentList must be called before the pager
 * asks for its item count.
 */
package com.garronex.cardtide.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class CtVPFragmentAdapter(val context: FragmentActivity) : FragmentStateAdapter(context) {
    private lateinit var fragmentList : List<Fragment>

    fun setFragmentList(fragmentList : List<Fragment>)  {
        this.fragmentList = fragmentList
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Positions beyond the list get a fresh empty Fragment.
        return if(fragmentList.size <= position) {
            Fragment()
        } else {
            fragmentList[position]
        }
    }
}
