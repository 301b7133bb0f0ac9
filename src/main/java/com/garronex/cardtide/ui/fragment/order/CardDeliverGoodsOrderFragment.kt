/*
 * Shows a paged list of orders filtered by one of six status tabs, and drives a shared countdown
 * for its rows. A tab click, pull-to-refresh, load-more, onResume and each successful cancel all
 * call getCardOrderDepositIndex with the current orderType. They pass true for the first page and
 * false for the next page. Results come back through the view model's LiveData, observed in
 * onRequestSuccess, which fills the adapter and restarts the countdown timer stored under key 1 in
 * countDownMap. Rows fetch that timer through the listener given to the adapter; when a countdown
 * ends, every stored timer is cancelled and the list reloads after three seconds.
 */
package com.garronex.cardtide.ui.fragment.order

import android.os.Bundle
import android.util.SparseArray
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewFragment
import com.garronex.cardtide.databinding.FragmentCardDeliverGoodsOrderBinding
import com.garronex.cardtide.ui.activity.order.CardOrderViewModel
import com.garronex.cardtide.ui.activity.order.CardTideOrderDeliverDetailActivity
import com.garronex.cardtide.ui.adapter.CardDeliverGoodsOrderAdapter
import com.garronex.cardtide.ui.adapter.CtCheapRvCountDownTimer
import com.garronex.cardtide.ui.adapter.CtIActionListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.shapeBackground
import my.ktx.helper.ext.toStartActivity

/**
 * 用途 : 代发货订单列表
 **/
class CardDeliverGoodsOrderFragment :
    BaseViewFragment<CardOrderViewModel, FragmentCardDeliverGoodsOrderBinding>() {

    /**
     * Filter keys sent as orderType to getCardOrderDepositIndex; each tab in onBindViewClick maps
     * to exactly one of them.
     */
    companion object {
        // 全部
        const val ALL = "all"

        // 未付定金
        const val NO_PAY = "nopay"

        // 待发货
        const val NO_SEND = "nosend"

        // 待收货
        const val NO_GET = "noget"

        // 已完成
        const val FINISH = "finish"

        // 已取消
        const val INVALID = "invalid"
    }

    private lateinit var mCardDeliverGoodsOrderAdapter: CardDeliverGoodsOrderAdapter

    /**
     * Current filter, starting at ALL to match the tab styled in initView; refresh, load-more,
     * onResume and the cancel observers all read it, so each tab branch must set it before its
     * request.
     */
    var orderType = ALL

    /**
     * Timers by int key; the shown code only stores and reads key 1, so all rows share one timer.
     */
    private val countDownMap = SparseArray<CtCheapRvCountDownTimer>()

    /**
     * No request is made here; this only styles the tabs and wires the refresh layout and list,
     * and the first page is requested from onResume.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBind.apply {
            // 默认选中全部
            updateOrderTabSelected(
                tvOrderAll,
                tvOrderNoPay,
                tvOrderNoSend,
                tvOrderNoGet,
                tvOrderFinish,
                tvOrderCancel,
            )
        }
        initRefresh()
        initList()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.apply {
            setOnclickNoRepeat(
                tvOrderAll,
                tvOrderNoPay,
                tvOrderNoSend,
                tvOrderNoGet,
                tvOrderFinish,
                tvOrderCancel
            ) {
                // Each branch sets orderType, passes the clicked tab first to
                // updateOrderTabSelected, and reloads page one; the order of the other five
                // arguments does not matter because they are all styled alike.
                when (it.id) {
                    tvOrderAll.id -> {
                        orderType = ALL
                        updateOrderTabSelected(
                            tvOrderAll,
                            tvOrderNoPay,
                            tvOrderNoSend,
                            tvOrderNoGet,
                            tvOrderFinish,
                            tvOrderCancel,
                        )
                        mViewModel.getCardOrderDepositIndex(true, orderType)
                    }
                    tvOrderNoPay.id -> {
                        orderType = NO_PAY
                        updateOrderTabSelected(
                            tvOrderNoPay,
                            tvOrderAll,
                            tvOrderNoSend,
                            tvOrderNoGet,
                            tvOrderFinish,
                            tvOrderCancel,
                        )
                        mViewModel.getCardOrderDepositIndex(true, orderType)
                    }
                    tvOrderNoSend.id -> {
                        orderType = NO_SEND
                        updateOrderTabSelected(
                            tvOrderNoSend,
                            tvOrderAll,
                            tvOrderNoGet,
                            tvOrderFinish,
                            tvOrderCancel,
                            tvOrderNoPay,
                        )
                        mViewModel.getCardOrderDepositIndex(true, orderType)
                    }
                    tvOrderNoGet.id -> {
                        orderType = NO_GET
                        updateOrderTabSelected(
                            tvOrderNoGet,
                            tvOrderNoSend,
                            tvOrderAll,
                            tvOrderFinish,
                            tvOrderCancel,
                            tvOrderNoPay,
                        )
                        mViewModel.getCardOrderDepositIndex(true, orderType)
                    }
                    tvOrderFinish.id -> {
                        orderType = FINISH
                        updateOrderTabSelected(
                            tvOrderFinish,
                            tvOrderNoSend,
                            tvOrderNoGet,
                            tvOrderAll,
                            tvOrderCancel,
                            tvOrderNoPay,
                        )
                        mViewModel.getCardOrderDepositIndex(true, orderType)
                    }
                    tvOrderCancel.id -> {
                        orderType = INVALID
                        updateOrderTabSelected(
                            tvOrderCancel,
                            tvOrderNoSend,
                            tvOrderNoGet,
                            tvOrderFinish,
                            tvOrderAll,
                            tvOrderNoPay,
                        )
                        mViewModel.getCardOrderDepositIndex(true, orderType)
                    }
                }
            }
        }
    }

    /**
     * 初始化下拉刷新和上拉加载
     */
    private fun initRefresh() {
        mBind.apply {
            mPageRefresh.apply {
                setEmptyLayout(R.layout.ct_layout_empty)
                setPreloadIndex(4)
                setEnableRefresh(true)
                setEnableLoadMore(true)
                // Pull-down reloads the first page (true); pull-up asks for the next page (false)
                // of the same filter.
                onRefresh {
                    mViewModel.getCardOrderDepositIndex(true, orderType)
                }
                onLoadMore {
                    mViewModel.getCardOrderDepositIndex(false, orderType)
                }
            }
        }
    }

    /**
     * 初始化列表
     */
    private fun initList() {
        mBind.apply {
            mCardDeliverGoodsOrderAdapter =
                CardDeliverGoodsOrderAdapter(object : CtIActionListener {

                    // Every position other than -1 gets the same timer under key 1, which is null
                    // until a refreshed page with at least one order has arrived.
                    override fun getCountDownTimer(position: Int): CtCheapRvCountDownTimer? {
                        // 检查 position 是否有效
                        return if (position == -1) {
                            null
                        } else {
                            countDownMap.get(1)
                        }
                    }

                    override fun onCountDownFinish(position: Int) {
                        // Runs in the fragment's lifecycleScope, so a pending reload is dropped if
                        // the fragment is destroyed during the 3000 ms wait.
                        lifecycleScope.launch {
                            delay(3000)
                            // 取消所有的倒计时
                            closeCountDownTimer()
                            // 刷新列表
                            mBind.mPageRefresh.autoRefresh()
                        }
                    }
                }, {
                    // 点击列表的item
                    val bundle = Bundle().apply {
                        // The detail screen receives the order number under the "orderSn" key.
                        putString("orderSn", it.orderSn.getOrEmpty())
                    }
                    toStartActivity(CardTideOrderDeliverDetailActivity::class.java, bundle)
                }, {
                    // Type 2 cancels a deposit order and type 7 cancels a team order awaiting
                    // pickup; any other type does nothing here. The matching observer in
                    // onRequestSuccess reloads page one once the cancel reply arrives.
                    when (it.type) {
                        2 -> {
                            mViewModel.getCardOrderDepositCancel(it.orderSn.getOrEmpty())
                        }
                        7 -> {
                            mViewModel.getTeamWaitPickupCancel(it.orderSn.getOrEmpty())
                        }
                    }
                })
            rvCardOrder.apply {
                setHasFixedSize(true)
                // With no item animator, rows changed by updateList are redrawn without change
                // animations.
                itemAnimator = null
                layoutManager = LinearLayoutManager(requireActivity())
                adapter = mCardDeliverGoodsOrderAdapter
            }
        }
    }

    /**
     * 切换tab
     */
    fun updateOrderTabSelected(
        selectedTextView: TextView,
        unSelectedTextView1: TextView,
        unSelectedTextView2: TextView,
        unSelectedTextView3: TextView,
        unSelectedTextView4: TextView,
        unSelectedTextView5: TextView
    ) {
        // The first view gets the filled selected style and white text; the other five get a white
        // fill and the unselected text colour, all with a 45 dp corner radius. Callers must pass
        // all six tabs so none keeps a stale style.
        mBind.apply {
            selectedTextView.apply {
                background = selectedTextView.shapeBackground(
                    radius = 45.getDp(), solidColor = getResColor(selectedTextView, R.color.bg222222)
                )
                setTextColor(getResColor(selectedTextView, R.color.white))
            }
            unSelectedTextView1.apply {
                background = unSelectedTextView1.shapeBackground(
                    radius = 45.getDp(), solidColor = getResColor(unSelectedTextView1, R.color.white)
                )
                setTextColor(getResColor(unSelectedTextView1, R.color.text222222))
            }
            unSelectedTextView2.apply {
                background = unSelectedTextView2.shapeBackground(
                    radius = 45.getDp(), solidColor = getResColor(unSelectedTextView2, R.color.white)
                )
                setTextColor(getResColor(unSelectedTextView2, R.color.text222222))
            }
            unSelectedTextView3.apply {
                background = unSelectedTextView3.shapeBackground(
                    radius = 45.getDp(), solidColor = getResColor(unSelectedTextView3, R.color.white)
                )
                setTextColor(getResColor(unSelectedTextView3, R.color.text222222))
            }
            unSelectedTextView4.apply {
                background = unSelectedTextView4.shapeBackground(
                    radius = 45.getDp(), solidColor = getResColor(unSelectedTextView4, R.color.white)
                )
                setTextColor(getResColor(unSelectedTextView4, R.color.text222222))
            }
            unSelectedTextView5.apply {
                background = unSelectedTextView5.shapeBackground(
                    radius = 45.getDp(), solidColor = getResColor(unSelectedTextView5, R.color.white)
                )
                setTextColor(getResColor(unSelectedTextView5, R.color.text222222))
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // A refreshed page first cancels the running timer; a load-more page keeps it. On a refresh
        // with data, put(1, ...) then replaces that timer with a new one, so the replaced one is
        // never left ticking.
        mViewModel.getCardOrderDepositIndexData.observe(this) { aprn ->
            // 重置倒计时
            if (aprn.isRefresh) closeCountDownTimer()
            // 刷新数据
            mBind.apply {
                // A refreshed page is passed to updateList with false and switches between the
                // empty layout set in initRefresh and the content; a load-more page is passed with
                // true and never shows the empty layout.
                if (aprn.isRefresh) {
                    if (aprn.pageData.isEmpty()) {
                        mPageRefresh.showEmpty()
                    } else {
                        mPageRefresh.showContent()
                    }
                    // Example: a refresh returning three orders starts one new timer under key 1;
                    // a refresh returning none starts nothing and leaves key 1 as it was.
                    if (aprn.pageData.isNotEmpty()) {
                        // 倒计时
                        val countDownTimer = CtCheapRvCountDownTimer().apply {
                            startCountDown()
                        }
                        countDownMap.put(1, countDownTimer)
                    }
                    mCardDeliverGoodsOrderAdapter.updateList(false, aprn.pageData)
                    mPageRefresh.finishRefresh()
                } else {
                    mCardDeliverGoodsOrderAdapter.updateList(true, aprn.pageData)
                    mPageRefresh.finishLoadMore()
                }
                // Runs for both kinds of page, so load-more is switched off whenever the latest
                // page reports no further pages.
                mPageRefresh.setNoMoreData(!aprn.hasMore())
            }
        }
        // 取消订单回调
        mViewModel.getCardOrderDepositCancelData.observe(this) {
            // Both cancel replies reload page one of the current filter, which also restarts the
            // countdown when the new page has orders.
            mViewModel.getCardOrderDepositIndex(true, orderType)
        }
        // 待提货取消订单回调
        mViewModel.getTeamWaitPickupCancelData.observe(this) {
            mViewModel.getCardOrderDepositIndex(true, orderType)
        }
    }

    /**
     * 取消所有的倒计时
     */
    fun closeCountDownTimer() {
        // 遍历 SparseArray 并取消所有的倒计时
        for (i in 0 until countDownMap.size()) {
            countDownMap.keyAt(i)
            val countDownTimer = countDownMap.valueAt(i)
            // Cancelling does not remove the entry from countDownMap.
            countDownTimer?.cancelCountDownAndRemoveListener()
        }
    }

    override fun onResume() {
        super.onResume()
        // 取消所有的倒计时
        closeCountDownTimer()
        // Stops the old timer before asking for page one, so returning to the screen shows fresh
        // orders with a countdown started from the new result.
        mViewModel.getCardOrderDepositIndex(true, orderType)
    }

    override fun onDestroy() {
        // Cancels every stored timer so none keeps ticking after the fragment is gone; a delayed
        // reload from onCountDownFinish ends with lifecycleScope.
        super.onDestroy()
        // 取消所有的倒计时
        closeCountDownTimer()
    }

}
