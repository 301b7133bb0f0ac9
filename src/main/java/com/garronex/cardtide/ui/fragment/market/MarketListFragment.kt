/*
 * Hosts a three-page market screen (buy-now price, buy-ask and auction children) in a ViewPager2
 * that is switched only through a DslTabLayout. It also shows or hides views that live in the host
 * activity's layout. Arguments written by newInstance are read in onCreate and passed down to the
 * children when initView builds the pager. A page-change callback is attached to the view with id
 * vp2 found through the activity and is detached in onDestroyView. A shared LiveData flag picks
 * which of two bottom panels appears on the first tab.
 */
package com.garronex.cardtide.ui.fragment.market

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewFragment
import com.garronex.cardtide.app.ext.LiveDataEvent
import com.garronex.cardtide.data.response.CardTradeListModel
import com.garronex.cardtide.databinding.FragmentMarketListBinding
import com.garronex.cardtide.ui.activity.trade.CardTradeViewModel
import com.garronex.cardtide.ui.adapter.CtVPFragmentAdapter
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.visible

class MarketListFragment : BaseViewFragment<CardTradeViewModel, FragmentMarketListBinding>() {
    private var isFreeMarket = false
    private var mCardTradeListModel: CardTradeListModel? = null
    /**
     * Starts true, so llShopSel is shown before any marketListUi value has arrived.
     */
    private var isUpdateUi = true
    private var mCardCode = ""
    private var mActivityVp2: ViewPager2? = null
    private var mPageCallback: ViewPager2.OnPageChangeCallback? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to a non-free market, an empty card code and a null model.
        isFreeMarket = arguments?.getBoolean("isFreeMarket") ?: false
        mCardCode = arguments?.getString("mCardCode") ?: ""
        mCardTradeListModel = arguments?.getParcelable("mCardTradeListModel")

    }

    override fun initView(savedInstanceState: Bundle?) {
        initVp()
        updateLiveData()
    }

    private fun initVp() {
        mBind.apply {
            val fList = mutableListOf<Fragment>().apply {
                add(MarketBuyNowPriceFragment.newInstance(isFreeMarket,mCardCode,mCardTradeListModel))
                add(MarketBuyAskFragment.newInstance(mCardCode,mCardTradeListModel))
                add(MarketAuctionFragment.newInstance(mCardCode))
            }
            vp2.apply {
                adapter = CtVPFragmentAdapter(requireActivity()).apply {
                    setFragmentList(fList)
                }
                // The limit equals the page count (3), so every child stays alive and switching
                // tabs does not recreate them.
                offscreenPageLimit = fList.size
                // Swiping is off, so pages change only through the tab observer below.
                isUserInputEnabled = false
            }
            dslTab.setupViewPager(ViewPager2Delegate(vp2, dslTab))
            dslTab.setCurrentItem(0)

            // Show or hide the host activity's bottom bar views for the selected tab
            dslTab.observeIndexChange { fromIndex, toIndex, reselect, fromUser ->
                when(toIndex){
                    0->{
                        visible(requireActivity().findViewById<View>(R.id.flBottom))
                        visible(requireActivity().findViewById<View>(R.id.ivToggle))
                        gone(requireActivity().findViewById<View>(R.id.llEntrust))
                        // Re-applies the llShopSel/llBuyShop choice from the latest isUpdateUi
                        // each time the first tab is selected.
                        updateLiveData()
                        vp2.setCurrentItem(0)
                    }
                    // Hides both shop panels and the toggle and shows the entrust view instead.
                    1->{
                        visible(requireActivity().findViewById<View>(R.id.flBottom))
                        gone(requireActivity().findViewById<View>(R.id.llShopSel))
                        gone(requireActivity().findViewById<View>(R.id.llBuyShop))
                        gone(requireActivity().findViewById<View>(R.id.ivToggle))
                        visible(requireActivity().findViewById<View>(R.id.llEntrust))
                        vp2.setCurrentItem(1)
                    }
                    // The auction page hides the whole bottom bar.
                    2->{
                        gone(requireActivity().findViewById<View>(R.id.flBottom))
                        gone(requireActivity().findViewById<View>(R.id.ivToggle))
                        vp2.setCurrentItem(2)
                    }
                }
            }

            val pageCallback = object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    when (position) {
                        0 -> {
                            // Here vp2 is this fragment's own pager, so the toggle shows only when
                            // the outer page is 0 and the inner market tab is also on its first
                            // page.
                            if(vp2.currentItem==0){
                                visible(requireActivity().findViewById<View>(R.id.ivToggle))
                            } else{
                                gone(requireActivity().findViewById<View>(R.id.ivToggle))
                            }
                        }
                        1 -> {
                           gone(requireActivity().findViewById<View>(R.id.ivToggle))
                        }
                    }
                }
            }
            // findViewById returns the first view with this id in the activity's hierarchy.
            mActivityVp2 = requireActivity().findViewById(R.id.vp2)
            mActivityVp2?.registerOnPageChangeCallback(pageCallback)
            mPageCallback = pageCallback
        }
    }

    override fun onDestroyView() {
        // The callback captures this fragment and its binding, so it must be removed before the
        // view is gone or later page changes would touch a destroyed view.
        mPageCallback?.let { mActivityVp2?.unregisterOnPageChangeCallback(it) }
        mPageCallback = null
        mActivityVp2 = null
        super.onDestroyView()
    }

    private fun updateLiveData() {
        // The observer only stores the flag and never touches views itself. A new value takes
        // effect the next time this method runs. A null value counts as false.
        LiveDataEvent.marketListUi.observe(this) {
            isUpdateUi = it == true
        }
        // Exactly one of llShopSel and llBuyShop stays visible. With true, llShopSel shows and
        // llBuyShop is hidden.
        if(isUpdateUi){
            visible(requireActivity().findViewById<View>(R.id.llShopSel))
            gone(requireActivity().findViewById<View>(R.id.llBuyShop))
        } else{
            visible(requireActivity().findViewById<View>(R.id.llBuyShop))
            gone(requireActivity().findViewById<View>(R.id.llShopSel))
        }
    }



    companion object {

        /**
         * The bundle keys must match the ones read in onCreate. The model is optional and defaults
         * to null.
         */
        fun newInstance(isFreeMarket: Boolean,mCardCode: String,mCardTradeListModel: CardTradeListModel? = null) =
            MarketListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isFreeMarket",isFreeMarket)
                    putString("mCardCode",mCardCode)
                    putParcelable("mCardTradeListModel",mCardTradeListModel)
                }
            }
    }

}
