/*
 * Shows the user's unopened card bags in a three-column grid with two filter tabs, pull-to-refresh
 * and paging. Every load goes through mViewModel.getTeamCardBagList, and the observer registered
 * in onRequestSuccess either replaces or appends the adapter's data. A single countdown timer is
 * shared by all rows through countDownMap. When it finishes, the list reloads from page one.
 * Tapping a bag asks for confirmation and then opens MineTeamOpenBagActivity with that bag.
 */
package com.garronex.cardtide.ui.activity.minebag

import android.os.Bundle
import android.util.SparseArray
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.widget.dialog.CardConfirmDialog
import com.garronex.cardtide.data.response.TeamCardBagListModel
import com.garronex.cardtide.databinding.ActivityMineWaitOpenBagBinding
import com.garronex.cardtide.ui.activity.minebag.adapter.MineWaitOpenBagAdapter
import com.garronex.cardtide.ui.adapter.CtCheapRvCountDownTimer
import com.garronex.cardtide.ui.adapter.CtIActionListener

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.shapeBackground
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity

class MineWaitOpenBagActivity : BaseViewActivity<MineCardBagViewModel, ActivityMineWaitOpenBagBinding>() {

    /**
     * Assigned in initList, so it must not be touched before initView has run.
     */
    private lateinit var mMineWaitOpenBagAdapter: MineWaitOpenBagAdapter
    /**
     * Filter value sent with every request: 1 when tvApproveOpen is selected, 0 when
     * tvNoApproveOpen is. It is kept so that refresh, load-more and onResume reuse the current
     * tab.
     */
    var showType = 1

    override fun initView(savedInstanceState: Bundle?) {
        // Styles the tabs to match the default showType of 1. No data is requested here, because
        // onResume loads the first page.
        updateOrderTabSelected(mBind.tvApproveOpen, mBind.tvNoApproveOpen)

        initList()
        initRefresh()
    }

    /**
     * The toolbar is hidden, so ivBack in the layout is the only back control handled here.
     */
    override fun showToolBar(): Boolean = false

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(
            views = arrayOf(
                mBind.ivBack,
                mBind.tvApproveOpen,
                mBind.tvNoApproveOpen
            )
        ) {
            if (it == mBind.ivBack){
                finish()
            }else if (it == mBind.tvApproveOpen){
                // Each tab click sets showType before reloading page one, so later load-more calls
                // page the same filter.
                showType = 1
                mViewModel.getTeamCardBagList(true, showType, "")
                updateOrderTabSelected(mBind.tvApproveOpen, mBind.tvNoApproveOpen)
            }else if (it == mBind.tvNoApproveOpen){
                showType = 0
                mViewModel.getTeamCardBagList(true, showType, "")
                updateOrderTabSelected(mBind.tvNoApproveOpen, mBind.tvApproveOpen)
            }
        }
    }

    private fun initRefresh() {
        mBind.mPageRefresh.apply {
            setEmptyLayout(R.layout.ct_layout_empty)
            setEnableLoadMore(true)
            // Passing true reloads the first page; onLoadMore passes false to fetch the next page
            // with the same showType.
            onRefresh {
                mViewModel.getTeamCardBagList(true, showType, "")
            }
            onLoadMore {
                mViewModel.getTeamCardBagList(false, showType, "")
            }
        }
    }
    /**
     * Only key 1 is ever written. Each put replaces the previous timer, and closeCountDownTimer
     * cancels entries without removing them.
     */
    private val countDownMap = SparseArray<CtCheapRvCountDownTimer?>()

    private fun initList() {
        mMineWaitOpenBagAdapter = MineWaitOpenBagAdapter(listener = object : CtIActionListener {
            override fun getCountDownTimer(position: Int): CtCheapRvCountDownTimer? {
                // Apart from -1, the position is ignored: every row gets the same shared timer. It
                // is null until a non-empty first page has arrived.
                if(position == -1){
                    return null
                }
                return countDownMap[1]
            }

            override fun onCountDownFinish(position: Int) {
                // Runs in lifecycleScope, so the 1.5 s wait and reload are dropped if the activity
                // is destroyed first. The timers are cancelled before the reload, and the refresh
                // result starts a new one.
                lifecycleScope.launch {
                    delay(1500)
                    closeCountDownTimer()
                    mViewModel.getTeamCardBagList(true, showType, "")
                }
            }
        }) { teamCardBagListModel ->
            showOpenPopup(teamCardBagListModel)
        }
        mBind.rvWaitOpenBag.apply {
            setHasFixedSize(true)
            adapter = mMineWaitOpenBagAdapter
            // Three columns, scrolling vertically.
            layoutManager = GridLayoutManager(
                this@MineWaitOpenBagActivity,
                3,
                RecyclerView.VERTICAL,
                false)
        }
    }

    /**
     * 显示开启弹窗
     */
    private fun showOpenPopup(teamCardBagListModel: TeamCardBagListModel) {
        CardConfirmDialog()
            .title("提示")
            .message("确认开启您的卡包")
            .negative("取消")
            .positiveBackground(
                this@MineWaitOpenBagActivity.getResColor(R.color.text01c1c2),
                12.dp
            )
            .negativeBackground(
                this@MineWaitOpenBagActivity.getResColor(R.color.bgF3F4F8),
                12.dp
            )
            .positive("开启")
            .positiveClick {
                val bundle = Bundle()
                // MineTeamOpenBagActivity must read the model with this same key.
                bundle.putParcelable("mTeamCardBagListModel", teamCardBagListModel)
                toStartActivity(MineTeamOpenBagActivity::class.java, bundle)
            }.show(supportFragmentManager)
    }

    /**
     * Restyles both tabs on each call, so passing the pair in swapped order is enough to switch
     * the highlight.
     */
    fun updateOrderTabSelected(selectedTextView: TextView,unSelectedTextView: TextView){
        //选中状态
        selectedTextView.background = selectedTextView.shapeBackground(
            strokeColor = selectedTextView.getResColor(R.color.bg222222), radius = 45.dp)
        selectedTextView.setTextColor( selectedTextView.getResColor(
            R.color.white
            ))
        //未选中状态
        unSelectedTextView.background = unSelectedTextView.shapeBackground(
            strokeColor = unSelectedTextView.getResColor(R.color.textf3f4f4), radius = 45.dp)
        unSelectedTextView.setTextColor(unSelectedTextView.getResColor(R.color.text222222))
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Each refresh emission first cancels every stored timer. Only a first-page refresh with
        // items creates a new one, so at most one timer stays live.
        mViewModel.getTeamCardBagListData.observe(this) { aprn ->
            if (aprn.isRefresh) closeCountDownTimer()
            mBind.apply {
                if (aprn.isRefresh) {
                    if (aprn.pageData.isEmpty()){
                        mPageRefresh.showEmpty()
                    }else{
                        mPageRefresh.showContent()
                    }
                    if (aprn.pageData.isNotEmpty()){
                        val countDownTimer = CtCheapRvCountDownTimer()
                        countDownTimer.startCountDown()
                        countDownMap.put(1, countDownTimer)
                    }
                    // A refresh passes false and a load-more passes true. This flag decides
                    // whether the page replaces the list or is added after it.
                    mMineWaitOpenBagAdapter.updateList(false, aprn.pageData)
                    mPageRefresh.finishRefresh()
                }else{
                    mMineWaitOpenBagAdapter.updateList(true, aprn.pageData)
                    mPageRefresh.finishLoadMore()
                }
                // Once hasMore() is false, load-more is turned off; the next refresh reopens it.
                mPageRefresh.setNoMoreData(!aprn.hasMore())
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Both finishers are called because this handler does not track whether a refresh or a
        // load-more failed.
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
        loadStatus.errorMessage.toast()
    }

    /**
     * Cancels each stored timer and removes its listener, which stops the ticks that rows receive
     * through getCountDownTimer.
     */
    fun closeCountDownTimer(){
        for (i in 0 until countDownMap.size()) {
            val key = countDownMap.keyAt(i)
            val value = countDownMap.valueAt(i)
            value?.cancelCountDownAndRemoveListener()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads page one on every resume, including the first start and the return from opening
        // a bag, so the list reflects any bag just opened.
        mViewModel.getTeamCardBagList(true, showType, "")
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2F)
            .init()
    }

    override fun onDestroy() {
        // Cancels the timers before the base teardown so no countdown keeps running after the
        // activity is gone.
        closeCountDownTimer()
        super.onDestroy()
    }

}
