/*
 * Shows auction goods in a two-column grid with tabs, keyword search, pull-to-refresh and paging,
 * plus buttons that open the bidding, own-goods, publish and earnest-money pages. Every list load
 * calls mViewModel.getAuctionBiddingIndexList(isRefresh, listType, mKeyword), and the results come
 * back through LiveData observed in onRequestSuccess. The unpaid-order response fills
 * isPayEarnestMoney, mAuctionStartPrice and the badge counts, and sets isGetNoPayOrderData, which
 * gates item clicks and the reload in onResume. All cards share one countdown timer, stored in
 * countDownMap under key 1; it is replaced on each non-empty refresh and cancelled when a
 * countdown ends and on destroy. Paying the earnest money is a chain of calls: dialog, then
 * getAuctionBiddingAddBorder, then getAuctionBiddingPayBzPullUp, then a wallet web page.
 */
package com.garronex.cardtide.ui.activity.auction

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.SparseArray
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.util.forEach
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.LiveDataEvent
import com.garronex.cardtide.app.widget.dialog.CardConfirmDialog
import com.garronex.cardtide.app.widget.recyclerview.RecycleViewGridDecoration
import com.garronex.cardtide.databinding.ActivityAuctionCenterBinding
import com.garronex.cardtide.ui.activity.wallet.WalletWebViewActivity
import com.garronex.cardtide.ui.adapter.AuctionCenterGoodsAdapter
import com.garronex.cardtide.ui.adapter.CtCheapRvCountDownTimer
import com.garronex.cardtide.ui.adapter.CtIActionListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResString
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.openKeyboard
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

/**
 * 竞拍中心页面
 */

class AuctionCenterActivity : BaseViewActivity<AuctionCenterViewModel, ActivityAuctionCenterBinding>() {

    override fun showToolBar(): Boolean {
        return false
    }

    /**
     * Stays false until the first unpaid-order response arrives. While it is false, item clicks do
     * nothing and onResume skips the reload. Because it turns true after that first response, the
     * success dialog can appear at most once per activity instance.
     */
    private var isGetNoPayOrderData = false

    /**
     * Only key 1 is ever written and read, so in practice this holds a single timer shared by the
     * whole list.
     */
    private val countDownMap = SparseArray<CtCheapRvCountDownTimer>()

    /**
     * Stays empty until the unpaid-order response arrives, and the publish button is ignored while
     * it is empty. An empty or "null" price from the server becomes "0.0".
     */
    private var mAuctionStartPrice = ""
    /**
     * Sent as the string "13" to getAuctionBiddingPayBzPullUp. No shown code changes it.
     */
    private var mPayType = 13
    /**
     * Filled from the response's isBz, with null read as 0. Any value other than 1 makes an item
     * click show the earnest-money dialog instead of opening the detail page.
     */
    private var isPayEarnestMoney = 0
    /**
     * Always the tab index plus one. For example, tab 0 sends listType 1 and tab 1 sends 2.
     */
    private var listType = 1
    private var currPage = 0
    /**
     * Rewritten with the trimmed text on every edit by afterTextChanged, so a refresh or paging
     * request uses the typed text even if search was never pressed.
     */
    private var mKeyword = ""
    private var mAuctionCenterGoodsAdapter: AuctionCenterGoodsAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        setLiveDataObserve()
        initTabView()
        initList()
        initSearchView()
        // Runs last because it issues the first requests, and those need listType already derived
        // from the tab and the adapter already attached.
        initPageRefresh()
    }

    private fun setLiveDataObserve() {
        // Any true value on this shared event reloads the current tab from page one with the
        // current keyword.
        LiveDataEvent.refreshAuctionCenter.observe(this) {
            if (it == true) {
                showLoadingExt("数据加载中...")
                mViewModel.getAuctionBiddingIndexList(
                    true,
                    listType, mKeyword
                )
            }
        }
    }

    private fun initTabView() {
        // Sets listType before any tab change happens, so the first request in initPageRefresh
        // already has a valid type.
        listType = currPage + 1
        mBind.auctionTab.setCurrentItem(currPage)
        // Every tab switch resets to a fresh first-page load of the new type, keeping the current
        // keyword.
        mBind.auctionTab.observeIndexChange { _, current, _, _ ->
            currPage = current
            listType = currPage + 1
            hideSearchKeyboard()
            showLoadingExt("数据加载中...")
            mViewModel.getAuctionBiddingIndexList(
                true,
                listType, mKeyword
            )
        }
    }

    private fun initSearchView() {
        mBind.ivSearchClear.clickNoRepeat {
            // setText("") triggers afterTextChanged, which empties mKeyword and hides this icon.
            // The list reloads here only when the field has no focus; while it is focused, the
            // user is left to search again.
            mBind.etSearch.setText("")
            if (!mBind.etSearch.hasFocus()) {
                mKeyword = mBind.etSearch.text.toString()
                hideSearchKeyboard()
                showLoadingExt("数据加载中...")
                mViewModel.getAuctionBiddingIndexList(
                    true,
                    listType, mKeyword
                )
            }
        }
        mBind.etSearch.setOnClickListener {
            mBind.etSearch.requestFocus()
            openKeyboard(mBind.etSearch)
        }
        // Returning false leaves the editor action unconsumed, so the default handling still runs
        // after the search request.
        mBind.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mKeyword = mBind.etSearch.text.toString().trim()
                hideSearchKeyboard()
                showLoadingExt("数据加载中...")
                mViewModel.getAuctionBiddingIndexList(
                    true,
                    listType, mKeyword
                )
            }
            false
        }
        mBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Keeps mKeyword in step with the field and shows the clear icon only when the trimmed
            // text is non-empty; for example, typing only spaces keeps it hidden.
            override fun afterTextChanged(s: Editable?) {
                mKeyword = mBind.etSearch.text.toString().trim()
                if (mKeyword.isNotEmpty()) {
                    mBind.ivSearchClear.visible()
                } else {
                    mBind.ivSearchClear.gone()
                }
            }
        })
    }

    private fun hideSearchKeyboard() {
        // Clearing focus first stops the field from reopening the keyboard. The keyboard is then
        // hidden using the field's window token.
        mBind.etSearch.clearFocus()
        val manager: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(mBind.etSearch.windowToken, 0)
    }

    private fun initList() {
        mAuctionCenterGoodsAdapter = AuctionCenterGoodsAdapter(object : CtIActionListener {
            override fun getCountDownTimer(position: Int): CtCheapRvCountDownTimer? { //倒计时相关的定时器 自行处理生命周期问题
                // Position -1 gets no timer. Every other position receives the same timer at key
                // 1, which is null before the first non-empty refresh.
                if (position == -1) {
                    return null
                } else {
                    return countDownMap.get(1) //写死1
                }
            }

            override fun onCountDownFinish(position: Int) {
                //处理倒计时结束事件
                lifecycleScope.launch {
                    delay(2000)
                    closeCountDownTimer()
                    mBind.mPageRefresh.autoRefresh()
                }
            }
        }) {
            // Does nothing until the unpaid-order data has arrived. After that, users without the
            // earnest money (isBz not 1) get the pay dialog, and everyone else opens the detail
            // page with the item id as "auctionId".
            if (isGetNoPayOrderData && isPayEarnestMoney != 1) {
                showAuctionEarnestMoneyDialog()
            } else if (isGetNoPayOrderData) {
                val bundle = Bundle()
                bundle.putString("auctionId", it.id.getOrEmpty())
                toStartActivity(AuctionDetailActivity::class.java, bundle)
            }
        }

        mBind.rvAuctionGoods.apply {
            this.setHasFixedSize(true)
            this.itemAnimator = null
            // Two columns, matching the 2 passed to the decoration, with 8dp spacing.
            this.layoutManager = GridLayoutManager(this@AuctionCenterActivity, 2)
            this.adapter = mAuctionCenterGoodsAdapter
            this.addItemDecoration(
                RecycleViewGridDecoration(
                    2,
                    getDp(8), 0
                )
            )
        }
    }

    /**
     * Cancels the timers but leaves them in the map. The next non-empty refresh overwrites key 1.
     */
    private fun closeCountDownTimer() {
        countDownMap.forEach { _, timer: CtCheapRvCountDownTimer? ->
            timer?.cancelCountDownAndRemoveListener()
        }
    }

    private fun initPageRefresh() {
        mBind.mPageRefresh.apply {
            // The image and text inside this empty layout are swapped in onRequestSuccess
            // depending on whether a keyword is set.
            setEmptyLayout(R.layout.auction_layout_empty)
            setEnableLoadMore(true)
            onRefresh {
                mViewModel.getAuctionBiddingIndexList(
                    true,
                    listType, mKeyword
                )
            }
            onLoadMore {
                mViewModel.getAuctionBiddingIndexList(
                    false,
                    listType, mKeyword
                )
            }
        }
        // The initial load requests the unpaid-order data and the first page of the current tab
        // together.
        showLoadingExt("数据加载中...")
        mViewModel.getAuctionBiddingGetNoPayOrder()
        mViewModel.getAuctionBiddingIndexList(true, listType, mKeyword)
    }

    override fun onBindViewClick() {
        mBind.ivBack.setOnClickListener {
            finish()
        }
        setOnclickNoRepeat(
            mBind.btnMineBidding, mBind.btnMineAuctionGoods, mBind.btnPublishAuction, mBind.tvRightTitle
        ) {
            hideSearchKeyboard()
            when (it.id) {
                R.id.tvRightTitle -> {
                    //参加竞拍的保证金列表
                    toStartActivity(AuctionEarnestMoneyActivity::class.java)
                }
                R.id.btnMineBidding -> {
                    toStartActivity(AuctionMineBiddingActivity::class.java)
                }
                R.id.btnMineAuctionGoods -> {
                    toStartActivity(AuctionMineGoodsActivity::class.java)
                }
                R.id.btnPublishAuction -> {
                    // Publishing is blocked until the unpaid-order response has supplied a start
                    // price.
                    if (mAuctionStartPrice.isEmpty()) return@setOnclickNoRepeat
                    val bundle = Bundle()
                    bundle.putString("startPrice", mAuctionStartPrice)
                    toStartActivity(AuctionPublishActivity::class.java, bundle)
                }
            }
        }
    }

    override fun onRequestSuccess() {
        with(mViewModel) {
            getAuctionBiddingIndexListData.observe(this@AuctionCenterActivity) { aprn ->
                dismissLoadingExt()
                with(mBind) {
                    // A refresh replaces the list and resets the timer. Load-more appends and
                    // leaves the timer running.
                    if (aprn.isRefresh) {
                        if (aprn.pageData.isEmpty()) {
                            mPageRefresh.showEmpty()
                            // The empty state shows a search-specific image and text when a
                            // keyword is set, and the general ones otherwise.
                            if (mKeyword.isNotEmpty()) {
                                mBind.mPageRefresh.stateLayout?.findViewById<ImageView>(R.id.loading_empty_img)
                                    ?.setImageResource(R.drawable.ic_auction_center_search_empty)
                                mBind.mPageRefresh.stateLayout?.findViewById<TextView>(R.id.loading_empty_text)
                                    ?.setText("暂无搜索内容\n换一个词试一试吧～")
                            } else {
                                mBind.mPageRefresh.stateLayout?.findViewById<ImageView>(R.id.loading_empty_img)
                                    ?.setImageResource(R.drawable.ic_auction_center_empty)
                                mBind.mPageRefresh.stateLayout?.findViewById<TextView>(R.id.loading_empty_text)
                                    ?.setText("暂无内容\n去其他地方看看吧～")
                            }
                        } else {
                            mPageRefresh.showContent()
                        }
                        // The old timer is always cancelled here. A new one is started only when
                        // the page has items.
                        closeCountDownTimer()
                        if (!aprn.pageData.isEmpty()) {
                            countDownMap.put(1, CtCheapRvCountDownTimer().apply { this.startCountDown() })
                        }
                        mAuctionCenterGoodsAdapter?.updateList(
                            true,
                            aprn.pageData
                        )
                        mPageRefresh.finishRefresh()
                    } else {
                        mAuctionCenterGoodsAdapter?.updateList(
                            false,
                            aprn.pageData
                        )
                        mPageRefresh.finishLoadMore()
                    }
                    // Marks the end of paging whenever the response reports no further pages,
                    // after either branch.
                    mPageRefresh.setNoMoreData(!aprn.hasMore())
                }
            }
            getAuctionBiddingGetNoPayOrderData.observe(this@AuctionCenterActivity) { entity ->
                with(mBind) {
                    isPayEarnestMoney = entity.isBz.getOrDefault(0)
                    mAuctionStartPrice = if (entity.price.isEmpty() || entity.price == "null") "0.0" else entity.price
                    // The success dialog shows only on the first response, and only when payData
                    // is above 0 (null counts as 0).
                    if (!isGetNoPayOrderData && entity.payData.getOrDefault() > 0) {
                        showAuctionSuccessDialog()
                    }
                    isGetNoPayOrderData = true
                    // num feeds the own-goods badge and num1 the bidding badge. Each is shown only
                    // above 0; for example, num 3 shows "3", and 0 or null hides the badge.
                    if (entity.num.getOrDefault() > 0) {
                        tvMineAuctionGoodsNum.visible()
                        tvMineAuctionGoodsNum.text = entity.num.getOrDefault().toString()
                    } else {
                        tvMineAuctionGoodsNum.gone()
                    }
                    if (entity.num1.getOrDefault() > 0) {
                        tvMineBiddingNum.visible()
                        tvMineBiddingNum.text = entity.num1.getOrDefault().toString()
                    } else {
                        tvMineBiddingNum.gone()
                    }
                }
            }
            // The add-border result is passed straight on with mPayType to request the payment
            // data.
            getAuctionBiddingAddBorderData.observe(this@AuctionCenterActivity) {
                mViewModel.getAuctionBiddingPayBzPullUp(it.getOrEmpty(), mPayType.toString())
            }

            getAuctionBiddingPayBzPullUpData.observe(this@AuctionCenterActivity) {
                val bundle = Bundle()
                // The payment result's string form is passed as the web page URL, with the fixed
                // label "B钱包" as type.
                bundle.putString("url", it.toString())
                bundle.putString("type", "B钱包")
                toStartActivity(
                    WalletWebViewActivity::class.java,
                    bundle
                )
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Both finishRefresh and finishLoadMore are called, because the failed request could have
        // been either kind.
        dismissLoadingExt()
        toast(loadStatus.errorMessage)
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
    }

    private fun showAuctionSuccessDialog() {
        CardConfirmDialog().title("提示")
            .message("有竞价成功的商品，点击前往支付")
            .positive(getResString(R.string.common_confirm))
            .negative(getResString(R.string.common_cancel))
            .positiveClick {
                val bundle = Bundle()
                // The flag "unpaid" = true is passed to the bidding page.
                bundle.putBoolean("unpaid", true)
                toStartActivity(AuctionMineBiddingActivity::class.java, bundle)
            }
            .show(supportFragmentManager)
    }

    private fun showAuctionEarnestMoneyDialog() {
        CardConfirmDialog().title("提示")
            .message("参与竞价需支付保证金\n交易成功后可在我的保证金申请退还")
            .positive("去支付")
            .negative(getResString(R.string.common_cancel))
            .positiveClick {
                // Starts the earnest-money chain, which ends in the wallet web page opened from
                // getAuctionBiddingPayBzPullUpData.
                mViewModel.getAuctionBiddingAddBorder()
            }
            .show(supportFragmentManager)
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .navigationBarColor(R.color.textf4f7fb)
            .statusBarDarkFont(true, 0.2f)
            .init()
        // Reloads only after the first unpaid-order response has arrived. Returning from other
        // pages then refreshes the badges, start price and earnest-money flag.
        if (isGetNoPayOrderData) {
            mViewModel.getAuctionBiddingGetNoPayOrder()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the shared countdown so it does not keep firing after the page is gone.
        closeCountDownTimer()
    }
}
