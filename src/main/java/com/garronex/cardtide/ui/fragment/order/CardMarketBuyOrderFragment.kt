/*
 * Shows the user's card market buy orders as a paged list, filtered by five status tabs, with
 * pull-to-refresh and load-more both going through CardOrderViewModel.getCardMarketOrderList. The
 * current tab's orderType is passed on every request. A refresh passes true and a load-more passes
 * false. Each refresh result replaces the list and starts one shared CtCheapRvCountDownTimer,
 * which is stored under key 1 and handed to every row through the adapter's listener. When a row's
 * countdown finishes, the fragment waits 3 seconds, detaches the timer and triggers another
 * refresh. That refresh then creates a fresh timer.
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
import com.garronex.cardtide.databinding.FragmentCardMarketBuyOrderBinding
import com.garronex.cardtide.ui.activity.order.CardMarketDetailBuyOrderActivity
import com.garronex.cardtide.ui.activity.order.CardOrderViewModel
import com.garronex.cardtide.ui.adapter.CardMarketBuyOrderAdapter
import com.garronex.cardtide.ui.adapter.CtCheapRvCountDownTimer
import com.garronex.cardtide.ui.adapter.CtIActionListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.shapeBackground
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity

class CardMarketBuyOrderFragment : BaseViewFragment<CardOrderViewModel, FragmentCardMarketBuyOrderBinding>() {
    private lateinit var mCardOrderAdapter: CardMarketBuyOrderAdapter
    /**
     * Holds one of the companion constants and is sent with every list request; onResume, tab
     * clicks and cancel results all reload using its current value.
     */
    var orderType = ALL
    /**
     * Only key 1 is ever written or read, so this holds at most one timer, shared by all rows.
     */
    private val countDownMap = SparseArray<CtCheapRvCountDownTimer>()

    companion object{
        const val ALL = "all"
        const val NO_PAY = "nopay"
        const val INVALID = "invalid"
        const val REFUND = "refund"
        const val FINISH = "finish"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The All tab is highlighted first to match the ALL default of orderType.
        with(mBind) {
            updateOrderTabSelected(
                tvOrderAll,
                tvOrderIng,
                tvOrderFinish,
                tvOrderCancel,
                tvOrderRefund
            )
        }
        initRefresh()
        initList()
    }

    private fun initRefresh() {
        with(mBind.mPageRefresh) {
            setEmptyLayout(R.layout.ct_layout_empty)
            setEnableRefresh(true)
            setEnableLoadMore(true)
            onRefresh {
                mViewModel.getCardMarketOrderList(true, orderType)
            }
            onLoadMore {
                mViewModel.getCardMarketOrderList(false, orderType)
            }
        }
    }

    private fun initList() {
        mCardOrderAdapter = CardMarketBuyOrderAdapter(object : CtIActionListener {
            // Position -1 gets no timer; every other position gets the same key-1 timer. That is
            // null until the first non-empty refresh has run.
            override fun getCountDownTimer(position: Int): CtCheapRvCountDownTimer? {
                return if (position == -1) {
                    null
                } else {
                    countDownMap.get(1)
                }
            }

            // Every row that finishes calls this, so rows ending together each launch their own
            // delayed refresh. lifecycleScope drops the pending work if the fragment is destroyed
            // within the 3 seconds.
            override fun onCountDownFinish(position: Int) {
                lifecycleScope.launch {
                    delay(3000)
                    closeCountDownTimer()
                    mBind.mPageRefresh.autoRefresh()
                }
            }
        }, { item -> //订单详情
            val bundle = Bundle()
            // The detail screen receives the order id as a string under the key "id".
            bundle.putString("id", item.id.toString())
            toStartActivity(CardMarketDetailBuyOrderActivity::class.java, bundle)
        }, { item -> //取消订单
            mViewModel.getCardMarketOrderCancel(item.id.getOrDefault(0).toString())
        })
        with(mBind.rvCardOrder) {
            // Without an item animator, list replacements and per-row timer updates are applied
            // without change animations.
            setHasFixedSize(true)
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mCardOrderAdapter
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        with(mBind){
            setOnclickNoRepeat(tvOrderAll, tvOrderIng, tvOrderFinish, tvOrderCancel, tvOrderRefund) {
                // Every branch does the same three steps: it sets orderType, passes the clicked
                // tab first to updateOrderTabSelected, and reloads page one. The Ing tab maps to
                // NO_PAY and the Cancel tab maps to INVALID.
                when (it.id) {
                    tvOrderAll.id -> {
                        orderType = ALL
                        updateOrderTabSelected(
                            tvOrderAll,
                            tvOrderIng,
                            tvOrderFinish,
                            tvOrderCancel,
                            tvOrderRefund
                        )
                        mViewModel.getCardMarketOrderList(true, orderType)
                    }

                    tvOrderIng.id -> {
                        orderType = NO_PAY
                        updateOrderTabSelected(
                            tvOrderIng,
                            tvOrderAll,
                            tvOrderFinish,
                            tvOrderCancel,
                            tvOrderRefund
                        )
                        mViewModel.getCardMarketOrderList(true, orderType)
                    }

                    tvOrderFinish.id -> {
                        orderType = FINISH
                        updateOrderTabSelected(
                            tvOrderFinish,
                            tvOrderIng,
                            tvOrderAll,
                            tvOrderCancel,
                            tvOrderRefund
                        )
                        mViewModel.getCardMarketOrderList(true, orderType)
                    }

                    tvOrderCancel.id -> {
                        orderType = INVALID
                        updateOrderTabSelected(
                            tvOrderCancel,
                            tvOrderIng,
                            tvOrderFinish,
                            tvOrderAll,
                            tvOrderRefund
                        )

                        mViewModel.getCardMarketOrderList(true, orderType)
                    }

                    tvOrderRefund.id -> {
                        orderType = REFUND
                        updateOrderTabSelected(
                            tvOrderRefund,
                            tvOrderCancel,
                            tvOrderIng,
                            tvOrderFinish,
                            tvOrderAll
                        )
                        mViewModel.getCardMarketOrderList(true, orderType)
                    }
                }
            }
        }
    }

    /**
     * The first argument gets a dark pill background (radius 45 dp) and white text. The other four
     * get a white pill with dark text, so their order among themselves does not matter.
     */
    fun updateOrderTabSelected(
        selectedTextView: TextView,
        unSelectedTextView1: TextView,
        unSelectedTextView2: TextView,
        unSelectedTextView3: TextView,
        unSelectedTextView4: TextView,
    ) {
        with(mBind){
            selectedTextView.background = selectedTextView.shapeBackground(
                radius = getDp(45),
                solidColor = selectedTextView.getResColor(R.color.bg222222)
            )
            selectedTextView.setTextColor(selectedTextView.getResColor(R.color.white))

            unSelectedTextView1.background = unSelectedTextView1.shapeBackground(
                radius = getDp(45),
                solidColor = unSelectedTextView1.getResColor(R.color.white)
            )
            unSelectedTextView1.setTextColor(unSelectedTextView1.getResColor(R.color.text222222))
            unSelectedTextView2.background = unSelectedTextView2.shapeBackground(
                radius = getDp(45),
                solidColor = unSelectedTextView2.getResColor(R.color.white)
            )
            unSelectedTextView2.setTextColor(unSelectedTextView2.getResColor(R.color.text222222))

            unSelectedTextView3.background = unSelectedTextView3.shapeBackground(
                radius = getDp(45),
                solidColor = unSelectedTextView3.getResColor(R.color.white)
            )
            unSelectedTextView3.setTextColor(unSelectedTextView3.getResColor(R.color.text222222))

            unSelectedTextView4.background = unSelectedTextView4.shapeBackground(
                radius = getDp(45),
                solidColor = unSelectedTextView4.getResColor(R.color.white)
            )
            unSelectedTextView4.setTextColor(unSelectedTextView4.getResColor(R.color.text222222))
        }

    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Observing with the fragment as owner ties delivery to the fragment's lifecycle rather
        // than the view's.
        mViewModel.getCardMarketOrderListData.observe(this) {
            with(mBind) {
                if (it.isRefresh()) {
                    // Only a refresh replaces the list, so the old timer's listeners are removed
                    // here; load-more pages keep the running timer.
                    closeCountDownTimer()
                    if (it.pageData.isEmpty()) {
                        mPageRefresh.showEmpty()
                    } else {
                        mPageRefresh.showContent()
                    }
                    //开启计时
                    if (it.pageData.isNotEmpty()) {
                        // No timer is started for an empty page. In that case the cancelled timer
                        // from the earlier refresh stays in the map, and getCountDownTimer keeps
                        // returning it.
                        CtCheapRvCountDownTimer().also { timer ->
                            timer.startCountDown()
                            // Putting under key 1 replaces the previous timer, whose listeners
                            // were already removed by closeCountDownTimer above.
                            countDownMap.put(1, timer)
                        }
                    }
                    // false on a refresh and true on a load-more are the only difference in how
                    // the two results reach the adapter.
                    mCardOrderAdapter.updateList(false, it.pageData)
                    mPageRefresh.finishRefresh()
                } else {
                    mCardOrderAdapter.updateList(true, it.pageData)
                    mPageRefresh.finishLoadMore()
                }
                // hasMore decides whether further load-more gestures are allowed; for example, a
                // result whose hasMore is false disables load-more until the next refresh resets
                // it.
                mPageRefresh.setNoMoreData(!it.hasMore())
            }
        }
        mViewModel.getCardMarketOrderCancelData.observe(this) {
            // After a successful cancel, page one of the current tab is reloaded, so the cancelled
            // order's new status shows and a fresh timer is started.
            mViewModel.getCardMarketOrderList(true, orderType)
            toast("取消成功")
        }

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Both indicators are finished because the error does not say whether a refresh or a
        // load-more failed.
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
        toast(loadStatus.errorMessage)
    }

    override fun onResume() {
        super.onResume()
        // Runs on first display and on every return, such as coming back from the detail activity,
        // so the list is always reloaded from page one.
        mViewModel.getCardMarketOrderList(true, orderType)
    }

    override fun onDestroyView() {
        // Timers are detached before super tears down the view, so no row is updated after its
        // views are gone.
        closeCountDownTimer()
        super.onDestroyView()
    }

    /**
     * 关闭倒计时
     */
    fun closeCountDownTimer() {
        // Cancels each stored timer and drops its listeners, but leaves the entry in the map; a
        // later refresh overwrites it.
        countDownMap.forEach { key, value ->
            value?.cancelCountDownAndRemoveListener()
        }
    }

}
