/*
 * Shows one tab of the user's auction goods as a paginated two-column grid, with the tab chosen by
 * an int argument. initView reads that argument before it builds the adapter and list, then wires
 * the refresh layout, which starts the first load. Results return through the view model's
 * LiveData, which is observed in onRequestSuccess. A refresh there replaces the items, and a
 * load-more appends them. One countdown timer, kept in countDownMap under key 1, is shared by
 * every item through the adapter listener. It is cancelled before each refresh starts a new one,
 * when the countdown finishes, and in onDestroy.
 */
package com.garronex.cardtide.ui.fragment.auction

import android.os.Bundle
import android.util.SparseArray
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.garronex.cardtide.ui.activity.auction.AuctionMineGoodsActivity.Companion.MG_TYPE_FAIL
import com.garronex.cardtide.ui.activity.auction.AuctionMineGoodsActivity.Companion.MG_TYPE_FINISH
import com.garronex.cardtide.ui.activity.auction.AuctionMineGoodsActivity.Companion.MG_TYPE_ING
import com.garronex.cardtide.ui.activity.auction.AuctionMineGoodsActivity.Companion.MG_TYPE_UNPAID
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewFragment
import com.garronex.cardtide.app.ext.LiveDataEvent
import com.garronex.cardtide.app.widget.recyclerview.RecycleViewGridDecoration
import com.garronex.cardtide.databinding.FragmentAuctionMineGoodsBinding
import com.garronex.cardtide.ui.activity.auction.AuctionCenterViewModel
import com.garronex.cardtide.ui.activity.auction.AuctionDetailActivity
import com.garronex.cardtide.ui.activity.auction.AuctionOrderConfirmActivity
import com.garronex.cardtide.ui.adapter.AuctionMineGoodsAdapter
import com.garronex.cardtide.ui.adapter.CtCheapRvCountDownTimer
import com.garronex.cardtide.ui.adapter.CtIActionListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import my.ktx.helper.ext.Dp
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.util.CurrTimeUtil

class AuctionMineGoodsFragment :
    BaseViewFragment<AuctionCenterViewModel, FragmentAuctionMineGoodsBinding>() {
    companion object {
        /**
         * Puts listType into the arguments bundle, where initView reads it back.
         */
        fun newInstance(listType:Int): AuctionMineGoodsFragment {
            val fragment = AuctionMineGoodsFragment()
            val bundle: Bundle = Bundle()
            bundle.putInt("listType", listType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to MG_TYPE_ING when there are no arguments or no listType key. This has to
        // run before initList, because the adapter, click handler and refresh callbacks all read
        // listType.
        listType = this.arguments?.getInt("listType", MG_TYPE_ING) ?: MG_TYPE_ING
        initList()
        initPageRefresh()
    }

    private var mAuctionMineGoodsAdapter: AuctionMineGoodsAdapter? = null
    /**
     * Only key 1 is ever written or read, so it holds at most one timer.
     */
    private val countDownMap: SparseArray<CtCheapRvCountDownTimer> = SparseArray()
    private var listType:Int = MG_TYPE_ING
    private fun initList() {
        // The event value 0 to 3 maps to ING, UNPAID, FINISH and FAIL, and each fragment reloads
        // only if the value names its own tab. For example, posting 1 reloads just the unpaid tab,
        // and any other value is ignored.
        LiveDataEvent.refreshAuctionMyGoodsByIndex.observe(this){
            when(it){
                0->{
                    if (listType == MG_TYPE_ING){
                        mViewModel.getAuctionBiddingMyIndex(listType, true)
                    }
                }
                1->{
                    if (listType == MG_TYPE_UNPAID){
                        mViewModel.getAuctionBiddingMyIndex(listType, true)
                    }
                }
                2->{
                    if (listType == MG_TYPE_FINISH){
                        mViewModel.getAuctionBiddingMyIndex(listType, true)
                    }
                }
                3->{
                    if (listType == MG_TYPE_FAIL){
                        mViewModel.getAuctionBiddingMyIndex(listType, true)
                    }
                }
            }
        }
        mAuctionMineGoodsAdapter = AuctionMineGoodsAdapter(listType = listType,
            object : CtIActionListener {
                override fun getCountDownTimer(position: Int): CtCheapRvCountDownTimer? {
                    // Every position other than -1 gets the same shared timer. Before the first
                    // non-empty refresh, the lookup finds no key 1 and returns null.
                    if (position == -1) return null
                    return countDownMap.get(1)
                }

                // Because it runs in lifecycleScope, the delayed refresh is cancelled if the
                // fragment is destroyed during the wait.
                override fun onCountDownFinish(position: Int) {
                    /**倒计时结束后延迟2秒刷新列表*/
                    lifecycleScope.launch {
                        delay(2000)
                        closeCountDownTimer()
                        mBind.mPageRefresh.autoRefresh()
                    }
                }
            }) { itemModel ->
                when(listType){
                    MG_TYPE_ING->{
                        // Multiplies startTime by 1000 and subtracts the current time, and only
                        // opens the detail screen when the result is zero or negative. For
                        // example, startTime 100 and current time 100500 give -400, so the screen
                        // opens; current time 99000 gives 1000, so the tap does nothing.
                        if (itemModel.startTime.getOrDefault() * 1000 - CurrTimeUtil.getCurrentTime() <= 0) {
                            val bundle = Bundle()
                            bundle.putString("auctionId",itemModel.id.getOrEmpty())
                            toStartActivity(
                                AuctionDetailActivity::class.java,
                                bundle
                            )
                        }
                    }
                    MG_TYPE_UNPAID->{
                        val bundle = Bundle()
                        bundle.putString("orderId",itemModel.orderId.getOrEmpty())
                        bundle.putString("cardTitle",itemModel.title.getOrEmpty())
                        bundle.putString("cardDisplay",itemModel.display.getOrEmpty())
                        bundle.putString("cardDesc","${itemModel.code.getOrEmpty()} ${itemModel.qualityTitle.getOrEmpty()}")
                        // isConfirm is true only for the unpaid tab; the finished and failed tabs
                        // pass false.
                        bundle.putBoolean("isConfirm",true)
                        toStartActivity(
                            AuctionOrderConfirmActivity::class.java,
                            bundle
                        )
                    }
                    else->{
                        // Opens the order screen only when orderId is non-empty and not "0".
                        // Otherwise the tap is ignored.
                        if (itemModel.orderId.getOrEmpty().length>0 && itemModel.orderId.getOrEmpty() != "0"){
                            val bundle = Bundle()
                            bundle.putString("orderId",itemModel.orderId.getOrEmpty())
                            bundle.putString("cardTitle",itemModel.title.getOrEmpty())
                            bundle.putString("cardDisplay",itemModel.display.getOrEmpty())
                            bundle.putString("cardDesc","${itemModel.code.getOrEmpty()} ${itemModel.qualityTitle.getOrEmpty()}")
                            bundle.putBoolean("isConfirm",false)
                            toStartActivity(
                                AuctionOrderConfirmActivity::class.java,
                                bundle
                            )
                        }
                    }
                }
        }
        mBind.rvAuctionGoods.apply {
            setHasFixedSize(true)
            // With no item animator, adapter updates redraw items without change animations.
            itemAnimator = null
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = mAuctionMineGoodsAdapter
        }
        // Adds a grid decoration with 2 columns to match the layout manager, and 8dp of spacing.
        mBind.rvAuctionGoods.addItemDecoration(
            RecycleViewGridDecoration(
                2,
                8.Dp,
                0
            )
        )
    }

    private fun initPageRefresh(){
        with(mBind.mPageRefresh) {
            setEmptyLayout(R.layout.ct_layout_empty)
            // Refresh passes true so the view model reloads from the start, while load-more passes
            // false to fetch the next page.
            setEnableLoadMore(true)
            onRefresh {
                mViewModel.getAuctionBiddingMyIndex(listType, true)
            }
            onLoadMore {
                mViewModel.getAuctionBiddingMyIndex(listType,false)
            }
            // The loading indicator shown here is dismissed in the success observer or in
            // onRequestError.
            showLoadingExt("数据加载中...")
            mViewModel.getAuctionBiddingMyIndex(listType, true)
        }
    }


    override fun onRequestSuccess() {
        // On a refresh this shows the empty or content state, replaces the old timer with a new
        // one only if the page has items, and replaces the list. A load-more appends the page
        // instead. In both cases, hasMore decides whether further loading stays enabled.
        mViewModel.getAuctionBiddingMyIndexData.observe(this) { aprn ->
            dismissLoadingExt()
            mBind.run {
                if (aprn.isRefresh()) {
                    if (aprn.getPageData().isEmpty()) {
                        mPageRefresh.showEmpty()
                    } else {
                        mPageRefresh.showContent()
                    }
                    // The old timer is cancelled before put overwrites key 1. Otherwise the old
                    // one would keep running with no way to reach it. On an empty page the
                    // cancelled timer stays in the map and is still returned to the adapter.
                    closeCountDownTimer()
                    if (aprn.getPageData().isNotEmpty()) {
                        val timerA = CtCheapRvCountDownTimer()
                        timerA.startCountDown()
                        countDownMap.put(1, timerA)
                    }
                    mAuctionMineGoodsAdapter?.updateList(true, aprn.getPageData())
                    mBind.mPageRefresh.finishRefresh()
                } else {
                    mAuctionMineGoodsAdapter?.updateList(false, aprn.getPageData())
                    mBind.mPageRefresh.finishLoadMore()
                }
                // For example, if hasMore is false, setNoMoreData(true) stops further load-more
                // calls until the next refresh.
                mBind.mPageRefresh.setNoMoreData(!aprn.hasMore())
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        dismissLoadingExt()
        loadStatus.errorMessage.toast()
        // Finishes both states, because the failed request could have come from either a refresh
        // or a load-more.
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
    }

    private fun closeCountDownTimer(){
        // 关闭倒计时
        for (i in 0 until countDownMap.size()) {
            countDownMap.keyAt(i)
            val countDown = countDownMap.valueAt(i)
            countDown?.cancelCountDownAndRemoveListener()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the shared timer, so it does not keep ticking or calling back into the adapter
        // after the fragment is gone.
        closeCountDownTimer()
    }


}
