/*
 * Shows a free-market screen where the user narrows card listings through three nested category
 * levels, a search box and a sort bar, then pages through matching products in a three-column
 * grid. Startup runs a request chain through CardTradeViewModel: deck options arrive first, and
 * each level's observer requests the next level (deck, then series, then package), with the last
 * one triggering the product query. Filter state lives in mutable fields (isSeriesDeckId,
 * selectedPacket, selectedSubType, sortSlot, sortType, mKeyword) that getCardTradeList reads at
 * call time, so every handler must update them before it asks for a fresh page. Results come back
 * through LiveData observers registered in onRequestSuccess, and failures through onRequestError;
 * both paths close the loading dialog and the refresh layout's spinners.
 */
package com.garronex.cardtide.ui.activity.freemarket

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.app.widget.popup.FreeMarketSeriesPopup
import com.garronex.cardtide.app.widget.recyclerview.RecycleViewGridDecoration
import com.garronex.cardtide.app.widget.recyclerview.RecycleViewHorizontalDecoration
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.data.response.CardTradeMarketIndexModel
import com.garronex.cardtide.data.response.CardTradeShoppingStat
import com.garronex.cardtide.databinding.ActivityFreeMarketHomeBinding
import com.garronex.cardtide.ui.activity.login.LoginActivity
import com.garronex.cardtide.ui.activity.minebag.MineCloudWarehousesActivity
import com.garronex.cardtide.ui.activity.shoppingcart.ShoppingCartActivity
import com.garronex.cardtide.ui.activity.trade.CardTradeViewModel
import kotlin.math.abs
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.grid
import my.ktx.helper.ext.openKeyboard
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.showCompoundDrawables
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

/**
 * The listener classes built with this activity (package, sub-type, product and search-clear
 * handlers) are in the same module, so they can reach the internal fields and methods below, which
 * the private members would not allow.
 */
class FreeMarketHomeActivity : BaseViewActivity<CardTradeViewModel, ActivityFreeMarketHomeBinding>() {

    companion object {
        /**
         * Direction strings passed as sortType to getTradeMarketIndex; a sort column chosen anew
         * always starts at TYPE_SORT_DESC.
         */
        const val TYPE_SORT_ASC = "asc"
        const val TYPE_SORT_DESC = "desc"

        /**
         * Level codes passed as the second argument of getYCSeries; the observers in
         * onRequestSuccess treat getYCDeckData, getYCCardData and getYCPagData as the answers to
         * these three levels in turn.
         */
        const val TYPE_LEVEL_DECK = "1"
        const val TYPE_LEVEL_SERIES = "2"
        const val TYPE_LEVEL_PACKAGE = "3"

        /**
         * Sort column ids stored in sortSlot; TYPE_SORT_NUM also seeds timeSlot, which shares the
         * same value 1.
         */
        const val TYPE_SORT_NUM = 1
        const val TYPE_SORT_RISE = 2
        const val TYPE_SORT_HOT = 3
        const val TYPE_SORT_PRICE = 4

    }

    /**
     * 是否前往云仓库
     */
    private var isGoCloudWarehouses = false

    /**
     * Last shopping-cart stat received; it stays null until the first response arrives, and
     * onResume uses that null to skip a re-fetch.
     */
    private var mCardTradeShoppingStat: CardTradeShoppingStat? = null

    /**
     * Title shown on tvCardSeries and handed to the series popup as the current choice.
     */
    private var selectedSeriesName = "全部"
    /**
     * Id of the chosen series-level entry; reset to the first entry of mSeriesArrList each time
     * that list is reloaded.
     */
    internal var selectedPacket = "0"
    internal var selectedSubType = "0"
    /**
     * Direction of the active sort column, flipped by repeat taps on the same header.
     */
    private var sortType = TYPE_SORT_DESC
    /**
     * Both market values are sent unchanged with every product query; nothing in this class
     * changes either one.
     */
    private var marketCardType = 1
    private var marketType = 1
    /**
     * Deck-level options with a prepended 全部 entry; the list stays empty until the first deck
     * response, and that emptiness gates both the series popup and the pull-to-refresh path.
     */
    private val mDeckNameArrList = arrayListOf<CardSeriesModel>()
    /**
     * Series-level options shown in rvCardPackage, rebuilt whenever a deck-level load finishes or
     * the deck choice changes.
     */
    private val mSeriesArrList = arrayListOf<CardSeriesModel>()
    /**
     * Package-level options shown in rvCardSubType, rebuilt after each series-level load.
     */
    private val mPackageArrList = arrayListOf<CardSeriesModel>()

    /**
     * Time window sent with every product query; no handler here changes it.
     */
    private var timeSlot = TYPE_SORT_NUM
    /**
     * Active sort column; it starts at TYPE_SORT_HOT, which is why initList draws the down arrow
     * on tvMarketSortHot only.
     */
    private var sortSlot = TYPE_SORT_HOT
    /**
     * Id of the chosen deck; it starts as "0", the same code used for the deck-level request, and
     * in this class only the series popup changes it.
     */
    internal var isSeriesDeckId = "0"
    /**
     * Current search text; it is updated on every edit, not only on the search key, so sort taps,
     * pull-to-refresh and paging all use whatever is typed at that moment.
     */
    internal var mKeyword = ""


    /**
     * initList runs first so the adapters exist before initPageRefresh issues the first requests,
     * whose observers call setModels on those lists.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initList()
        initSearchView()
        initPageRefresh()
    }

    /**
     * Tapping the field opens the keyboard, the IME search action runs a fresh query, and plain
     * edits only update mKeyword and toggle the clear icon.
     */
    private fun initSearchView() = mBind.apply {
        ivSearchClear.clickNoRepeat(action = FreeMarketSearchClickListener(this, this@FreeMarketHomeActivity))
        etSearch.setOnClickListener {
            etSearch.requestFocus()
            etSearch.openKeyboard()
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs after the query is started.
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mKeyword = etSearch.text.toString().trim()
                hideSearchKeyboard()
                showLoadingExt("数据加载中...")
                // true asks for the first page, so the grid is replaced rather than appended to.
                getCardTradeList(true)
            }
            false
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // No request is made here; the new text only takes effect with the next query, such as
            // a sort tap or a refresh.
            override fun afterTextChanged(s: Editable?) {
                mKeyword = etSearch.text.toString().trim()
                if (mKeyword.isNotEmpty()) {
                    ivSearchClear.visible()
                } else {
                    ivSearchClear.gone()
                }
            }
        })
    }

    /**
     * The arrow icons set here must match the initial sortSlot and sortType, because the click
     * handlers only redraw icons and never read them back to decide the state.
     */
    private fun initList() {
        mBind.apply {
            tvCardSeries.showCompoundDrawables(
                getDp(16),
                getDp(12),
                getResDrawable(R.drawable.ic_free_market_series_arrow),
                null,
                null,
                null
            )

            tvCardClassify.showCompoundDrawables(
                getDp(18),
                getDp(18),
                null,
                getResDrawable(R.drawable.ic_free_market_classfiy_icon),
                null,
                null,
            )

            tvMarketSortPrice.showCompoundDrawables(
                getDp(14),
                getDp(14),
                getResDrawable(R.drawable.ic_trade_market_sort_n),
                null,
                null,
                null,
            )
            tvMarketSortDealNum.showCompoundDrawables(
                getDp(14),
                getDp(14),
                getResDrawable(R.drawable.ic_trade_market_sort_n),
                null,
                null,
                null,
            )
            tvMarketSortRise.showCompoundDrawables(
                getDp(14),
                getDp(14),
                getResDrawable(R.drawable.ic_trade_market_sort_n),
                null,
                null,
                null,
            )
            // Hot gets the down arrow because sortSlot starts at TYPE_SORT_HOT and sortType at
            // TYPE_SORT_DESC.
            tvMarketSortHot.showCompoundDrawables(
                getDp(14),
                getDp(14),
                getResDrawable(R.drawable.ic_trade_market_sort_down),
                null,
                null,
                null,
            )

            toolbarLayout.setOnScrimesShowListener(ScrimsShowListener())

            // verticalOffset is 0 when the bar is fully expanded and grows negative as it
            // collapses, so abs gives the collapsed distance; once that reaches getDp(141) pixels
            // the root turns white, and scrolling back below it restores the light background.
            appbar.addOnOffsetChangedListener { _, verticalOffset ->
                // 折叠到一定高度后切换根布局背景色
                if (abs(verticalOffset) >= getDp(141)) {
                    clFreeMarketRoot.setBackgroundColor(Color.parseColor("#ffffff"))
                } else {
                    clFreeMarketRoot.setBackgroundColor(Color.parseColor("#F4F7FB"))
                }
            }

            //卡包列表
            rvCardPackage.linear(RecyclerView.HORIZONTAL).setup {
                // Items are the series-level models from mSeriesArrList; binding and taps are
                // handled by classes that receive this activity.
                addType<CardSeriesModel>(R.layout.item_free_market_card_package)
                onBind(PackageItemBinder(this@FreeMarketHomeActivity))
                onClick(
                    R.id.rootItem,
                    PackageClickListener(this@FreeMarketHomeActivity, this)
                )
            }

            rvCardPackage.addItemDecoration(
                RecycleViewHorizontalDecoration(
                    getDp(10),
                    getDp(16)
                )
            )

            //卡包子类型列表
            rvCardSubType.linear(RecyclerView.HORIZONTAL).setup {
                // Items are the package-level models from mPackageArrList.
                addType<CardSeriesModel>(R.layout.item_free_market_card_sub_type)
                onBind(SubTypeBindListener(this@FreeMarketHomeActivity))
                onClick(
                    R.id.rootItem,
                    SubTypeClickListener(this@FreeMarketHomeActivity, this)
                )
            }
            rvCardSubType.addItemDecoration(
                RecycleViewHorizontalDecoration(
                    getDp(3),
                    getDp(16)
                )
            )

            //商品列表
            rvMarketProduct.grid(3).setup {
                // Product cards from getTradeMarketIndexData, replaced on refresh and appended on
                // load-more.
                addType<CardTradeMarketIndexModel>(R.layout.item_free_market_product)
                onBind(FreeMarketProductBinder(this@FreeMarketHomeActivity))
                onClick(
                    R.id.rootItem,
                    FreeMarketProductClickListener(this@FreeMarketHomeActivity)
                )
            }
            // The decoration is given 3, the same column count as grid(3) above.
            rvMarketProduct.addItemDecoration(
                RecycleViewGridDecoration(
                    3,
                    getDp(10),
                    0
                )
            )
        }
    }

    /**
     * All listed views share one no-repeat handler that first hides the keyboard and then
     * dispatches on the view id.
     */
    override fun onBindViewClick() {
        mBind.apply {
            ivBack.setOnClickListener { finish() }
            setOnclickNoRepeat(
                tvCardSeries,
                tvCardClassify,
                tvMarketSortPrice,
                tvMarketSortDealNum,
                tvMarketSortRise,
                tvMarketSortHot,
                ivFreeMarketRank,
                ivFreeMarketWarehouse,
                ivTradeShoppingCart
            ) {
                hideSearchKeyboard()
                when (it.id) {
                    R.id.tvCardSeries -> {
                        // The popup needs the deck list, so taps before the first deck response do
                        // nothing.
                        if (mDeckNameArrList.isNotEmpty()) {
                            showSeriesPopup()
                        }
                    }

                    R.id.tvCardClassify -> {
                        //卡包分类
                        toStartActivity(FreeMarketCardPackageClassifyActivity::class.java)
                    }

                    R.id.ivTradeShoppingCart -> {
                        //购物车
                        if (MyUtils.isNoLogin()) {
                            toStartActivity(LoginActivity::class.java)
                        } else {
                            val bundle = Bundle()
                            bundle.putBoolean("isFreeMarket", true)
                            toStartActivity(
                                ShoppingCartActivity::class.java,
                                bundle
                            )
                        }
                    }

                    R.id.ivFreeMarketWarehouse -> {
                        //我的仓库
                        if (MyUtils.isNoLogin()) {
                            toStartActivity(LoginActivity::class.java)
                        } else {
                            // Raised so onResume reloads the product list once the user returns
                            // from the warehouse screen.
                            isGoCloudWarehouses = true
                            toStartActivity(MineCloudWarehousesActivity::class.java)
                        }
                    }

                    R.id.tvMarketSortDealNum -> {
                        //成交量
                        if (sortSlot != TYPE_SORT_NUM) {
                            tvMarketSortRise.showCompoundDrawables(
                                getDp(14),
                                getDp(14),
                                getResDrawable(R.drawable.ic_trade_market_sort_n),
                                null,
                                null,
                                null,
                            )
                            tvMarketSortPrice.showCompoundDrawables(
                                getDp(14),
                                getDp(14),
                                getResDrawable(R.drawable.ic_trade_market_sort_n),
                                null,
                                null,
                                null,
                            )
                            tvMarketSortDealNum.showCompoundDrawables(
                                getDp(14),
                                getDp(14),
                                getResDrawable(R.drawable.ic_trade_market_sort_down),
                                null,
                                null,
                                null,
                            )
                            tvMarketSortHot.showCompoundDrawables(
                                getDp(14),
                                getDp(14),
                                getResDrawable(R.drawable.ic_trade_market_sort_n),
                                null,
                                null,
                                null,
                            )

                            sortSlot = TYPE_SORT_NUM
                            sortType = TYPE_SORT_DESC
                        } else {
                            if (sortType == TYPE_SORT_DESC) {
                                sortType = TYPE_SORT_ASC
                                tvMarketSortDealNum.showCompoundDrawables(
                                    getDp(14),
                                    getDp(14),
                                    getResDrawable(R.drawable.ic_trade_market_sort_up),
                                    null,
                                    null,
                                    null,
                                )
                            } else {
                                sortType = TYPE_SORT_DESC
                                tvMarketSortDealNum.showCompoundDrawables(
                                    getDp(14),
                                    getDp(14),
                                    getResDrawable(R.drawable.ic_trade_market_sort_down),
                                    null,
                                    null,
                                    null,
                                )
                            }
                        }
                        // Every sort tap, including a plain direction flip, reloads from the first
                        // page.
                        showLoadingExt("数据加载中...")
                        getCardTradeList(true)
                    }

                    R.id.tvMarketSortRise -> {
                        //涨幅
                        if (sortSlot != TYPE_SORT_RISE) {
                            tvMarketSortRise.showCompoundDrawables(
                                getDp(14),
                                getDp(14),
                                getResDrawable(R.drawable.ic_trade_market_sort_down),
                                null,
                                null,
                                null,
                            )
                            tvMarketSortPrice.showCompoundDrawables(
                                getDp(14),
                                getDp(14),
                                getResDrawable(R.drawable.ic_trade_market_sort_n),
                                null,
                                null,
                                null,
                            )
                            tvMarketSortDealNum.showCompoundDrawables(
                                getDp(14),
                                getDp(14),
                                getResDrawable(R.drawable.ic_trade_market_sort_n),
                                null,
                                null,
                                null,
                            )
                            tvMarketSortHot.showCompoundDrawables(
                                getDp(14),
                                getDp(14),
                                getResDrawable(R.drawable.ic_trade_market_sort_n),
                                null,
                                null,
                                null,
                            )

                            sortSlot = TYPE_SORT_RISE
                            sortType = TYPE_SORT_DESC
                        } else {
                            if (sortType == TYPE_SORT_DESC) {
                                sortType = TYPE_SORT_ASC
                                tvMarketSortRise.showCompoundDrawables(
                                    getDp(14),
                                    getDp(14),
                                    getResDrawable(R.drawable.ic_trade_market_sort_up),
                                    null,
                                    null,
                                    null,
                                )
                            } else {
                                sortType = TYPE_SORT_DESC
                                tvMarketSortRise.showCompoundDrawables(
                                    getDp(14),
                                    getDp(14),
                                    getResDrawable(R.drawable.ic_trade_market_sort_down),
                                    null,
                                    null,
                                    null,
                                )
                            }
                        }
                        showLoadingExt("数据加载中...")
                        getCardTradeList(true)
                    }

                    R.id.tvMarketSortPrice -> {
                        //价格

                        if (sortSlot != TYPE_SORT_PRICE) {
                            tvMarketSortRise.showCompoundDrawables(
                                getDp(14),
                                getDp(14),
                                getResDrawable(R.drawable.ic_trade_market_sort_n),
                                null,
                                null,
                                null,
                            )
                            tvMarketSortPrice.showCompoundDrawables(
                                getDp(14),
                                getDp(14),
                                getResDrawable(R.drawable.ic_trade_market_sort_down),
                                null,
                                null,
                                null,
                            )
                            tvMarketSortDealNum.showCompoundDrawables(
                                getDp(14),
                                getDp(14),
                                getResDrawable(R.drawable.ic_trade_market_sort_n),
                                null,
                                null,
                                null,
                            )
                            tvMarketSortHot.showCompoundDrawables(
                                getDp(14),
                                getDp(14),
                                getResDrawable(R.drawable.ic_trade_market_sort_n),
                                null,
                                null,
                                null,
                            )

                            sortSlot = TYPE_SORT_PRICE
                            sortType = TYPE_SORT_DESC
                        } else {
                            if (sortType == TYPE_SORT_DESC) {
                                sortType = TYPE_SORT_ASC
                                tvMarketSortPrice.showCompoundDrawables(
                                    getDp(14),
                                    getDp(14),
                                    getResDrawable(R.drawable.ic_trade_market_sort_up),
                                    null,
                                    null,
                                    null,
                                )
                            } else {
                                sortType = TYPE_SORT_DESC
                                tvMarketSortPrice.showCompoundDrawables(
                                    getDp(14),
                                    getDp(14),
                                    getResDrawable(R.drawable.ic_trade_market_sort_down),
                                    null,
                                    null,
                                    null,
                                )
                            }
                        }
                        showLoadingExt("数据加载中...")
                        getCardTradeList(true)
                    }

                    R.id.tvMarketSortHot -> {
                        //热度
                        if (sortSlot != TYPE_SORT_HOT) {
                            tvMarketSortRise.showCompoundDrawables(
                                getDp(14),
                                getDp(14),
                                getResDrawable(R.drawable.ic_trade_market_sort_n),
                                null,
                                null,
                                null,
                            )
                            tvMarketSortPrice.showCompoundDrawables(
                                getDp(14),
                                getDp(14),
                                getResDrawable(R.drawable.ic_trade_market_sort_n),
                                null,
                                null,
                                null,
                            )
                            tvMarketSortDealNum.showCompoundDrawables(
                                getDp(14),
                                getDp(14),
                                getResDrawable(R.drawable.ic_trade_market_sort_n),
                                null,
                                null,
                                null,
                            )
                            tvMarketSortHot.showCompoundDrawables(
                                getDp(14),
                                getDp(14),
                                getResDrawable(R.drawable.ic_trade_market_sort_down),
                                null,
                                null,
                                null,
                            )

                            sortSlot = TYPE_SORT_HOT
                            sortType = TYPE_SORT_DESC
                        } else {
                            if (sortType == TYPE_SORT_DESC) {
                                sortType = TYPE_SORT_ASC
                                tvMarketSortHot.showCompoundDrawables(
                                    getDp(14),
                                    getDp(14),
                                    getResDrawable(R.drawable.ic_trade_market_sort_up),
                                    null,
                                    null,
                                    null,
                                )
                            } else {
                                sortType = TYPE_SORT_DESC
                                tvMarketSortHot.showCompoundDrawables(
                                    getDp(14),
                                    getDp(14),
                                    getResDrawable(R.drawable.ic_trade_market_sort_down),
                                    null,
                                    null,
                                    null,
                                )
                            }
                        }
                        showLoadingExt("数据加载中...")
                        getCardTradeList(true)
                    }
                }
            }
        }
    }

    /**
     * 隐藏搜索键盘
     */
    internal fun hideSearchKeyboard() {
        // Focus is cleared as well as the keyboard hidden, so the field no longer holds the caret;
        // the flag 0 adds no extra conditions to the hide request.
        mBind.etSearch.clearFocus()
        val imm =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            mBind.etSearch.windowToken,
            0
        )
    }

    /**
     * 显示系列列表弹框
     */
    private fun showSeriesPopup() {
        // Choosing an entry always updates the label, but only a different deck id restarts the
        // chain at the series level, which then reloads packages and products; choosing the same
        // deck again sends no request.
        XPopup.Builder(this)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(
                FreeMarketSeriesPopup(
                    this,
                    selectedSeriesName,
                    mDeckNameArrList
                ) {
                    selectedSeriesName = it.title.getOrEmpty()
                    mBind.tvCardSeries.text = selectedSeriesName
                    if (isSeriesDeckId != it.id.getOrEmpty()) {
                        isSeriesDeckId = it.id.getOrEmpty()
                        showLoadingExt("数据加载中...")
                        mViewModel.getYCSeries(isSeriesDeckId, TYPE_LEVEL_SERIES)
                    }
                }
            ).show()
    }

    /**
     * showEmpty in the data observer displays the ct_layout_empty layout set here.
     */
    private fun initPageRefresh() {
        mBind.mPageRefresh.apply {
            setEmptyLayout(R.layout.ct_layout_empty)
            setEnableLoadMore(true)
            onRefresh {
                // If the deck list never loaded, for example because the first request failed,
                // pull-to-refresh restarts the whole chain instead of querying products with
                // unloaded filters.
                if (mDeckNameArrList.isEmpty()) {
                    mViewModel.getYCSeries("0", TYPE_LEVEL_DECK)
                } else {
                    getCardTradeList(true)
                }
            }
            onLoadMore {
                getCardTradeList(false)
            }
        }

        // Starts the startup chain; the loading dialog stays up until getTradeMarketIndexData
        // delivers at the chain's end or onRequestError fires.
        showLoadingExt("数据加载中...")
        mViewModel.getTradeShoppingStat()
        mViewModel.getYCSeries("0", TYPE_LEVEL_DECK)
    }

    /**
     * Joins the three level ids into one comma string: with isSeriesDeckId "12", selectedPacket
     * "0" and selectedSubType "0" the filter is "12,0,0". isRefresh is forwarded so the response
     * can say whether to replace or append.
     */
    internal fun getCardTradeList(isRefresh: Boolean) {
        mViewModel.getTradeMarketIndex(
            isRefresh,
            marketCardType,
            "$isSeriesDeckId,$selectedPacket,$selectedSubType",
            timeSlot,
            sortSlot,
            sortType,
            mKeyword,
            marketType
        )
    }

    /**
     * Each category observer prepends a 全部 entry, selects index 0 and requests the next level, so
     * a deck change always resets the series and package choices before products reload.
     */
    override fun onRequestSuccess() {
        mViewModel.getYCDeckData.observe(this) {
            mDeckNameArrList.clear()
            mDeckNameArrList.add(CardSeriesModel("0", "全部"))
            mDeckNameArrList.addAll(it)

            // The current deck id is used, so the chosen deck is kept while the lower levels are
            // rebuilt.
            mViewModel.getYCSeries(isSeriesDeckId, TYPE_LEVEL_SERIES)
        }

        mViewModel.getYCCardData.observe(this) {
            mSeriesArrList.clear()
            mSeriesArrList.add(CardSeriesModel("0", "全部"))
            mSeriesArrList.addAll(it)
            // Index 0 is the entry just prepended, so the package selection resets to it on every
            // series reload.
            selectedPacket = mSeriesArrList.getOrNull(0)?.id.getOrEmpty()
            mBind.rvCardPackage.setModels(mSeriesArrList)
            // The package level is keyed by both parent ids, e.g. "12,0" for deck 12 with the
            // first series entry's id "0".
            mViewModel.getYCSeries("$isSeriesDeckId,$selectedPacket", TYPE_LEVEL_PACKAGE)
        }

        mViewModel.getYCPagData.observe(this) {
            mPackageArrList.clear()
            mPackageArrList.add(CardSeriesModel("0", "全部"))
            mPackageArrList.addAll(it)

            // As above, the sub-type selection falls back to the prepended first entry.
            selectedSubType = mPackageArrList.getOrNull(0)?.id.getOrEmpty()
            mBind.rvCardSubType.setModels(mPackageArrList)

            // End of the chain: a startup load or a deck change reaches the product query only
            // through this call.
            getCardTradeList(true)
        }

        // Loading is dismissed for refresh and load-more alike; the refresh branch switches
        // between the empty and content views before replacing the models.
        mViewModel.getTradeMarketIndexData.observe(this) { aprn ->
            dismissLoadingExt()
            mBind.apply {
                if (aprn.isRefresh) {
                    if (aprn.pageData.isEmpty()) {
                        mPageRefresh.showEmpty()
                    } else {
                        mPageRefresh.showContent()
                    }
                    rvMarketProduct.setModels(aprn.pageData)
                    mPageRefresh.finishRefresh()
                } else {
                    rvMarketProduct.addModels(aprn.pageData)
                    mPageRefresh.finishLoadMore()
                }
                // Set on every response, so a later refresh that reports more pages turns
                // load-more back on.
                mPageRefresh.setNoMoreData(aprn.hasMore().not())
            }
        }

        mViewModel.getTradeShoppingStatData.observe(this) {
            mCardTradeShoppingStat = it
            // getOrDefault(0) is used for both the visibility check and the badge text, so they
            // always agree; a total of 0 or less hides the badge.
            if (it.total.getOrDefault(0) > 0) {
                mBind.tvTradeShoppingCartNum.visible()
            } else {
                mBind.tvTradeShoppingCartNum.gone()
            }
            mBind.tvTradeShoppingCartNum.text = it.total.getOrDefault(0).toString()
        }
    }

    /**
     * Both spinners are closed because the failed call may have been a refresh or a load-more, and
     * neither should be left running.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        dismissLoadingExt()
        loadStatus.errorMessage.toast()
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
    }

    /**
     * The layout supplies its own back button (ivBack), so the base class toolbar is turned off.
     */
    override fun showToolBar(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // The bar styling is reapplied on every resume rather than only once at creation.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.textffffff)
            .statusBarDarkFont(true, 0.2f)
            .init()

        // Skipped until a first stat has arrived; after that, each return to this screen refreshes
        // the cart badge count.
        if (mCardTradeShoppingStat != null) {
            mViewModel.getTradeShoppingStat()
        }

        // Handled once: the flag is cleared before the reload, so later resumes do not reload the
        // list again.
        if (isGoCloudWarehouses) {
            isGoCloudWarehouses = false
            showLoadingExt("数据加载中...")
            getCardTradeList(true)
        }
    }

}
