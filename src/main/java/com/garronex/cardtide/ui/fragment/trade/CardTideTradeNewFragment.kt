/*
 * Shows a card trade market as a paged list that can be filtered by card series and time range and
 * sorted by one of three columns. Filter and sort state lives in fields (isSeriesCard, timeSlot,
 * sortSlot, sortType, marketType), and every change to it re-requests page one through
 * mViewModel.getTradeMarketIndex. Results come back through the LiveData observers registered in
 * onRequestSuccess. They are copied into listData and pushed to whichever adapter isLinear
 * selects: the BRV three-column grid or CardMarketScrollItemAdapter. The series list and the cart
 * count come from their own view-model requests and observers, and onRequestError stops the
 * loading dialog and the refresh spinners for any of them.
 */
package com.garronex.cardtide.ui.fragment.trade

import android.graphics.Color
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewFragment
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.api.NetUrl
import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.app.widget.NestCollapsingToolbarLayout
import com.garronex.cardtide.app.widget.popup.CardTideTradeDatePopup
import com.garronex.cardtide.app.widget.popup.CardTideTradeDeckNameNewPopup
import com.garronex.cardtide.app.widget.recyclerview.RecycleViewGridDecoration
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.data.response.CardTradeMarketIndexModel
import com.garronex.cardtide.data.response.CardTradeShoppingStat
import com.garronex.cardtide.databinding.CtItemCardTradeNewBinding
import com.garronex.cardtide.databinding.FragmentCardTideTradeBinding
import com.garronex.cardtide.ui.activity.login.LoginActivity
import com.garronex.cardtide.ui.activity.market.MarketListActivity
import com.garronex.cardtide.ui.activity.notice.CardNoticeActivity
import com.garronex.cardtide.ui.activity.shoppingcart.ShoppingCartActivity
import com.garronex.cardtide.ui.activity.trade.CardStarRankActivity
import com.garronex.cardtide.ui.activity.trade.CardTradeSearchActivity
import com.garronex.cardtide.ui.activity.trade.CardTradeViewModel
import com.garronex.cardtide.ui.activity.web.CommonWebActivity
import com.garronex.cardtide.ui.adapter.CardMarketScrollItemAdapter
import kotlin.math.abs
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.grid
import my.ktx.helper.ext.showCompoundDrawables
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

/**
 * Describe ： 交易
 */
class CardTideTradeNewFragment : BaseViewFragment<CardTradeViewModel, FragmentCardTideTradeBinding>() {

    /**
     * Backs the linear layout only. It is null until the style switch first selects linear mode,
     * so the null-safe updateList calls in the observer do nothing while the grid is in use. A new
     * instance replaces it each time initTradeLineStyle runs.
     */
    private var mCardMarketScrollItemAdapter: CardMarketScrollItemAdapter? = null

    /**
     * This stays null until the first shopping stat response arrives.
     */
    private var mCardTradeShoppingStat: CardTradeShoppingStat? = null

    /**
     * onResume uses this to skip a refetch on the first resume, because initRefresh already made
     * that request.
     */
    private var mIsFirstResume = true

    /**
     * When false, rvTrade uses the BRV three-column grid; when true, it uses
     * mCardMarketScrollItemAdapter. The style switch toggles it, and the index observer reads it
     * to decide which adapter gets new data.
     */
    var isLinear = false

    /**
     * The grid is installed before initRefresh sends the first requests, so rvTrade already has a
     * BRV adapter to receive models when the first page arrives in grid mode.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initTradeList()
        initRefresh()
    }

    /**
     * The base class runs first, then all of this screen's click handlers are attached in one
     * call.
     */
    override fun onBindViewClick() {
        super.onBindViewClick()
        setChangeType()
    }

    /**
     * Sets the starting arrows on the filter and sort labels and the starting time label. It wires
     * the collapsing header and the pull-to-refresh callbacks, then sends the three initial
     * requests.
     */
    private fun initRefresh() {
        mBind.apply {
            tvTradeMarketSortAll.showCompoundDrawables(getDp(14), getDp(14), requireContext().getResDrawable(R.drawable.ic_trade_market_all_sort_down), null, null, null)
            tvDeckName.showCompoundDrawables(getDp(8), getDp(5), requireContext().getResDrawable(R.drawable.ic_arrow_bottom), null, null, null)
            tvTradeMarketSortNum.showCompoundDrawables(getDp(14), getDp(14), requireContext().getResDrawable(R.drawable.ic_trade_market_sort_n), null, null, null)
            tvTradeMarketSortRise.showCompoundDrawables(getDp(14), getDp(14), requireContext().getResDrawable(R.drawable.ic_trade_market_sort_n), null, null, null)
            tvTradeMarketSortHot.showCompoundDrawables(getDp(14), getDp(14), requireContext().getResDrawable(R.drawable.ic_trade_market_sort_n), null, null, null)

            // Matches the default timeSlot of TYPE_TIME_DAY, so the label and the request agree
            // before the time popup is used.
            tvDeckName.text = "日"

            toolbarLayout.setOnScrimesShowListener(object : NestCollapsingToolbarLayout.OnScrimsShowListener {
                override fun onScrimsShowChange(
                    nestCollapsingToolbarLayout: NestCollapsingToolbarLayout,
                    isScrimesShow: Boolean
                ) {
                }
            })
            // The offset is zero when the app bar is fully expanded and grows negative as it
            // collapses, so abs gives the distance scrolled. Example: an offset of -120dp shows
            // the shadow and -40dp hides it, with 85dp as the threshold.
            appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
                if (abs(i) >= getDp(85)) {
                    rvTradeTopShadow.visible()
                } else {
                    rvTradeTopShadow.gone()
                }
            })

            // Loads more once the list gets within four items of its end, and shows
            // ct_layout_empty when showEmpty is called.
            mPageRefresh.apply {
                setEmptyLayout(R.layout.ct_layout_empty)
                setPreloadIndex(4)
                setEnableRefresh(true)
                setEnableLoadMore(true)

                // The series list is fetched again only if it is still empty, for example when the
                // first request failed. Page one is always re-requested with the current filter
                // and sort.
                onRefresh {
                    if (mDeckNameArrList.isEmpty()) {
                        mViewModel.getTradeSeries("0","1",marketType)
                    }
                    mViewModel.getTradeMarketIndex(true, marketType, isSeriesCard, timeSlot, sortSlot, sortType)
                }
                // Passing false asks for the next page. The observer's load-more branch then
                // appends it to listData instead of replacing the list.
                onLoadMore {
                    mViewModel.getTradeMarketIndex(false, marketType, isSeriesCard, timeSlot, sortSlot, sortType)
                }
            }

            //请求数据
            showLoadingExt("数据加载中...")
            // The three requests are sent together. Only the market index observer and
            // onRequestError dismiss the loading dialog, so the series and cart responses never
            // close it on their own.
            mViewModel.getTradeSeries("0","1",marketType)
            mViewModel.getTradeMarketIndex(true, marketType, isSeriesCard, timeSlot, sortSlot, sortType)
            mViewModel.getTradeShoppingStat()
        }
    }

    /**
     * Every tappable view shares one lambda, which dispatches on the tapped view's id.
     */
    private fun setChangeType() {
        mBind.apply {
            setOnclickNoRepeat(
                tvDeckName,
                etSearch,
                llTradeNotice,
                llTradeRank,
                clTradeMarketRank,
                tvTradeMarketSortAll,
                tvTradeMarketSortNum,
                tvTradeMarketSortRise,
                tvTradeMarketSortHot,
                ivTradeMarketStyleSwitch,
                ivTradeShoppingCart,
            ) {
                when (it.id) {
                    ivTradeShoppingCart.id -> {
                        // The cart needs a logged-in user. Without one, the login screen opens
                        // instead and the cart is not shown.
                        if (MyUtils.isNoLogin()) {
                            toStartActivity(LoginActivity::class.java)
                        } else {
                            toStartActivity(ShoppingCartActivity::class.java)
                        }
                    }

                    // The filter popup opens only after the series list has loaded, because it
                    // shows that list. The arrow turns up while the popup is open, and the popup's
                    // trailing callback in showDeckNamePopup turns it back down.
                    tvTradeMarketSortAll.id -> {
                        if (mDeckNameArrList.isNotEmpty()) {
                            tvTradeMarketSortAll.showCompoundDrawables(
                                getDp(14),
                                getDp(14),
                                requireContext().getResDrawable(R.drawable.ic_trade_market_all_sort_up),
                                null, null, null
                            )
                            showDeckNamePopup()
                        }
                    }

                    tvTradeMarketSortNum.id -> {
                        // Tapping a column that is not the active one switches to it in descending
                        // order and resets the other two arrows. Tapping the active column flips
                        // desc and asc. Example: tapping this column twice from another sort
                        // leaves sortSlot TYPE_SORT_NUM with "asc".
                        if (sortSlot != TYPE_SORT_NUM) {
                            sortSlot = TYPE_SORT_NUM
                            sortType = TYPE_SORT_DESC
                            tvTradeMarketSortNum.showCompoundDrawables(
                                getDp(14),
                                getDp(14),
                                requireContext().getResDrawable(R.drawable.ic_trade_market_sort_down),
                                null, null, null
                            )
                            tvTradeMarketSortRise.showCompoundDrawables(
                                getDp(14),
                                getDp(14),
                                requireContext().getResDrawable(R.drawable.ic_trade_market_sort_n),
                                null, null, null
                            )
                            tvTradeMarketSortHot.showCompoundDrawables(
                                getDp(14),
                                getDp(14),
                                requireContext().getResDrawable(R.drawable.ic_trade_market_sort_n),
                                null, null, null
                            )
                        } else {
                            if (sortType == TYPE_SORT_DESC) {
                                tvTradeMarketSortNum.showCompoundDrawables(
                                    getDp(14),
                                    getDp(14),
                                    requireContext().getResDrawable(R.drawable.ic_trade_market_sort_up),
                                    null, null, null
                                )
                                sortType = TYPE_SORT_ASC
                            } else {
                                tvTradeMarketSortNum.showCompoundDrawables(
                                    getDp(14),
                                    getDp(14),
                                    requireContext().getResDrawable(R.drawable.ic_trade_market_sort_down),
                                    null, null, null
                                )
                                sortType = TYPE_SORT_DESC
                            }
                        }
                        showLoadingExt("数据加载中...")
                        mViewModel.getTradeMarketIndex(true, marketType, isSeriesCard, timeSlot, sortSlot, sortType)
                    }

                    // Follows the same switch-or-flip rule as the trade amount column, applied to
                    // the rise column. When switching, all three arrows are redrawn. When
                    // flipping, only this column's arrow changes.
                    tvTradeMarketSortRise.id -> {
                        if (sortSlot != TYPE_SORT_RISE) {
                            sortSlot = TYPE_SORT_RISE
                            sortType = TYPE_SORT_DESC
                            tvTradeMarketSortNum.showCompoundDrawables(
                                getDp(14),
                                getDp(14),
                                requireContext().getResDrawable(R.drawable.ic_trade_market_sort_n),
                                null, null, null
                            )
                            tvTradeMarketSortRise.showCompoundDrawables(
                                getDp(14),
                                getDp(14),
                                requireContext().getResDrawable(R.drawable.ic_trade_market_sort_down),
                                null, null, null
                            )
                            tvTradeMarketSortHot.showCompoundDrawables(
                                getDp(14),
                                getDp(14),
                                requireContext().getResDrawable(R.drawable.ic_trade_market_sort_n),
                                null, null, null
                            )
                        } else {
                            if (sortType == TYPE_SORT_DESC) {
                                tvTradeMarketSortRise.showCompoundDrawables(
                                    getDp(14),
                                    getDp(14),
                                    requireContext().getResDrawable(R.drawable.ic_trade_market_sort_up),
                                    null, null, null
                                )
                                sortType = TYPE_SORT_ASC
                            } else {
                                tvTradeMarketSortRise.showCompoundDrawables(
                                    getDp(14),
                                    getDp(14),
                                    requireContext().getResDrawable(R.drawable.ic_trade_market_sort_down),
                                    null, null, null
                                )
                                sortType = TYPE_SORT_DESC
                            }
                        }
                        // The sort change asks for page one (isRefresh true), so the observer
                        // replaces listData instead of appending results in the new order to rows
                        // from the old order.
                        showLoadingExt("数据加载中...")
                        mViewModel.getTradeMarketIndex(true, marketType, isSeriesCard, timeSlot, sortSlot, sortType)

                    }

                    // Uses the same switch-or-flip rule for the popularity column. The first tap
                    // sets TYPE_SORT_HOT with "desc", and each later tap flips between "desc" and
                    // "asc".
                    tvTradeMarketSortHot.id -> {
                        if (sortSlot != TYPE_SORT_HOT) {
                            sortSlot = TYPE_SORT_HOT
                            sortType = TYPE_SORT_DESC
                            tvTradeMarketSortNum.showCompoundDrawables(
                                getDp(14),
                                getDp(14),
                                requireContext().getResDrawable(R.drawable.ic_trade_market_sort_n),
                                null, null, null
                            )
                            tvTradeMarketSortRise.showCompoundDrawables(
                                getDp(14),
                                getDp(14),
                                requireContext().getResDrawable(R.drawable.ic_trade_market_sort_n),
                                null, null, null
                            )
                            tvTradeMarketSortHot.showCompoundDrawables(
                                getDp(14),
                                getDp(14),
                                requireContext().getResDrawable(R.drawable.ic_trade_market_sort_down),
                                null, null, null
                            )
                        } else {
                            if (sortType == TYPE_SORT_DESC) {
                                tvTradeMarketSortHot.showCompoundDrawables(
                                    getDp(14),
                                    getDp(14),
                                    requireContext().getResDrawable(R.drawable.ic_trade_market_sort_up),
                                    null, null, null
                                )
                                sortType = TYPE_SORT_ASC
                            } else {
                                tvTradeMarketSortHot.showCompoundDrawables(
                                    getDp(14),
                                    getDp(14),
                                    requireContext().getResDrawable(R.drawable.ic_trade_market_sort_down),
                                    null, null, null
                                )
                                sortType = TYPE_SORT_DESC
                            }
                        }
                        showLoadingExt("数据加载中...")
                        mViewModel.getTradeMarketIndex(true, marketType, isSeriesCard, timeSlot, sortSlot, sortType)
                    }

                    // Rebuilds the adapter on rvTrade without a new request. Both initTradeList
                    // and initTradeLineStyle start from listData, so the rows already loaded stay
                    // on screen after the switch.
                    ivTradeMarketStyleSwitch.id -> {
                        isLinear = !isLinear
                        if (isLinear) {
                            ivTradeMarketStyleSwitch.setImageResource(R.drawable.ic_trade_market_style_switch_p)
                            initTradeLineStyle()
                        } else {
                            ivTradeMarketStyleSwitch.setImageResource(R.drawable.ic_trade_market_style_switch)
                            initTradeList()
                        }
                    }

                    // Opens the time-range popup. The chosen text becomes this label and also sets
                    // timeSlot in showDatePopup.
                    tvDeckName.id -> {
                        showDatePopup()
                    }

                    // Passes the current marketType so the search screen works in the same market
                    // as this list.
                    etSearch.id -> {
                        toStartActivity(CardTradeSearchActivity::class.java, bundleOf("marketType" to marketType))
                    }

                    llTradeNotice.id -> {
                        toStartActivity(CardNoticeActivity::class.java)
                    }

                    llTradeRank.id -> {
                        if (MyUtils.isNoLogin()) {
                            toStartActivity(LoginActivity::class.java)
                        } else {
                            toStartActivity(CardStarRankActivity::class.java)
                        }
                    }

                    // Login is required here too. Once logged in, the web screen gets the fixed
                    // COLLECTING_URL plus the title and type_key bundle entries.
                    clTradeMarketRank.id -> {
                        if (MyUtils.isNoLogin()) {
                            toStartActivity(LoginActivity::class.java)
                        } else {
                            toStartActivity(
                                CommonWebActivity::class.java, bundleOf(
                                    "url" to NetUrl.COLLECTING_URL,
                                    "title" to "集换榜",
                                    "type_key" to "card_market_rank"
                                )
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * Filled only by the series observer, which always puts the synthetic "0" / "全部卡牌" entry first
     * and the server's series after it. Its emptiness controls both the filter popup and the extra
     * series request on pull-to-refresh.
     */
    private var mDeckNameArrList = arrayListOf<CardSeriesModel>()

    /**
     * Anchors the series popup under llTradeMarketSort and passes the current isSeriesCard so the
     * popup can mark the active choice. The first lambda handles a pick: it stores the code, shows
     * the name and reloads page one. The trailing lambda turns the arrow back down.
     */
    fun showDeckNamePopup() {
        XPopup.Builder(requireActivity())
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .atView(mBind.llTradeMarketSort)
            .asCustom(
                CardTideTradeDeckNameNewPopup(
                    requireActivity(),
                    mDeckNameArrList,
                    isSeriesCard, { code, name ->
                        isSeriesCard = code
                        // The label shows the picked name, while isSeriesCard holds its code.
                        // Example: picking the synthetic first entry sets code "0" and shows
                        // "全部卡牌".
                        mBind.tvTradeMarketSortAll.text = name
                        showLoadingExt("数据加载中...")
                        mViewModel.getTradeMarketIndex(true, marketType, isSeriesCard, timeSlot, sortSlot, sortType)
                    }) {
                    mBind.tvTradeMarketSortAll.showCompoundDrawables(
                        getDp(14),
                        getDp(14),
                        requireContext().getResDrawable(R.drawable.ic_trade_market_all_sort_down),
                        null, null, null
                    )
                })
            .show()
    }

    /**
     * Opens a popup that returns the chosen label text, which sets both tvDeckName and timeSlot
     * and reloads page one.
     */
    fun showDatePopup() {
        XPopup.Builder(requireActivity())
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(CardTideTradeDatePopup(requireActivity(), {
                mBind.tvDeckName.text = it
                // Maps the popup text to the request code. Example: "周" gives TYPE_TIME_WEEK (2).
                // Any text not in the list falls back to TYPE_TIME_DAY.
                timeSlot = when (it) {
                    "日" -> TYPE_TIME_DAY
                    "周" -> TYPE_TIME_WEEK
                    "月" -> TYPE_TIME_MONTH
                    else -> TYPE_TIME_DAY
                }
                showLoadingExt("数据加载中...")
                mViewModel.getTradeMarketIndex(true, marketType, isSeriesCard, timeSlot, sortSlot, sortType)
            }))
            .show()
    }

    // 筛选条件，默认是0(全部卡牌)
    var isSeriesCard = "0"

    // 时间范围 1 日、 2 周、 3 月
    var timeSlot = TYPE_TIME_DAY

    // 排序方式  1  交易额 、 2  涨跌幅、 3  人气
    var sortSlot = TYPE_SORT_NUM

    // 排序方式 降 desc 升 asc
    var sortType = TYPE_SORT_DESC

    // 交易市场
    var marketType: Int = 1

    /**
     * Holds every row loaded so far for the current filter and sort. A refresh replaces its
     * contents and a load-more appends to it. Both adapters start from it when the style switch
     * rebuilds rvTrade.
     */
    private val listData = mutableListOf<CardTradeMarketIndexModel>()

    /**
     * Installs a three-column BRV grid with one item type, binds each card's fields and click, and
     * shows the rows already in listData.
     */
    fun initTradeList() {
        mBind.apply {
            rvTrade.grid(3).setup {
                addType<CardTradeMarketIndexModel>(R.layout.ct_item_card_trade_new)

                onBind {
                    val mItemModel = getModel<CardTradeMarketIndexModel>()
                    val mItemBind =
                        getBinding<CtItemCardTradeNewBinding>()
                    mItemBind.apply {
                        tvGoodsName.text = mItemModel.title.getOrEmpty()
                        tvGoodsModel.text = mItemModel.cardCode.getOrEmpty()
                        tvGoodsType.text = mItemModel.qualityTitle.getOrEmpty()
                        // An empty value or the literal text "null" shows as "--". Example: a
                        // missing price renders "¥--". The trade count line uses the same rule.
                        tvGoodsTotalPrice.text = "¥${mItemModel.price.getOrEmpty().let { if (it.isEmpty() || it == "null") "--" else it }}"
                        tvGoodsNum.text = "成交：${mItemModel.tradeTotal.getOrEmpty().let { if (it.isEmpty() || it == "null") "--" else it }}"
                        // The colour and arrow are chosen by the sign in upOrDownSymbol. A symbol
                        // containing "+" gives the up arrow in #FF4057, one containing "-" gives
                        // the down arrow in #01C1C2, and anything else gives #FFFFFF with no
                        // arrow. A missing percent shows as "0%".
                        if (mItemModel.upOrDownSymbol.getOrEmpty().contains("+")) {
                            tvRiseUpDown.text =
                                "${mItemModel.upOrDownPercent.getOrEmpty().let { if (it.isEmpty() || it == "null") "0" else it }}%"
                            tvRiseUpDown.setTextColor(Color.parseColor("#FF4057"))
                            tvRiseUpDown.showCompoundDrawables(
                                getDp(6),
                                getDp(8),
                                null,
                                requireContext().getResDrawable(R.drawable.ic_star_rank_up_arrow),
                                null,
                                null
                            )
                        } else if (mItemModel.upOrDownSymbol.getOrEmpty().contains("-")) {
                            tvRiseUpDown.apply {
                                // Every "-" is removed from the text because the down arrow
                                // already shows the direction. Example: a percent of "-3.2" shows
                                // "3.2%".
                                text = "${mItemModel.upOrDownPercent.getOrEmpty().let { if (it.isEmpty() || it == "null") "0" else it }}%".replace(
                                    "-", ""
                                )
                                setTextColor(Color.parseColor("#01C1C2"))
                                showCompoundDrawables(
                                    getDp(6),
                                    getDp(8),
                                    null,
                                    requireContext().getResDrawable(R.drawable.ic_star_rank_down_arrow),
                                    null,
                                    null
                                )
                            }
                        } else {
                            tvRiseUpDown.apply {
                                text = "${mItemModel.upOrDownPercent.getOrEmpty().let { if (it.isEmpty() || it == "null") "0" else it }}%"
                                setTextColor(Color.parseColor("#FFFFFF"))
                                showCompoundDrawables(
                                    getDp(6),
                                    getDp(8),
                                    null,
                                    null,
                                    null,
                                    null
                                )
                            }
                        }

                        // Glide is tied to this fragment's lifecycle. It shows card_img_temp until
                        // the image from the display value, resolved through getNetUrl, has
                        // loaded.
                        Glide.with(this@CardTideTradeNewFragment).load(mItemModel.display.getNetUrl())
                            .placeholder(R.drawable.card_img_temp).into(ivGoods)

                        // Draws grid dividers by position. The third column (positions 2, 5, 8, …)
                        // has no right line, and the first row (positions 0–2) has no top padding.
                        if (modelPosition % 3 == 2) {
                            rightLine.gone()
                        } else {
                            rightLine.visible()
                        }
                        if (modelPosition < 3) {
                            topPadding1.gone()
                        } else {
                            topPadding1.visible()
                        }
                    }
                }

                // Opens the market list for the tapped card, passing its cardCode, or an empty
                // string if it has none, under the "mCardCode" key.
                onClick(R.id.rootItem) {
                    val mItemModel = getModel<CardTradeMarketIndexModel>()
                    toStartActivity(MarketListActivity::class.java, bundleOf("mCardCode" to mItemModel.cardCode.getOrEmpty()))
                }
            }
            // Adds the grid spacing decoration to rvTrade after its setup.
            rvTrade.addItemDecoration(RecycleViewGridDecoration(3, 0, 0))
            // Shows the rows already loaded, so switching back from linear mode displays the
            // current list without a new request.
            rvTrade.models = listData
        }

    }


    /**
     * Replaces the grid with a linear list backed by a new CardMarketScrollItemAdapter, whose
     * click lambda opens the same market list screen as a grid item. The item animator is turned
     * off, and the adapter is filled from listData straight away.
     */
    fun initTradeLineStyle() {
        mCardMarketScrollItemAdapter =
            CardMarketScrollItemAdapter { mItemModel ->
                toStartActivity(MarketListActivity::class.java, bundleOf("mCardCode" to mItemModel.cardCode.getOrEmpty()))
            }
        mBind.rvTrade.apply {
            setHasFixedSize(true)
            setItemAnimator(null)
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mCardMarketScrollItemAdapter
        }
        mCardMarketScrollItemAdapter?.updateList(true, listData)
    }

    /**
     * Registers the three observers that carry all request results from mViewModel into this
     * screen.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.apply {
            // Clears the list and adds the header entry again before adding the server's series,
            // so a second response, such as one from pull-to-refresh, does not leave duplicates.
            getTradeSeriesDeckData.observe(this@CardTideTradeNewFragment) {
                mDeckNameArrList.clear()
                mDeckNameArrList.add(CardSeriesModel("0", "全部卡牌"))
                mDeckNameArrList.addAll(it)
            }
            // Every market index response closes the loading dialog. It then either replaces or
            // extends listData, updates the adapter for the current style, and ends the matching
            // refresh or load-more.
            getTradeMarketIndexData.observe(this@CardTideTradeNewFragment) { mListPage ->
                dismissLoadingExt()
                mBind.apply {
                    // A refresh replaces the list. An empty first page switches the page to the
                    // empty layout, so a filter with no matches shows ct_layout_empty instead of
                    // old rows.
                    if (mListPage.isRefresh) {
                        //显示布局
                        listData.clear()
                        listData.addAll(mListPage.pageData)
                        if (mListPage.pageData.isEmpty()) {
                            mPageRefresh.showEmpty()
                        } else {
                            mPageRefresh.showContent()
                        }
                        if (isLinear) {
                            // After a refresh, pageData and listData hold the same rows, so the
                            // active adapter gets the page just received.
                            mCardMarketScrollItemAdapter?.updateList(true, mListPage.pageData)
                        } else {
                            rvTrade.models = mListPage.pageData
                        }
                        mPageRefresh.finishRefresh()
                    } else {
                        //加载更多
                        listData.addAll(mListPage.pageData)
                        // After a load-more, the active adapter gets the whole accumulated
                        // listData, not only the new page.
                        if (isLinear) {
                            mCardMarketScrollItemAdapter?.updateList(true, listData)
                        } else {
                            rvTrade.models = listData
                        }
                        mPageRefresh.finishLoadMore()
                    }
                    // Runs after both branches, so the load-more footer switches to its no-more
                    // state once hasMore reports the last page.
                    mPageRefresh.setNoMoreData(!mListPage.hasMore())
                }
            }
            // Keeps the latest cart statistics and updates the badge on the cart icon.
            getTradeShoppingStatData.observe(this@CardTideTradeNewFragment) {
                mCardTradeShoppingStat = it
                mBind.apply {
                    // The badge is visible only for a positive total, with getOrDefault(0) as the
                    // fallback. Its text is set either way, so a total of 0 leaves a hidden "0".
                    if (it.total.getOrDefault(0) > 0) {
                        tvTradeShoppingCartNum.visible()
                    } else {
                        tvTradeShoppingCartNum.gone()
                    }
                    tvTradeShoppingCartNum.text =
                        it.total.getOrDefault(0).toString()
                }
            }
        }
    }

    /**
     * Runs for a failure of any request: it closes the dialog, shows the error message and ends
     * both refresh and load-more, so neither spinner stays running whichever request failed.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        dismissLoadingExt()
        loadStatus.errorMessage.toast()
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
    }

    override fun onResume() {
        super.onResume()
        // Sets the navigation bar colour and the dark status bar font again on every resume.
        ImmersionBar.with(this).navigationBarColor(R.color.bgffffff).statusBarDarkFont(true, 0.2f).init()
        // A refetch happens on every resume after the first, so returning from the cart updates
        // the badge without doubling the initial request.
        if (!mIsFirstResume) {
            mViewModel.getTradeShoppingStat()
        }
        mIsFirstResume = false
    }

    /**
     * The time and sort codes are sent unchanged to getTradeMarketIndex. TYPE_SORT_DESC is the
     * sort direction set whenever a different sort column is chosen.
     */
    companion object {

        // 日
        const val TYPE_TIME_DAY = 1

        // 周
        const val TYPE_TIME_WEEK = 2

        // 月
        const val TYPE_TIME_MONTH = 3

        // 交易额
        const val TYPE_SORT_NUM = 1

        // 涨跌幅
        const val TYPE_SORT_RISE = 2

        // 人气
        const val TYPE_SORT_HOT = 3

        //降序,从高到低
        const val TYPE_SORT_DESC = "desc"

        //升序, 从低到高
        const val TYPE_SORT_ASC = "asc"
    }
}
