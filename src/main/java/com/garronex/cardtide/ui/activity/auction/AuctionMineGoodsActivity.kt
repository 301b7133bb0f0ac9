/*
 * Shows the user's auction goods as four AuctionMineGoodsFragment pages (bidding, unpaid,
 * finished, failed) in a ViewPager2 tied to the tab bar. Swiping is off, so pages change through
 * the tabs. Each selection posts the page index to LiveDataEvent.refreshAuctionMyGoodsByIndex for
 * listeners to reload that list. currPage is never assigned here, so it stays 0.
 */
package com.garronex.cardtide.ui.activity.auction

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt.initCtBack
import com.garronex.cardtide.app.ext.LiveDataEvent
import com.garronex.cardtide.databinding.ActivityAuctionMineGoodsBinding
import com.garronex.cardtide.ui.adapter.CtVPFragmentAdapter
import com.garronex.cardtide.ui.fragment.auction.AuctionMineGoodsFragment

/** 拍卖 - 我的竞价 */
class AuctionMineGoodsActivity :
    BaseViewActivity<AuctionCenterViewModel, ActivityAuctionMineGoodsBinding>() {

    /**
     * Tab index to select first; zero-based, in the same order as the fragment list.
     */
    private var currPage: Int = 0

    companion object {
        /** 拍卖 - 竞价进行中 */
        const val MG_TYPE_ING = 1

        /** 拍卖 - 未支付 */
        const val MG_TYPE_UNPAID = 2

        /** 拍卖 - 竞价完成 */
        const val MG_TYPE_FINISH = 3

        /** 拍卖 - 竞价失败 */
        const val MG_TYPE_FAIL = 4
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initCtBack("我的竞价") { finish() }
        initTabView()
    }

    private fun initTabView() {
        mBind.run {
            // Selects the tab before the pager and delegate are set up; with currPage at 0 this is
            // the first tab.
            auctionTab.setCurrentItem(currPage)

            val fragmentList = arrayListOf(
                AuctionMineGoodsFragment.newInstance(MG_TYPE_ING),
                AuctionMineGoodsFragment.newInstance(MG_TYPE_UNPAID),
                AuctionMineGoodsFragment.newInstance(MG_TYPE_FINISH),
                AuctionMineGoodsFragment.newInstance(MG_TYPE_FAIL),
            )
            val adapter = CtVPFragmentAdapter(this@AuctionMineGoodsActivity).apply {
                setFragmentList(fragmentList)
            }
            vpAuction.run {
                this.adapter = adapter
                // A limit of 4, the page count, keeps every fragment alive once created.
                offscreenPageLimit = fragmentList.size
                // Disables swiping, so only tab clicks or code move between pages.
                isUserInputEnabled = false

                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Posts the zero-based position, so the failed page sends 3 while its type
                        // constant is 4.
                        LiveDataEvent.refreshAuctionMyGoodsByIndex.value = position
                    }
                })
            }

            auctionTab.setupViewPager(
                ViewPager2Delegate(
                    vpAuction,
                    auctionTab
                )
            )
        }
    }

}
