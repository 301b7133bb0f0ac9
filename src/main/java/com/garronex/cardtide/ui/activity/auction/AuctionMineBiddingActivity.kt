/*
 * Shows the user's bids as three AuctionMineBiddingFragment pages (in progress, unpaid, ended) in
 * a ViewPager2 tied to the tab bar. The start page comes from the "currPage" extra, read in
 * onCreate, and a true "unpaid" extra overrides it in initView. initTabView runs last in initView,
 * so currPage is final by the time the pager is built. Each page selection posts its index to
 * LiveDataEvent.refreshAuctionMyBidByIndex so listeners can reload that list.
 */
package com.garronex.cardtide.ui.activity.auction

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt.initCtBack
import com.garronex.cardtide.app.ext.LiveDataEvent
import com.garronex.cardtide.databinding.ActivityAuctionMineBiddingBinding
import com.garronex.cardtide.ui.adapter.CtVPFragmentAdapter
import com.garronex.cardtide.ui.fragment.auction.AuctionMineBiddingFragment

/** 拍卖 - 我的出价 */
class AuctionMineBiddingActivity :
    BaseViewActivity<AuctionCenterViewModel, ActivityAuctionMineBiddingBinding>() {

    /**
     * Pager index to open: 0 is in progress, 1 unpaid, 2 ended, matching the fragment list order.
     */
    private var currPage: Int = 0

    companion object {
        /** 拍卖 - 进行中 */
        const val MB_TYPE_ING = 1

        /** 拍卖 - 未支付 */
        const val MB_TYPE_UNPAID = 2

        /** 拍卖 - 已结束 */
        const val MB_TYPE_END = 3
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        // Read before super.onCreate so the index is in place before initView runs; with no extra
        // it stays on the first page.
        currPage = intent.getIntExtra("currPage", 0)
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initCtBack("我的出价") { finish() }
        val bundle: Bundle? = intent.extras
        // A null bundle makes the safe call null, which is not true, so currPage is kept; a true
        // "unpaid" selects index 1, the MB_TYPE_UNPAID page.
        if (bundle?.getBoolean("unpaid", false) == true) {
            currPage = 1
        }
        initTabView()
    }

    private fun initTabView() {
        mBind.run {
            val fragmentList = arrayListOf(
                AuctionMineBiddingFragment.newInstance(MB_TYPE_ING),
                AuctionMineBiddingFragment.newInstance(MB_TYPE_UNPAID),
                AuctionMineBiddingFragment.newInstance(MB_TYPE_END)
            )
            val adapter = CtVPFragmentAdapter(this@AuctionMineBiddingActivity).apply {
                setFragmentList(fragmentList)
            }
            vpAuction.run {
                this.adapter = adapter
                // With a limit of 3, equal to the page count, every fragment stays alive once
                // created.
                offscreenPageLimit = fragmentList.size
                // Swiping is off, so pages change only through the tabs or code.
                isUserInputEnabled = false

                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Posts the zero-based position, not the type constant: the unpaid page
                        // posts 1 while its type is 2.
                        LiveDataEvent.refreshAuctionMyBidByIndex.value = position
                    }
                })
            }

            auctionTab.setupViewPager(
                ViewPager2Delegate(
                    vpAuction,
                    auctionTab
                )
            )
            // Set after the tab delegate is attached, so the tab bar follows the chosen start
            // page.
            vpAuction.currentItem = currPage
        }
    }
}
