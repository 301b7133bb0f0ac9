/*
 * Shows a paged list of card orders filtered by one of four status tabs, with CardOrderViewModel
 * doing the loading. Tab clicks, pull-to-refresh, load-more and onResume all call getCardOrderList
 * with a refresh flag and the current orderType. The observers in onRequestSuccess then either
 * replace or append the adapter rows. A single countdown timer, stored under key 1 of
 * countDownMap, is shared by every row through the adapter's listener. That timer is cancelled
 * before each refreshed result, on resume and on destroy, and a new one is started when a
 * refreshed page has rows.
 */
package com.garronex.cardtide.ui.fragment.order

import android.os.Bundle
import android.util.SparseArray
import android.widget.TextView
import androidx.core.util.forEach
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewFragment
import com.garronex.cardtide.databinding.FragmentCardTideOrderBinding
import com.garronex.cardtide.ui.activity.order.CardOrderViewModel
import com.garronex.cardtide.ui.activity.order.CardTideOrderDetailActivity
import com.garronex.cardtide.ui.adapter.CardTideOrderAdapter
import com.garronex.cardtide.ui.adapter.CtCheapRvCountDownTimer
import com.garronex.cardtide.ui.adapter.CtIActionListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.shapeBackground
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity

class CardTideOrderFragment : BaseViewFragment<CardOrderViewModel, FragmentCardTideOrderBinding>() {

    /**
     * The status values are sent as orderType in every list request.
     */
    companion object {
        // 订单类型
        const val ALL="all"
        const val NO_PAY="nopay"
        const val FINISH="finish"
        const val INVALID="invalid"
    }


    /**
     * The current filter is reused by refresh and load-more so that paging stays on the same tab.
     * It starts as ALL, matching the tab that initView highlights.
     */
    private var orderType = ALL
    private lateinit var mCardOrderAdapter: CardTideOrderAdapter

    /**
     * Only key 1 is ever used; it holds the one timer shared by all rows.
     */
    private val countDownMap = SparseArray<CtCheapRvCountDownTimer>()

    override fun initView(savedInstanceState: Bundle?) {
        mBind.run {
            updateOrderTabSelected(tvOrderAll, tvOrderIng, tvOrderFinish, tvOrderCancel)
            initRefresh()
            initList()
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.run {
            // Each branch records the new orderType, restyles the tabs with the clicked one first,
            // and requests with refresh true so the list restarts from its first page.
            setOnclickNoRepeat(tvOrderAll, tvOrderIng, tvOrderFinish, tvOrderCancel) {
                when (it.id) {
                    tvOrderAll.id -> {
                        updateOrderTabSelected(tvOrderAll, tvOrderIng, tvOrderFinish, tvOrderCancel)
                        orderType = ALL
                        mViewModel.getCardOrderList(true, orderType)
                    }

                    tvOrderIng.id -> {
                        orderType= NO_PAY
                        updateOrderTabSelected(tvOrderIng, tvOrderAll, tvOrderFinish, tvOrderCancel)
                        mViewModel.getCardOrderList(true,  orderType)
                    }

                    tvOrderFinish.id -> {
                        orderType=FINISH
                        updateOrderTabSelected(tvOrderFinish, tvOrderIng, tvOrderAll, tvOrderCancel)
                        mViewModel.getCardOrderList(true, orderType)
                    }

                    tvOrderCancel.id -> {
                        orderType= INVALID
                        updateOrderTabSelected(tvOrderCancel, tvOrderIng, tvOrderFinish, tvOrderAll)
                        mViewModel.getCardOrderList(true,  orderType)
                    }
                }
            }
        }
    }


    private fun initRefresh() {
        mBind.mPageRefresh.apply {
            setEmptyLayout(R.layout.ct_layout_empty)
            setPreloadIndex(4)
            setEnableRefresh(true)
            setEnableLoadMore(true)

            onRefresh {
                mViewModel.getCardOrderList(true, orderType)
            }

            // The false flag marks the result as a further page, which the observer appends
            // instead of replacing.
            onLoadMore {
                mViewModel.getCardOrderList(false, orderType)
            }
        }
    }


    private fun initList() {
        mBind.run {
            mCardOrderAdapter = CardTideOrderAdapter(
                object : CtIActionListener {
                    // Every position except -1 gets the same timer from key 1. SparseArray returns
                    // null when no timer has been stored yet.
                    override fun getCountDownTimer(position: Int): CtCheapRvCountDownTimer? {
                        return when (position) {
                            -1 -> null
                            else -> countDownMap[1]
                        }
                    }

                    // After a 3000 ms pause this stops the timers and triggers a refresh. The
                    // refreshed result starts a new timer if rows come back. The coroutine runs in
                    // the fragment's lifecycleScope, so it ends with the fragment.
                    override fun onCountDownFinish(position: Int) {
                        lifecycleScope.launch {
                            delay(3000L)
                            closeCountDownTimer()
                            mBind.mPageRefresh.autoRefresh()
                        }
                    }


                },
                onItemClick = {
                    val dataBundle = Bundle()
                    dataBundle.putString("orderSn", it.orderSn.getOrEmpty())
                    CardTideOrderDetailActivity::class.java.toStartActivity(dataBundle)
                },
                onItemCancel = {
                    //取消
                    mViewModel.getCardOrderCancel(it.orderSn.getOrEmpty())
                },
            )
            //rv布局
            rvCardOrder.apply {
                setHasFixedSize(true)
                itemAnimator = null
                layoutManager = LinearLayoutManager(requireActivity())
                adapter = mCardOrderAdapter
            }
        }
    }


     /**
      * The first argument gets a dark pill with white text, and the other three get a white pill
      * with dark text. All four use a 45dp corner radius. Callers pass the clicked tab first and
      * the rest in any order.
      */
     fun updateOrderTabSelected(
        selectedTextView: TextView,
        unSelectedTextView1: TextView,
        unSelectedTextView2: TextView,
        unSelectedTextView3: TextView
    ) {
        mBind.run {
            //选中
            val selectedTextViewBgColor = selectedTextView.getResColor(R.color.bg222222)
            selectedTextView.apply {
                background = shapeBackground(radius = 45.dp, solidColor = selectedTextViewBgColor)
                setTextColor(getResColor(R.color.white))
            }
            //其他
            val unSelectedTextView1BgColor = unSelectedTextView1.getResColor(R.color.white)
            unSelectedTextView1.apply {
                background = shapeBackground(radius = 45.dp, solidColor = unSelectedTextView1BgColor)
                setTextColor(getResColor(R.color.text222222))
            }
            //其他
            val unSelectedTextView2BgColor = unSelectedTextView2.getResColor(R.color.white)
            unSelectedTextView2.apply {
                background = shapeBackground(radius = 45.dp, solidColor = unSelectedTextView2BgColor)
                setTextColor(getResColor(R.color.text222222))
            }
            //其他
            val unSelectedTextView3BgColor = unSelectedTextView3.getResColor(R.color.white)
            unSelectedTextView3.apply {
                background = shapeBackground(radius = 45.dp, solidColor = unSelectedTextView3BgColor)
                setTextColor(getResColor(R.color.text222222))
            }
        }
    }


    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Refreshed results stop the old timer first, so it no longer ticks into rows that are
        // about to be replaced.
        mViewModel.getCardOrderListData.observe(this@CardTideOrderFragment) { aprn ->
            if (aprn.isRefresh) closeCountDownTimer()
            mBind.run {
                if (aprn.isRefresh) {
                    if (aprn.pageData.isEmpty()) {
                        mPageRefresh.showEmpty()
                    } else {
                        mPageRefresh.showContent()
                    }

                    // A new timer is created only when the page has rows. Putting it at key 1
                    // replaces the earlier entry that getCountDownTimer hands out.
                    if (aprn.pageData.isNotEmpty()) {
                        val cheapRvCountDownTimer = CtCheapRvCountDownTimer()
                        cheapRvCountDownTimer.startCountDown()
                        countDownMap.put(1, cheapRvCountDownTimer)
                    }

                    // false replaces the rows on a refresh, while the load-more branch passes true
                    // to append.
                    mCardOrderAdapter.updateList(false, aprn.pageData)
                    mPageRefresh.finishRefresh()
                } else {
                    mCardOrderAdapter.updateList(true, aprn.pageData)
                    mPageRefresh.finishLoadMore()
                }

                // When hasMore is false, further load-more is turned off until the next refresh.
                mPageRefresh.setNoMoreData(!aprn.hasMore())
            }
        }

        // A successful cancel shows a toast and calls autoRefresh, which runs the onRefresh
        // callback and reloads the first page of the current tab.
        mViewModel.getCardOrderCancelData.observe(this@CardTideOrderFragment) {
            "取消成功".toast()
            mBind.mPageRefresh.autoRefresh()
        }


    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Errors are matched by request path. A list error ends both the refresh and load-more
        // indicators, because either one may be running. A cancel error only shows its message.
        when (loadStatus.requestCode) {
            "api/order/index" -> {
                loadStatus.errorMessage.toast()
                mBind.mPageRefresh.finishRefresh()
                mBind.mPageRefresh.finishLoadMore()
            }
            "api/order/cancel" -> {
                loadStatus.errorMessage.toast()
            }
        }
    }


    /**
     * Cancels each stored timer and detaches its listener. The entries stay in the map.
     */
    private fun closeCountDownTimer() {
        countDownMap.forEach { _, value ->
            value?.cancelCountDownAndRemoveListener()
        }
    }


    /**
     * Reloads the first page of the current tab each time the fragment resumes, including on first
     * display and on return from the detail screen. Timers are stopped before the reload.
     */
    override fun onResume() {
        super.onResume()
        closeCountDownTimer()
        mViewModel.getCardOrderList(true, orderType)
    }

    /**
     * Stops the timer so it does not keep ticking after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        closeCountDownTimer()
    }
}
