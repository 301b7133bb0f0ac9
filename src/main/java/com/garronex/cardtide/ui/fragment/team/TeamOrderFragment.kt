/*
 * Shows a paged list of team orders filtered by one of five status tabs, with a single countdown
 * timer shared by all rows. Tab clicks, pull-to-refresh, load-more, onResume and a successful
 * cancel all call mViewModel.getTeamOrderList with the current showType, passing true for a first
 * page. The list observer then fills the adapter and updates the refresh layout. Each first-page
 * result cancels the existing timers and, when the page is not empty, starts a fresh one under key
 * 1 of countDownMap, which the adapter reads through CtIActionListener. When that timer finishes,
 * the fragment waits two seconds and auto-refreshes, which starts the cycle again.
 */
package com.garronex.cardtide.ui.fragment.team

import android.os.Bundle
import android.util.SparseArray
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewFragment
import com.garronex.cardtide.databinding.FragmentTeamOrderBinding
import com.garronex.cardtide.ui.activity.team.TeamOrderDetailActivity
import com.garronex.cardtide.ui.activity.team.TeamViewModel
import com.garronex.cardtide.ui.adapter.CardTeamOrderAdapter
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

class TeamOrderFragment : BaseViewFragment<TeamViewModel, FragmentTeamOrderBinding>() {

    private lateinit var mTeamOrderAdapter: CardTeamOrderAdapter
    /**
     * Status filter sent with every list request. Each tab click sets it to "all", "nopay", "pay",
     * "finish" or "invalid", and onResume reuses it, so the chosen tab is kept when the screen is
     * left and reopened.
     */
    private var showType: String = "all"

    /**
     * 存储多个vh的倒计时控制器
     */
    private val countDownMap = SparseArray<CtCheapRvCountDownTimer>()

    override fun initView(savedInstanceState: Bundle?) {

        mBind.apply {
            // Styles the All tab as selected on creation, matching the initial showType.
            // initRefresh and initList then run in also, after the styling.
            updateOrderTabSelected(tvOrderAll,tvOrderIng,tvOrderWaitClustering,tvOrderClustering,tvOrderCancel)
        }.also {
            initRefresh()
            initList()
        }

    }

    private fun initRefresh() {
        mBind.mPageRefresh.run {
            setEmptyLayout(R.layout.ct_layout_empty)
            setEnableLoadMore(true)
            // Refresh asks for the first page (true) and load-more for the next one (false), each
            // with the current showType.
            onRefresh {
                mViewModel.getTeamOrderList(true,showType)
            }
            onLoadMore {
                mViewModel.getTeamOrderList(false,showType)
            }
        }
    }

    private fun initList() {
        mTeamOrderAdapter = CardTeamOrderAdapter(object : CtIActionListener{
            override fun getCountDownTimer(position: Int): CtCheapRvCountDownTimer? {
                // Every position other than -1 gets the same timer from key 1, so all rows count
                // down from one shared timer rather than one per view holder.
                return if (position == -1) null else countDownMap[1]
            }

            override fun onCountDownFinish(position: Int) {
                // Runs in lifecycleScope, so the delayed refresh is dropped if the fragment is
                // destroyed first. After 2000 ms it cancels the timers, and autoRefresh fires the
                // onRefresh callback above, which reloads page one.
                lifecycleScope.launch {
                    delay(2000)
                    closeCountDownTimer()
                    mBind.mPageRefresh.autoRefresh()
                }
            }
        },{ item->
            Bundle().let {
                // The detail screen receives the order number under the key order_sn.
                it.putString("order_sn",item.orderSn.getOrEmpty())
                toStartActivity(TeamOrderDetailActivity::class.java,it)
            }
        },{
            // The result arrives through getTeamOrderCancelData, whose observer below shows a
            // toast and reloads the first page.
            mViewModel.getTeamOrderCancel(it.orderSn.getOrEmpty())
        } )
        mBind.rvCardOrder.run {
            setHasFixedSize(true)
            // With no item animator, rows rebound during countdowns or refreshes update in place
            // without change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mTeamOrderAdapter
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()

        mBind.apply {
            // Each branch sets showType, passes the clicked tab first to updateOrderTabSelected
            // and requests page one. The other four tabs may come in any order, since they all get
            // the same unselected style.
            setOnclickNoRepeat(tvOrderAll,tvOrderIng,tvOrderWaitClustering,tvOrderClustering,tvOrderCancel){
                when(it) {
                    tvOrderAll -> {
                        showType = "all"
                        updateOrderTabSelected(tvOrderAll,tvOrderIng,tvOrderWaitClustering,tvOrderClustering,tvOrderCancel)
                        mViewModel.getTeamOrderList(true,showType)
                    }
                    tvOrderIng -> {//未付款
                        showType = "nopay"
                        updateOrderTabSelected(tvOrderIng,tvOrderAll,tvOrderWaitClustering,tvOrderClustering,tvOrderCancel)
                        mViewModel.getTeamOrderList(true,showType)
                    }
                    tvOrderWaitClustering -> { //待拼箱
                        showType = "pay"
                        updateOrderTabSelected(tvOrderWaitClustering,tvOrderAll,tvOrderIng,tvOrderClustering,tvOrderCancel)
                        mViewModel.getTeamOrderList(true,showType)
                    }
                    tvOrderClustering -> { //已拼箱
                        showType = "finish"
                        updateOrderTabSelected(tvOrderClustering,tvOrderAll,tvOrderWaitClustering,tvOrderIng,tvOrderCancel)
                        mViewModel.getTeamOrderList(true,showType)
                    }
                    tvOrderCancel -> { //已取消
                        showType = "invalid"
                        updateOrderTabSelected(tvOrderCancel,tvOrderAll,tvOrderWaitClustering,tvOrderClustering,tvOrderIng)
                        mViewModel.getTeamOrderList(true,showType)
                    }
                }
            }
        }
    }

    /**
     * 更新 tab 选中状态
     */
    private fun updateOrderTabSelected(
        selectedTextView: TextView,
        unSelectedTextView1: TextView,
        unSelectedTextView2: TextView,
        unSelectedTextView3: TextView,
        unSelectedTextView4: TextView
    ) {
        // The first argument gets the dark fill with white text, and the other four get the white
        // fill with dark text, all with a 45 dp corner radius. After each call exactly one tab
        // looks selected.
        mBind.apply {

            // 选中的
            selectedTextView.background =
                selectedTextView.shapeBackground(
                    solidColor = selectedTextView.getResColor(R.color.bg222222),
                    radius = getDp(45)
                )
            selectedTextView.setTextColor(selectedTextView.getResColor(R.color.white))

            // 第一个未选中的
            unSelectedTextView1.background =
                unSelectedTextView1.shapeBackground(
                    solidColor = unSelectedTextView1.getResColor(R.color.white),
                    radius = getDp(45)
                )
            unSelectedTextView1.setTextColor(unSelectedTextView1.getResColor(R.color.text222222))

            // 第二个未选中的
            unSelectedTextView2.background =
                unSelectedTextView2.shapeBackground(
                    solidColor = unSelectedTextView2.getResColor(R.color.white),
                    radius = getDp(45)
                )
            unSelectedTextView2.setTextColor(unSelectedTextView2.getResColor(R.color.text222222))

            // 第三个未选中的
            unSelectedTextView3.background =
                unSelectedTextView3.shapeBackground(
                    solidColor = unSelectedTextView3.getResColor(R.color.white),
                    radius = getDp(45)
                )
            unSelectedTextView3.setTextColor(unSelectedTextView3.getResColor(R.color.text222222))
            // 第四个未选中的
            unSelectedTextView4.background =
                unSelectedTextView4.shapeBackground(
                    solidColor = unSelectedTextView4.getResColor(R.color.white),
                    radius = getDp(45)
                )
            unSelectedTextView4.setTextColor(unSelectedTextView4.getResColor(R.color.text222222))
        }
    }
    override fun onRequestSuccess() {
        super.onRequestSuccess()

        // Observing with this ties the observer to the fragment's lifecycle. On a refresh, an
        // empty page shows the empty layout and starts no timer. Otherwise a new timer is stored
        // before updateList runs, so rows bound from the new data find a running timer.
        mViewModel.getTeamOrderListData.observe(this){
            // A refresh stops the running timers before the list changes; a load-more page keeps
            // the running one.
            if (it.isRefresh) closeCountDownTimer()
            mBind.apply {
                if (it.isRefresh){
                    if (it.pageData.isEmpty())
                        mPageRefresh.showEmpty()
                    else
                        mPageRefresh.showContent()
                    // 列表不为空时启动新的计时器
                    if (it.pageData.isNotEmpty()) {
                        // put replaces the timer cancelled at the top of this observer, so key 1
                        // is the only entry countDownMap ever holds.
                        with(CtCheapRvCountDownTimer()){
                            startCountDown()
                            countDownMap.put(1, this)
                        }
                    }
                    mTeamOrderAdapter.updateList(false,it.pageData)
                    mPageRefresh.finishRefresh()
                }else{
                    // Load-more pages go through updateList with true, while a refresh passes
                    // false above.
                    mTeamOrderAdapter.updateList(true,it.pageData)
                    mPageRefresh.finishLoadMore()
                }
                // Turns off further load-more once hasMore reports no further pages, for refreshes
                // and appends alike.
                mPageRefresh.setNoMoreData(!it.hasMore())
            }

        }
        mViewModel.getTeamOrderCancelData.observe(this){
            toast("取消成功")
            mViewModel.getTeamOrderList(true,showType)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Both finish calls run because the failed request may have been either a refresh or a
        // load-more, so neither indicator is left running.
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
        toast(loadStatus.errorMessage)
    }

    override fun onResume() {
        super.onResume()
        // Timers are cancelled before the reload, and the observer starts a new one when data
        // arrives. This also reloads the list each time the fragment resumes, for example after
        // the detail screen closes.
        closeCountDownTimer()
        mViewModel.getTeamOrderList(true,showType)
    }

    override fun onDestroy() {
        super.onDestroy()
        closeCountDownTimer()
    }

    /**
     * Cancels each stored timer and removes its listener, but the entries stay in countDownMap
     * until a non-empty refresh replaces key 1.
     */
    private fun closeCountDownTimer() {
        for (i in 0 until countDownMap.size()) {
            val holderPos = countDownMap.keyAt(i)
            val cdObj = countDownMap.valueAt(i)
            cdObj?.cancelCountDownAndRemoveListener()
        }
    }
}
