/*
 * Shows the user's box orders as a paged list filtered by one of four status tabs, backed by
 * BoxViewModel. Tab clicks, pull-to-refresh, load-more, a finished countdown, a successful cancel
 * and each resume after the first data all go back to getBoxOrderList with the current orderType.
 * The view model's list and cancel results are observed in onRequestSuccess, which fills the
 * adapter and controls the refresh layout. One shared countdown timer, stored in countDownMap
 * under key 1, is handed to every row; it is cancelled on refresh, resume and destroy, and
 * recreated after each non-empty refresh.
 */
package com.garronex.cardtide.ui.fragment.order

import android.os.Bundle
import android.util.SparseArray
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewFragment
import com.garronex.cardtide.data.response.CardRoutineOrderModel
import com.garronex.cardtide.databinding.FragmentBoxOrderBinding
import com.garronex.cardtide.ui.activity.box.BoxOrderDetailActivity
import com.garronex.cardtide.ui.activity.box.BoxViewModel
import com.garronex.cardtide.ui.adapter.BoxOrderAdapter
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
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity

/**
 * 全部订单
 */
class BoxOrderFragment : BaseViewFragment<BoxViewModel, FragmentBoxOrderBinding>() {

    /**
     * These four values are the only ones assigned to orderType, and they are passed unchanged as
     * the filter argument of getBoxOrderList.
     */
    companion object {
        const val ALL = "all"


        const val NO_PAY = "nopay"


        const val INVALID = "invalid"


        const val FINISH = "finish"
    }


    /**
     * The filter of the selected tab; refresh, load-more and onResume all reuse it, so it must be
     * set before those reloads run.
     */
    var orderType: String = "all" //orderType：all全部,nopay：代付款, invalid 已取消,finish已完成
    private lateinit var mBoxOrderViewHolder: BoxOrderAdapter

    /**
     * Stays null until the first refresh result arrives, so onResume only reloads once data has
     * loaded at least once.
     */
    private var listData: List<CardRoutineOrderModel>? = null
    /**
     * Only key 1 is ever written or read, so every row shares a single timer.
     */
    private val countDownMap = SparseArray<CtCheapRvCountDownTimer?>()

    override fun initView(savedInstanceState: Bundle?) {
        with(getMBind()) {
            // The first argument is the highlighted tab, so All starts selected, which matches the
            // default orderType of ALL.
            updateOrderTabSelected(tvOrderAll, tvOrderIng, tvOrderFinish, tvOrderCancel)
        }
        initList()
        initRefresh()
    }


    override fun onBindViewClick() {
        super.onBindViewClick()
        with(getMBind()) {
            // Each branch stores the new filter, highlights the clicked tab (always passed first)
            // and reloads from page one with true.
            setOnclickNoRepeat(tvOrderAll, tvOrderIng, tvOrderFinish, tvOrderCancel) {
                when (it.id) {
                    tvOrderAll.id -> {
                        orderType = ALL
                        updateOrderTabSelected(tvOrderAll, tvOrderIng, tvOrderFinish, tvOrderCancel)
                        getMViewModel().getBoxOrderList(true, orderType)
                    }

                    tvOrderIng.id -> {
                        orderType = NO_PAY
                        updateOrderTabSelected(tvOrderIng, tvOrderAll, tvOrderFinish, tvOrderCancel)
                        getMViewModel().getBoxOrderList(true, orderType)
                    }

                    tvOrderFinish.id -> {
                        orderType = FINISH
                        updateOrderTabSelected(tvOrderFinish, tvOrderIng, tvOrderAll, tvOrderCancel)
                        getMViewModel().getBoxOrderList(true, orderType)
                    }

                    tvOrderCancel.id -> {
                        orderType = INVALID
                        updateOrderTabSelected(tvOrderCancel, tvOrderIng, tvOrderFinish, tvOrderAll)
                        getMViewModel().getBoxOrderList(true, orderType)
                    }
                }
            }
        }
    }


    /**
     * 设置下拉刷新
     */
    private fun initRefresh() {
        getMBind().mPageRefresh.apply {
            setEmptyLayout(R.layout.ct_layout_empty)
            // The value 4 is passed to the refresh layout as its preload index.
            setPreloadIndex(4)
            setEnableRefresh(true)
            setEnableLoadMore(true)
            // Pull-to-refresh passes true to reload from the start; load-more passes false to
            // fetch the next page of the same orderType.
            onRefresh {
                getMViewModel().getBoxOrderList(true, orderType)
            }

            onLoadMore() {
                getMViewModel().getBoxOrderList(false, orderType)
            }
        }
        //开始加载数据
        getMViewModel().getBoxOrderList(true, orderType)
    }


    private fun initList() {
        with(getMBind()) {
            // The adapter gets three things: the timer listener, a row click that opens the detail
            // screen, and a cancel action.
            mBoxOrderViewHolder = BoxOrderAdapter(object : CtIActionListener {
                override fun getCountDownTimer(position: Int): CtCheapRvCountDownTimer? {
                    // A position of -1 yields null; any other position yields the shared timer
                    // under key 1. For example, rows 0 and 7 get the same object.
                    return if (position == -1) {
                        null
                    } else {
                        countDownMap[1]
                    }
                }

                override fun onCountDownFinish(position: Int) {
                    // Waits 3000 ms, cancels the timers, then autoRefresh triggers onRefresh,
                    // which reloads page one for the current tab; lifecycleScope ends this job
                    // when the fragment's lifecycle is destroyed.
                    lifecycleScope.launch {
                        delay(3000)
                        closeCountDownTimer()
                        getMBind().mPageRefresh.autoRefresh()
                    }
                }
            }, {
                val bundle = Bundle()
                // The detail screen reads the order number from the "orderSn" extra; a null
                // orderSn is sent as an empty string.
                bundle.putString("orderSn", it.orderSn.getOrEmpty())
                toStartActivity(BoxOrderDetailActivity::class.java, bundle)
            }, {
                // The result arrives through getBoxOrderCancelData, which is observed in
                // onRequestSuccess.
                getMViewModel().getBoxOrderCancel(it.orderSn.getOrEmpty())
            }
            )
            rvCardOrder.apply {
                setHasFixedSize(true)
                // With no item animator, rows that rebind are redrawn without change animations.
                itemAnimator = null
                layoutManager = LinearLayoutManager(requireActivity())
                adapter = mBoxOrderViewHolder
            }
        }

    }


    /**
     * 更新订单标签选中状态
     */
    fun updateOrderTabSelected(
        selectedTv: TextView,
        otherTv1: TextView,
        otherTv2: TextView,
        otherTv3: TextView
    ) {
        // The selected tab gets a dark fill with white text, and the other three get a white fill
        // with dark text, all with a 45dp corner radius.
        with(getMBind()) {
            selectedTv.background =
                selectedTv.shapeBackground(
                    solidColor = selectedTv.getResColor(R.color.bg222222),
                    radius = getDp(45)
                )
            selectedTv.setTextColor(selectedTv.getResColor(R.color.white))

            otherTv1.background =
                otherTv1.shapeBackground(
                    solidColor = otherTv1.getResColor(R.color.white),
                    radius = getDp(45)
                )
            otherTv1.setTextColor(otherTv1.getResColor(R.color.text222222))
            otherTv2.background =
                otherTv2.shapeBackground(
                    solidColor = otherTv2.getResColor(R.color.white),
                    radius = getDp(45)
                )
            otherTv2.setTextColor(otherTv2.getResColor(R.color.text222222))
            otherTv3.background =
                otherTv3.shapeBackground(
                    solidColor = otherTv3.getResColor(R.color.white),
                    radius = getDp(45)
                )
            otherTv3.setTextColor(otherTv3.getResColor(R.color.text222222))
        }

    }


    /**
     * Both observers use this fragment as lifecycle owner, so they are delivered only while it is
     * active.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        //请求成功的状态处理

        //列表数据
        this.getMViewModel().getBoxOrderListData.observe(this) {
            // Any running timer is cancelled on a refresh; a new one is created only on a
            // refresh with non-empty data, and a load-more page keeps the running one.
            if (it.isRefresh()) closeCountDownTimer()
            getMBind().apply {
                if (it.isRefresh()) {
                    // listData is replaced only on a refresh; load-more pages never touch it.
                    listData = it.pageData
                    if (it.pageData.isEmpty()) {
                        mPageRefresh.showEmpty()
                    } else {
                        mPageRefresh.showContent()
                    }
                    if (!it.pageData.isEmpty()) {
                        val cp = CtCheapRvCountDownTimer()
                        cp.startCountDown()
                        // put replaces any earlier timer stored under key 1, so getCountDownTimer
                        // returns the new one from now on.
                        countDownMap.put(1, cp)
                    }
                    // The flag is false for a refresh page and true for a load-more page.
                    mBoxOrderViewHolder.updateList(false, it.pageData)
                    mPageRefresh.finishRefresh()
                } else {
                    mBoxOrderViewHolder.updateList(true, it.pageData)
                    mPageRefresh.finishLoadMore()
                }
                // When hasMore is false, the layout is told there is no more data, so load-more
                // stops firing.
                mPageRefresh.setNoMoreData(!it.hasMore())
            }

        }
        this.getMViewModel().getBoxOrderCancelData.observe(this) {
            toast("取消成功")
            // Reloads the current tab from page one so the cancelled order shows its new state.
            getMBind().mPageRefresh.autoRefresh()

        }

    }


    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        //请求异常的处理
        when (loadStatus.requestCode) {
            "api/order/index", "api/mysterybox/order/cancel" -> {
                toast(loadStatus.errorMessage)
                // Both finish calls are made because the failed request may have come from either
                // a refresh or a load-more.
                getMBind().mPageRefresh.finishRefresh()
                getMBind().mPageRefresh.finishLoadMore()
            }
        }
    }

    fun closeCountDownTimer() {
        // Cancels every stored timer and removes its listener; the entries stay in the map until a
        // later refresh replaces key 1.
        for (i in 0 until countDownMap.size()) {
            val k = countDownMap.keyAt(i)
            val count = countDownMap.valueAt(i)
            count?.cancelCountDownAndRemoveListener()
        }

    }


    override fun onResume() {
        super.onResume()

        // Stops the running countdown, then reloads page one if data has loaded before; on the
        // first resume listData is still null, so initRefresh's own load is not repeated.
        closeCountDownTimer()
        if (listData != null) {
            getMViewModel().getBoxOrderList(true, orderType)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timers when the fragment is destroyed.
        closeCountDownTimer()

    }


}
