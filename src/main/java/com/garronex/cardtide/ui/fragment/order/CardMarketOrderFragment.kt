/*
 * Shows buy orders and sale orders as two pages in a ViewPager2 linked to a tab layout, opening on
 * the first tab.
 */
package com.garronex.cardtide.ui.fragment.order

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.garronex.cardtide.app.base.BaseViewFragment
import com.garronex.cardtide.databinding.FragmentCardMarketOrderBinding
import com.garronex.cardtide.ui.activity.order.CardOrderViewModel
import com.garronex.cardtide.ui.adapter.CtVPFragmentAdapter

class CardMarketOrderFragment :
    BaseViewFragment<CardOrderViewModel, FragmentCardMarketOrderBinding>() {
    private val fragments = arrayListOf<Fragment>()
    override fun initView(savedInstanceState: Bundle?) {

        initVp()
    }



    private fun initVp() {
        mBind.apply {
            // Clearing first keeps the list at two pages if the view is rebuilt while this
            // fragment instance is kept.
            fragments.clear()
            // The list order sets the pages: index 0 holds buy orders and index 1 holds sales,
            // matching the tab positions.
            fragments.add(CardMarketBuyOrderFragment())
            fragments.add(CardMarketOrderSaleFragment())
            val adapter  = CtVPFragmentAdapter(requireActivity()).apply {
                setFragmentList(fragments)
            }
            // Swiping is turned off, so pages change only through the tabs.
            vp2.isUserInputEnabled = false
            vp2.adapter  = adapter
            dslOrder.setupViewPager(ViewPager2Delegate(vp2,dslOrder))
            dslOrder.setCurrentItem(0)
        }
    }
}
