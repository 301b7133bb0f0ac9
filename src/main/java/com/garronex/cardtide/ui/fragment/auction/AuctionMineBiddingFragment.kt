/*
 * Shows one list of auction bidding entries in a two-column grid with pull-to-refresh and paging,
 * where the list kind comes from the "listType" argument (MB_TYPE_ING, MB_TYPE_UNPAID or
 * MB_TYPE_END). Event-bus signals, pull-to-refresh and load-more all call
 * getAuctionBiddingMyBiddingIndex with the list type and a refresh flag. The observer in
 * onRequestSuccess then replaces or appends the adapter data. A refresh that returns items cancels
 * the old countdown timers, starts a new timer and stores it in countDownMap, and the adapter
 * reads it back through the listener. When an item's countdown finishes, the list reloads after
 * two seconds.
 */
package com.garronex.cardtide.ui.fragment.auction

import android.os.Bundle
import android.util.SparseArray
import androidx.core.os.bundleOf
import androidx.core.util.set
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.garronex.cardtide.ui.activity.auction.AuctionMineBiddingActivity.Companion.MB_TYPE_END
import com.garronex.cardtide.ui.activity.auction.AuctionMineBiddingActivity.Companion.MB_TYPE_ING
import com.garronex.cardtide.ui.activity.auction.AuctionMineBiddingActivity.Companion.MB_TYPE_UNPAID
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewFragment
import com.garronex.cardtide.app.ext.LiveDataEvent
import com.garronex.cardtide.app.widget.recyclerview.RecycleViewGridDecoration
import com.garronex.cardtide.databinding.FragmentAuctionMineBiddingBinding
import com.garronex.cardtide.ui.activity.auction.AuctionCenterViewModel
import com.garronex.cardtide.ui.activity.auction.AuctionDetailActivity
import com.garronex.cardtide.ui.activity.auction.AuctionOrderConfirmActivity
import com.garronex.cardtide.ui.adapter.AuctionMineBiddingAdapter
import com.garronex.cardtide.ui.adapter.CtCheapRvCountDownTimer
import com.garronex.cardtide.ui.adapter.CtIActionListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity

class AuctionMineBiddingFragment : BaseViewFragment<AuctionCenterViewModel, FragmentAuctionMineBiddingBinding>() {

    private var mAuctionMineBiddingAdapter: AuctionMineBiddingAdapter? = null
    /**
     * Only key 1 is ever written. Entries are never removed, so a cancelled timer stays in the map
     * until the next non-empty refresh overwrites it.
     */
    private val countDownMap = SparseArray<CtCheapRvCountDownTimer>()
    private var listType: Int = MB_TYPE_ING

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to MB_TYPE_ING when the fragment was created without arguments. newInstance
        // always supplies the value.
        listType = arguments?.getInt("listType", MB_TYPE_ING) ?: MB_TYPE_ING
        initList()
        initPageRefresh()
    }

    private fun initList() {
        // Any true value reloads the first page of this fragment's list, whatever its type.
        LiveDataEvent.refreshAuctionMyBid.observe(this, Observer {
            if (it == true) {
                mViewModel.getAuctionBiddingMyBiddingIndex(listType, true)
            }
        })
        // The index selects one list: 0 reloads MB_TYPE_ING, 1 reloads MB_TYPE_UNPAID and 2
        // reloads MB_TYPE_END. For example, an event of 1 reloads only the fragment created with
        // MB_TYPE_UNPAID. Other values are ignored.
        LiveDataEvent.refreshAuctionMyBidByIndex.observe(this, Observer {
            when (it) {
                0 -> {
                    if (listType == MB_TYPE_ING) {
                        mViewModel.getAuctionBiddingMyBiddingIndex(listType, true)
                    }
                }
                1 -> {
                    if (listType == MB_TYPE_UNPAID) {
                        mViewModel.getAuctionBiddingMyBiddingIndex(listType, true)
                    }
                }
                2 -> {
                    if (listType == MB_TYPE_END) {
                        mViewModel.getAuctionBiddingMyBiddingIndex(listType, true)
                    }
                }
            }
        })
        mAuctionMineBiddingAdapter = AuctionMineBiddingAdapter(listType, object :
            CtIActionListener {
            override fun onCountDownFinish(position: Int) {
                // Runs in lifecycleScope, so the delayed refresh is dropped if the fragment is
                // destroyed first. Timers are cancelled before autoRefresh, so nothing keeps
                // ticking on the old list. If several items finish together, each one launches its
                // own delayed refresh.
                lifecycleScope.launch {
                    delay(2000)
                    closeCountDownTimer()
                    mBind.mPageRefresh.autoRefresh()
                }
            }

            // All items share the single timer stored under key 1
            override fun getCountDownTimer(position: Int): CtCheapRvCountDownTimer? {
                // Position -1 receives no timer.
                if (position == -1) {
                    return null
                }
                return countDownMap[1]
            }

        }, {
            when (listType) {
                MB_TYPE_ING -> {
                    val data = bundleOf().apply {
                        putString("auctionId", it.logId.getOrEmpty())
                    }
                    toStartActivity(AuctionDetailActivity::class.java, data)
                }
                MB_TYPE_UNPAID -> {
                    val data = bundleOf().apply {
                        putString("orderId", it.orderId.getOrEmpty())
                        putString("cardTitle", it.title.getOrEmpty())
                        putString("cardDisplay", it.display.getOrEmpty())
                        // cardDesc joins code and qualityTitle with one space, so null parts
                        // become empty strings around that space.
                        putString(
                            "cardDesc",
                            it.code.getOrEmpty() + " " + it.qualityTitle.getOrEmpty()
                        )
                        putBoolean("isMineBidding", true)
                        putBoolean("isConfirm", true)
                    }
                    toStartActivity(AuctionOrderConfirmActivity::class.java, data)
                }
                MB_TYPE_END -> {
                    // For ended items, only status 3 opens order confirmation, in read-only mode
                    // with isConfirm false. A null status goes through getOrDefault, and every
                    // other status does nothing.
                    if (it.status.getOrDefault() == 3) {
                        val data = bundleOf().apply {
                            putString("cardTitle", it.title.getOrEmpty())
                            putString("cardDisplay", it.display.getOrEmpty())
                            putString(
                                "cardDesc",
                                it.code.getOrEmpty() + " " + it.qualityTitle.getOrEmpty()
                            )
                            putString("orderId", it.orderId.getOrEmpty())
                            putBoolean("isConfirm", false)
                        }
                        toStartActivity(AuctionOrderConfirmActivity::class.java, data)
                    }
                }
            }
        })
        mBind.rvAuctionGoods.apply {
            setHasFixedSize(true)
            itemAnimator = null
            layoutManager =
                GridLayoutManager(requireContext(), 2)
            adapter = mAuctionMineBiddingAdapter
        }
        mBind.rvAuctionGoods.addItemDecoration(
            RecycleViewGridDecoration(
                2,
                getDp(8), 0
            )
        )
    }

    private fun initPageRefresh() {
        mBind.mPageRefresh.setEmptyLayout(R.layout.ct_layout_empty)
        mBind.mPageRefresh.enableLoadMore = true
        mBind.mPageRefresh.onRefresh {
            mViewModel.getAuctionBiddingMyBiddingIndex(listType, true)
        }
        mBind.mPageRefresh.onLoadMore {
            mViewModel.getAuctionBiddingMyBiddingIndex(listType, false)
        }
        // The loading dialog is dismissed either by the data observer or by onRequestError.
        showLoadingExt("数据加载中...")
        mViewModel.getAuctionBiddingMyBiddingIndex(listType, true)
    }

    override fun onRequestSuccess() {
        // When isRefresh is true, the adapter list is replaced and the empty or content state is
        // chosen. Otherwise the page is appended to the current list.
        mViewModel.getAuctionBiddingMyBiddingIndexData.observe(this, Observer {
            dismissLoadingExt()
            mBind.mPageRefresh.apply {
                if (it.isRefresh) {
                    if (it.pageData.isEmpty()) {
                        showEmpty()
                    } else {
                        showContent()
                    }
                    // Old timers are cancelled before a new one is created, so only one timer is
                    // active. An empty refresh starts no timer, and getCountDownTimer then returns
                    // the cancelled one still in the map.
                    closeCountDownTimer()
                    if (it.pageData.isNotEmpty()) {
                        val mInternalCountDownTimer = CtCheapRvCountDownTimer()
                        mInternalCountDownTimer.startCountDown()
                        countDownMap[1] = mInternalCountDownTimer
                    }
                    mAuctionMineBiddingAdapter?.updateList(true, it.pageData)
                    finishRefresh()
                } else {
                    mAuctionMineBiddingAdapter?.updateList(false, it.pageData)
                    finishLoadMore()
                }
                // Runs after both refresh and load-more, so paging stops once hasMore reports
                // false.
                setNoMoreData(!it.hasMore())
            }
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        dismissLoadingExt()
        toast(loadStatus.errorMessage)
        // Both finishers are called because either a refresh or a load-more may have been in
        // progress.
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
    }

    /**
     * Cancels every stored timer and detaches its listener, but leaves the entries in
     * countDownMap. The key read inside the loop is unused.
     */
    fun closeCountDownTimer() {
        for (i in 0 until countDownMap.size()) {
            val key = countDownMap.keyAt(i)
            val obj = countDownMap.valueAt(i)
            obj?.cancelCountDownAndRemoveListener()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timers here so they do not keep running after the fragment is gone.
        closeCountDownTimer()
    }

    companion object {

        /**
         * Stores listType in the arguments, where initView reads it back.
         */
        fun newInstance(listType: Int) =
            AuctionMineBiddingFragment().apply {
                arguments = Bundle().apply {
                    putInt("listType", listType)
                }
            }
    }
}
