/*
 * Shows a paged list of card purchase orders filtered by one of six status tabs, with
 * pull-to-refresh and load-more both going through the view model's getPurchaseOrderList. The
 * current filter lives in showType, and every tab click, refresh, resume, cancel result and
 * countdown finish asks for page one with it. Results arrive through the observers registered in
 * onRequestSuccess, which replace or append the adapter's list and settle the refresh widget. One
 * countdown timer, stored under key 1 in countDownMap, is handed to every row through the adapter
 * listener. A refresh result cancels that timer and starts a new one when the page has rows, and
 * resume and destroy also cancel it.
 */
package com.garronex.cardtide.ui.fragment.order

import android.os.Bundle
import android.util.SparseArray
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewFragment
import com.garronex.cardtide.databinding.FragmentCardPurchaseOrderBinding
import com.garronex.cardtide.ui.activity.order.CardPurchaseDetailOrderActivity
import com.garronex.cardtide.ui.activity.purchase.PurchaseViewModel
import com.garronex.cardtide.ui.adapter.CtCheapRvCountDownTimer
import com.garronex.cardtide.ui.adapter.CtIActionListener
import com.garronex.cardtide.ui.adapter.PurchaseOrderAdapter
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

class CardPurchaseOrderFragment :
    BaseViewFragment<PurchaseViewModel, FragmentCardPurchaseOrderBinding>() {

    private var mPurchaseOrderAdapter: PurchaseOrderAdapter? = null
    /**
     * Holds the timer shared by the rows. Only key 1 is ever written or read, so at most one entry
     * exists, and each put replaces the earlier timer.
     */
    private val countDownMap = SparseArray<CtCheapRvCountDownTimer>()
    /**
     * Sent as the type of every list request. It starts as "all" to match the tab highlighted in
     * initView.
     */
    private var showType: String = "all"
    override fun initView(savedInstanceState: Bundle?) {
        mBind.run {
            // Highlights the all tab first so the styling agrees with the initial value of
            // showType.
            updateOrderTabSelected(
                tvOrderAll,
                tvOrderIng,
                tvOrderApplying,
                tvOrderFinish,
                tvOrderCancel,
                tvOrderRefund
            )
        }
        initRefresh()
        initList()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.run {
            setOnclickNoRepeat(
                tvOrderAll,
                tvOrderIng,
                tvOrderApplying,
                tvOrderFinish,
                tvOrderCancel,
                tvOrderRefund
            ) {
                // Each branch sets showType, restyles the tabs with the clicked one passed first,
                // and then requests page one with isRefresh true, so the list is replaced rather
                // than appended. tvOrderIng sends "nopay" and tvOrderApplying sends "pay".
                when (it.id) {
                    R.id.tvOrderAll -> {
                        showType = "all"
                        updateOrderTabSelected(
                            tvOrderAll,
                            tvOrderIng,
                            tvOrderApplying,
                            tvOrderFinish,
                            tvOrderCancel,
                            tvOrderRefund
                        )
                        mViewModel.getPurchaseOrderList(isRefresh = true, type = showType)
                    }

                    R.id.tvOrderApplying -> {
                        showType = "pay"
                        updateOrderTabSelected(
                            tvOrderApplying,
                            tvOrderAll,
                            tvOrderIng,
                            tvOrderFinish,
                            tvOrderCancel,
                            tvOrderRefund
                        )
                        mViewModel.getPurchaseOrderList(isRefresh = true, type = showType)
                    }

                    R.id.tvOrderCancel -> {
                        showType = "invalid"
                        updateOrderTabSelected(
                            tvOrderCancel,
                            tvOrderAll,
                            tvOrderIng,
                            tvOrderApplying,
                            tvOrderFinish,
                            tvOrderRefund
                        )
                        mViewModel.getPurchaseOrderList(isRefresh = true, type = showType)
                    }

                    R.id.tvOrderFinish -> {
                        showType = "finish"
                        updateOrderTabSelected(
                            tvOrderFinish,
                            tvOrderAll,
                            tvOrderIng,
                            tvOrderApplying,
                            tvOrderCancel,
                            tvOrderRefund
                        )
                        mViewModel.getPurchaseOrderList(isRefresh = true, type = showType)
                    }

                    R.id.tvOrderIng -> {
                        showType = "nopay"
                        updateOrderTabSelected(
                            tvOrderIng,
                            tvOrderAll,
                            tvOrderApplying,
                            tvOrderFinish,
                            tvOrderCancel,
                            tvOrderRefund
                        )
                        mViewModel.getPurchaseOrderList(isRefresh = true, type = showType)
                    }

                    R.id.tvOrderRefund -> {
                        showType = "refund"
                        updateOrderTabSelected(
                            tvOrderRefund,
                            tvOrderAll,
                            tvOrderIng,
                            tvOrderApplying,
                            tvOrderFinish,
                            tvOrderCancel
                        )
                        mViewModel.getPurchaseOrderList(isRefresh = true, type = showType)
                    }
                }
            }
        }
    }

    private fun initRefresh() {
        mBind.mPageRefresh.run {
            setEmptyLayout(R.layout.ct_layout_empty)
            setEnableRefresh(true)
            setEnableLoadMore(true)
            // Both handlers read showType when they are called, so paging stays within the tab
            // selected at that moment.
            onRefresh {
                mViewModel.getPurchaseOrderList(isRefresh = true, type = showType)
            }
            onLoadMore {
                mViewModel.getPurchaseOrderList(isRefresh = false, type = showType)
            }
        }
    }


    private fun initList() {
        mBind.run {
            // The adapter takes three callbacks: the timer listener, a row click that opens the
            // detail screen, and a cancel action.
            mPurchaseOrderAdapter = PurchaseOrderAdapter(object : CtIActionListener {
                override fun getCountDownTimer(position: Int): CtCheapRvCountDownTimer? {
                    // Every valid position gets the same timer under key 1. The result is null for
                    // NO_POSITION, and also before any non-empty refresh has stored a timer.
                    return if (position == RecyclerView.NO_POSITION) null else {
                        countDownMap[1]
                    }
                }

                override fun onCountDownFinish(position: Int) {
                    // Waits 300 ms in the lifecycle scope, then cancels the timers and reloads
                    // page one of the current filter so the new order states appear. The coroutine
                    // is dropped if the lifecycle ends first.
                    lifecycleScope.launch {
                        delay(300)
                        closeCountDownTimer()
                        //倒计时结束 刷新数据
                        mViewModel.getPurchaseOrderList(isRefresh = true, type = showType)
                    }
                }

            },{
                val bundle = Bundle().apply {
                    // The detail screen receives the order number under the key "orderSn".
                    putString("orderSn", it.orderSn.getOrEmpty())
                }
                toStartActivity(CardPurchaseDetailOrderActivity::class.java, bundle)
            },{
                // The cancel result is observed in onRequestSuccess, which then reloads the
                // current tab.
                mViewModel.getPurchaseOrderCancel(it.orderSn.getOrEmpty())
            })
            rvCardOrder.run {
                setHasFixedSize(true)
                adapter = mPurchaseOrderAdapter
                layoutManager = LinearLayoutManager(requireActivity())
            }

        }
    }


    /**
     * Only the first argument gets the dark filled pill with white text. The other five are reset
     * to white pills with dark text, so callers must pass all six tabs with the chosen one first.
     */
    private fun updateOrderTabSelected(
        selectedTextView: TextView,
        unSelectedTextView1: TextView,
        unSelectedTextView2: TextView,
        unSelectedTextView3: TextView,
        unSelectedTextView4: TextView,
        unSelectedTextView5: TextView
    ) {
        mBind.run {
            selectedTextView.apply {
                val textColor = getResColor(R.color.bg222222)
                background = shapeBackground( solidColor = textColor, radius = 45.dp)
                setTextColor(getResColor(R.color.white))
            }
            unSelectedTextView1.apply {
                val textColor = getResColor(R.color.white)
                background = shapeBackground( solidColor = textColor, radius = 45.dp)
                setTextColor(getResColor(R.color.text222222))
            }
            unSelectedTextView2.apply {
                val textColor = getResColor(R.color.white)
                background = shapeBackground( solidColor = textColor, radius = 45.dp)
                setTextColor(getResColor(R.color.text222222))
            }
            unSelectedTextView3.apply {
                val textColor = getResColor(R.color.white)
                background = shapeBackground( solidColor = textColor, radius = 45.dp)
                setTextColor(getResColor(R.color.text222222))
            }
            unSelectedTextView4.apply {
                val textColor = getResColor(R.color.white)
                background = shapeBackground( solidColor = textColor, radius = 45.dp)
                setTextColor(getResColor(R.color.text222222))
            }
            unSelectedTextView5.apply {
                val textColor = getResColor(R.color.white)
                background = shapeBackground( solidColor = textColor, radius = 45.dp)
                setTextColor(getResColor(R.color.text222222))
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getPurchaseOrderListData.observe(this) {
            // A refresh result cancels running timers; a load-more result keeps the shared timer.
            if (it.isRefresh) closeCountDownTimer()
            mBind.run {
                // 刷新时，adapter为empty 界面显示为空
                if (it.isRefresh) {
                    // An empty first page shows the empty layout set in initRefresh. An empty
                    // load-more page is only appended to the list.
                    if (it.pageData.isEmpty()) mPageRefresh.showEmpty() else mPageRefresh.showContent(
                        false
                    )
                    if (it.pageData.isNotEmpty()) {
                        // The new timer is stored and started before updateList runs, so rows
                        // bound during the update can already fetch it through getCountDownTimer.
                        countDownMap.put(1, CtCheapRvCountDownTimer().apply { startCountDown() })
                    }
                    // Passing false replaces the whole list. The load-more branch passes true,
                    // which appends to the list instead.
                    mPurchaseOrderAdapter?.updateList(false, it.pageData)
                    mPageRefresh.finishRefresh()
                } else {
                    // 加载更多
                    mPurchaseOrderAdapter?.updateList(true, it.pageData)
                    mPageRefresh.finishLoadMore()
                }
                // Runs for both refresh and load-more results. When hasMore is false, the widget
                // stops offering further pages. For example, a refresh that returns the final page
                // disables load-more at once.
                mPageRefresh.setNoMoreData(!it.hasMore())
            }
        }

        mViewModel.getPurchaseOrderCancelData.observe(this){
            // Any cancel result reloads page one of the current filter, so the cancelled order
            // shows its new state or leaves the tab.
            mViewModel.getPurchaseOrderList(isRefresh = true, type = showType)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Both finish calls run because the failed request may have been either a refresh or a
        // load-more. This way neither spinner is left running.
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
        loadStatus.errorMessage.toast()
    }

    fun closeCountDownTimer() {
        // Walks the map by index and cancels each stored timer, removing its listener. The entries
        // themselves stay in the map until the next put under key 1 overwrites them.
        for (index in 0 until countDownMap.size()) {
            val key = countDownMap.keyAt(index)
            // get the object by the key.
            countDownMap.get(key)?.cancelCountDownAndRemoveListener()
        }
    }

    override fun onResume() {
        super.onResume()
        // Stops the old timer before the reload, for example when returning from the detail
        // screen. The refresh result then starts a fresh timer if rows come back.
        closeCountDownTimer()
        mViewModel.getPurchaseOrderList(isRefresh = true, type = showType)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the shared timer when the fragment is destroyed, so the countdown no longer runs
        // for a view that is gone.
        closeCountDownTimer()
    }
}
