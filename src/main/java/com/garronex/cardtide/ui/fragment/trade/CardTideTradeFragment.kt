/*
 * Shows a two-column trade market grid whose contents depend on a market type (1 or 2), a chosen
 * deck and a chosen series tab. Loading runs as a chain. initRefresh sends the first series
 * request. The deck observer keeps the first deck and requests its series with level "2". The
 * series observer selects the first tab and loads page one of the trade list. The list observer
 * then fills rvTrade or rvFashion, whichever matches marketType. Switching type or picking a deck
 * restarts the chain from that point. Every list request is built from the shared fields
 * isDeckNameId, isSeriesCard, marketType and the search box text.
 */
package com.garronex.cardtide.ui.fragment.trade

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.spannable.replaceSpan
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewFragment
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.popup.CardTideTradeDeckNamePopup
import com.garronex.cardtide.app.widget.recyclerview.RecycleViewGridDecoration
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.data.response.CardTradeListModel
import com.garronex.cardtide.databinding.CtFragmentCardTideTradeBinding
import com.garronex.cardtide.databinding.CtItemCardTradeBinding
import com.garronex.cardtide.databinding.ItemCardTideTradeTabBinding
import com.garronex.cardtide.ui.activity.trade.CardTradeListDetailActivity
import com.garronex.cardtide.ui.activity.trade.CardTradeListLimitedDetailActivity
import com.garronex.cardtide.ui.activity.trade.CardTradeSearchActivity
import com.garronex.cardtide.ui.activity.trade.CardTradeViewModel
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.grid
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.logE
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.shapeBackground
import my.ktx.helper.ext.toPosition
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

/**
 * Holds the filter state in plain fields that every observer and click handler reads and writes,
 * so the order in which responses arrive decides which filter the next request uses.
 */
class CardTideTradeFragment :
    BaseViewFragment<CardTradeViewModel, CtFragmentCardTideTradeBinding>() {

    /**
     * Stays null until the first deck response arrives; showDeckNamePopup is only reached after
     * this null check.
     */
    private var mDeckNameArrList: ArrayList<CardSeriesModel>? = null

    /**
     * "0" (or any empty deck response) marks "no deck", which the deck observer turns into the
     * empty state.
     */
    private var isDeckNameId = ""
    private var isDeckName = ""
    /**
     * Empty means no series tab is selected; onResume and the tab bolding both key off this value.
     */
    private var isSeriesCard = ""

    /** 1为卡牌类，2为周边类 */
    private var marketType = 1

    //初始化View
    override fun initView(savedInstanceState: Bundle?) {
        // The adapters are set up before initRefresh sends the first request, so the observers
        // always have set-up lists to fill.
        initTradeTabList()
        initTradeList()
        initFashionList()
        initRefresh()

    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setChangeType()

    }

    /**
     * Wires pull-to-refresh to reload page one and load-more to fetch the next page, both with the
     * current filters.
     */
    private fun initRefresh() {
        mBind.mPageRefresh.apply {
            setEmptyLayout(R.layout.ct_layout_empty)
            // Lets load-more start before the user reaches the very last item.
            setPreloadIndex(4)
            setEnableRefresh(true)
            setEnableLoadMore(true)
            onRefresh {
                getCardTradeList(true)
            }
            onLoadMore {
                getCardTradeList(false)
            }
        }
        // Starts the load chain for the default marketType 1; the deck observer continues it.
        mViewModel.getTradeSeries("0","1",marketType)

    }

    /**
     * One no-repeat click listener covers six views and branches on the clicked view's id. Both
     * the layout and the icon of each type button switch the market type.
     */
    private fun setChangeType() {
        mBind.apply {
            setOnclickNoRepeat(llDeckName,etSearch, llCard, llFashion,ivCard,ivFashion) {
                if (it?.id == llDeckName.id){
                    // Taps made before the deck list has arrived are ignored, which keeps the !!
                    // in showDeckNamePopup from failing.
                    if (mDeckNameArrList != null){
                        showDeckNamePopup()
                    }
                }else if (it?.id == etSearch.id){
                    // The search screen receives only the market type; the typed text is read
                    // separately in getCardTradeList.
                    val bundleOf = Bundle().apply {
                        putInt("marketType",marketType)
                    }
                    CardTradeSearchActivity::class.java.toStartActivity(bundleOf)
                }else if (it?.id == llCard.id || it?.id == ivCard.id) {
                    //卡片按钮
                    marketType = 1
                    updateUi()
                } else if (it?.id == llFashion.id || it?.id == ivFashion.id) {
                    //周边按钮
                    marketType = 2
                    updateUi()
                }
            }
        }
    }

    /**
     * Restyles the two type buttons and shows only the grid that matches marketType, then restarts
     * the load chain. For example, tapping llFashion sets marketType 2, shows rvFashion and hides
     * rvTrade. A new deck and series request follows for type 2.
     */
    private fun updateUi() {
        mBind.apply {
            if (marketType==1){
                ivCard.setImageResource(R.drawable.ic_trade_card_check)
                ivFashion.setImageResource(R.drawable.ic_trade_fashion_play_uncheck)
                llCard.background = requireActivity().getResDrawable(R.drawable.ct_shape_round_222222_12_s)
                llFashion.background = null
                rvTrade.visible()
                rvFashion.gone()
                "测试：rvTrade  rvTrade.visible()".logE("CardTideTradeFragment")
            }else{
                ivCard.setImageResource(R.drawable.ic_trade_card_uncheck)
                ivFashion.setImageResource(R.drawable.ic_trade_fashion_play_check)
                llFashion.background = requireActivity().getResDrawable(R.drawable.ct_shape_round_222222_12_s)
                llCard.background = null
                rvTrade.gone()
                rvFashion.visible()
                "测试：rvFashion  rvFashion.visible()".logE("CardTideTradeFragment")
            }
            // The old deck, series and list results are not cleared here. They are replaced when
            // the new responses reach the observers.
            mViewModel.getTradeSeries("0","1",marketType)
        }

    }

    /**
     * Opens the deck picker anchored to llAttachTop and hides the tab row and type row while it is
     * open. Only the selection callback shows them again.
     */
    private fun showDeckNamePopup() {
        mBind.apply {
            rvTradeTab.gone()
            llType.gone()
            XPopup.Builder(requireActivity())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .atView(llAttachTop)
                .asCustom(
                    CardTideTradeDeckNamePopup(
                        requireActivity(),
                        mDeckNameArrList!!,
                        isDeckNameId, isDeckName,
                        { id, name ->
                            this.rvTradeTab.visible()
                            this.llType.visible()
                            // An empty id from the popup falls back to the first deck. If the deck
                            // list is also empty, both fields become empty strings.
                            if (id.isEmpty()){
                                isDeckNameId = mDeckNameArrList?.getOrNull(0)?.id.getOrEmpty()
                                isDeckName = mDeckNameArrList?.getOrNull(0)?.title.getOrEmpty()
                            }else{
                                isDeckNameId = id
                                isDeckName = name
                            }
                            this.tvDeckName.text = isDeckName
                            // Requests the series tabs of the picked deck; the series observer
                            // then reloads the trade list.
                            mViewModel.getTradeSeries(isDeckNameId, "2",marketType)
                        },
                        {

                        }
                    ))
                .show()

        }
    }

    /**
     * Builds the horizontal series tab row. The selected tab is the one whose id equals
     * isSeriesCard.
     */
    private fun initTradeTabList() {
        mBind.apply {
            rvTradeTab.linear(RecyclerView.HORIZONTAL).setup {
                addType<CardSeriesModel>(R.layout.item_card_tide_trade_tab)
                onBind {
                    val vb = getBinding<ItemCardTideTradeTabBinding>()
                    val model = getModel<CardSeriesModel>()
                    vb.rvItemTab.text = model.title.getOrEmpty()
                    // Bold white text on the dark 222222 shape marks the selected tab. Every other
                    // tab gets regular grey text on the light f3f4f4 shape.
                    if (isSeriesCard == model.id){
                        vb.rvItemTab.setTypeface(Typeface.DEFAULT_BOLD);
                        vb.rvItemTab.setTextColor(requireActivity().getResColor(R.color.textffffff))
                        vb.rvItemTab.background = vb.rvItemTab.shapeBackground(radius = 8.dp.toFloat(), solidColor = requireActivity().getResColor(R.color.text222222))
                    }else{
                        vb.rvItemTab.setTypeface(Typeface.DEFAULT);
                        vb.rvItemTab.setTextColor(requireActivity().getResColor(R.color.text999999))
                        vb.rvItemTab.background = vb.rvItemTab.shapeBackground(radius = 8.dp.toFloat(), solidColor = requireActivity().getResColor(R.color.textf3f4f4))
                    }
                }
                // A tab tap stores the new series, reloads page one and scrolls the row toward the
                // tapped position.
                onClick(R.id.rvItemTab) {
                    isSeriesCard = getModel<CardSeriesModel>().id
                    getCardTradeList(true)
                    toPosition(rvTradeTab, requireActivity(),modelPosition,modelCount)
                    // Rebinds every tab, so the previously selected tab loses its bold style and
                    // the new one gains it.
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Builds the grid shown for marketType 1. Each cell shows name, code, quality, price, count
     * and image.
     */
    private fun initTradeList() {
        mBind.apply {
            rvTrade.grid(2).setup {
                addType<CardTradeListModel>(R.layout.ct_item_card_trade)
                onBind {
                    val vb = getBinding<CtItemCardTradeBinding>()
                    val model = getModel<CardTradeListModel>()
                    vb.tvGoodsName.text = model.title.getOrEmpty()
                    vb.tvGoodsModel.text = model.cardCode.getOrEmpty()
                    vb.tvGoodsType.text = model.qualityTitle.getOrEmpty()
                    // Builds a price label such as "¥88起" from price "88". The ¥ sign is 14dp and
                    // the trailing 起 is 10dp, while the digits keep the view's own size. A null
                    // price gives "¥起".
                    val replaceSpan = ("¥"+model.price.getOrEmpty()+"起").replaceSpan("¥") {
                        AbsoluteSizeSpan(14,true)
                    }.replaceSpan("起") {
                        AbsoluteSizeSpan(10,true)
                    }
                    vb.tvGoodsTotalPrice.text = replaceSpan

                    // A null total shows as "x0".
                    vb.tvGoodsNum.text= "x"+model.total.getOrDefault(0)
                    Glide.with(this@CardTideTradeFragment)
                        .load(model.display.getNetUrl())
                        .placeholder(R.drawable.card_img_temp)
                        .into(vb.ivGoods)
                    // inVisible keeps the badge's space in the layout, so cells with and without
                    // the limited badge keep the same size.
                    if (model.limitedNumber == 0){
                        vb.ivLimited.inVisible()
                    }else{
                        vb.ivLimited.visible()
                    }
                }
                // Items with limitedNumber 0 open the normal detail screen and all others open the
                // limited one. Both receive the whole model under the key "mCardTradeListModel".
                onClick(R.id.rootItem) {
                    val model = getModel<CardTradeListModel>()
                    if (model.limitedNumber==0){
                        val bundleOf = Bundle().apply {
                            putParcelable("mCardTradeListModel",model)
                        }
                        CardTradeListDetailActivity::class.java.toStartActivity(bundleOf)
                    }else{
                        val bundleOf = Bundle().apply {
                            putParcelable("mCardTradeListModel",model)
                        }
                        CardTradeListLimitedDetailActivity::class.java.toStartActivity(bundleOf)
                    }
                }
            }

            // Adds 6dp spacing between the two columns and between rows.
            rvTrade.addItemDecoration(RecycleViewGridDecoration(2,
                6.dp,6.dp))
        }


    }
    /**
     * Builds the grid shown for marketType 2, with the same cell layout, binding and click routing
     * as rvTrade.
     */
    private fun initFashionList() {
        mBind.apply {
            rvFashion.grid(2).setup {
                addType<CardTradeListModel>(R.layout.ct_item_card_trade)
                onBind {
                    val vb = getBinding<CtItemCardTradeBinding>()
                    val model = getModel<CardTradeListModel>()
                    vb.tvGoodsName.text = model.title.getOrEmpty()
                    vb.tvGoodsModel.text = model.cardCode.getOrEmpty()
                    vb.tvGoodsType.text = model.qualityTitle.getOrEmpty()
                    val replaceSpan = ("¥"+model.price.getOrEmpty()+"起").replaceSpan("¥") {
                        AbsoluteSizeSpan(14,true)
                    }.replaceSpan("起") {
                        AbsoluteSizeSpan(10,true)
                    }
                    vb.tvGoodsTotalPrice.text = replaceSpan

                    vb.tvGoodsNum.text= "x"+model.total.getOrDefault(0)
                    Glide.with(this@CardTideTradeFragment)
                        .load(model.display.getNetUrl())
                        .placeholder(R.drawable.card_img_temp)
                        .into(vb.ivGoods)
                    if (model.limitedNumber == 0){
                        vb.ivLimited.inVisible()
                    }else{
                        vb.ivLimited.visible()
                    }
                }
                onClick(R.id.rootItem) {
                    val model = getModel<CardTradeListModel>()
                    if (model.limitedNumber==0){
                        val bundleOf = Bundle().apply {
                            putParcelable("mCardTradeListModel",model)
                        }
                        CardTradeListDetailActivity::class.java.toStartActivity(bundleOf)
                    }else{
                        val bundleOf = Bundle().apply {
                            putParcelable("mCardTradeListModel",model)
                        }
                        CardTradeListLimitedDetailActivity::class.java.toStartActivity(bundleOf)
                    }
                }
            }

            rvFashion.addItemDecoration(RecycleViewGridDecoration(2,
                6.dp,6.dp))
        }
    }



    /**
     * Registers the three observers with this fragment as owner. Each observer moves the load
     * chain one step forward.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getTradeSeriesDeckData.observe(this) {
            // An empty deck list gives getOrNull(0) == null, so the id becomes "0" and the empty
            // branch below runs.
            isDeckNameId = it.getOrNull(0)?.id ?: "0"
            isDeckName = it.getOrNull(0)?.title.getOrEmpty()
            mDeckNameArrList = it
            // Without a deck, the tab row, deck label and arrow are hidden and the tab selection
            // is cleared. Only the grid for the current marketType is emptied before the empty
            // layout is shown.
            if (isDeckNameId == "0"){
                mBind.rvTradeTab.gone()
                mBind.tvDeckName.inVisible()
                mBind.ivDeckNameArrow.inVisible()
                // Clearing the tab models also keeps stale tabs from a previous type from showing
                // up when the row becomes visible again.
                mBind.rvTradeTab.models = emptyList()
                isSeriesCard = ""
                if (marketType == 1){
                    mBind.rvTrade.models = emptyList()
                }else{
                    mBind.rvFashion.models = emptyList()
                }
                mBind.mPageRefresh.showEmpty()
            }else{
                mBind.rvTradeTab.visible()
                mBind.tvDeckName.visible()
                mBind.ivDeckNameArrow.visible()
                mBind.tvDeckName.text = isDeckName
                // Chains into the series request for the first deck; its result arrives in
                // getTradeSeriesCardData.
                mViewModel.getTradeSeries(isDeckNameId, "2",marketType)
            }
        }
        // A non-empty series list always selects its first tab, even if a different tab was
        // selected before, and then reloads page one.
        mViewModel.getTradeSeriesCardData.observe(this){
            // An empty series list clears the selection. This stops onResume from reloading until
            // a new series is chosen.
            if (it.isNotEmpty()){
                isSeriesCard = it.getOrNull(0)?.id.getOrEmpty()
                mBind.rvTradeTab.models = it
                getCardTradeList(true)
            }else{
                isSeriesCard = ""
                mBind.rvTradeTab.gone()
                mBind.rvTradeTab.models = emptyList()
                if (marketType == 1){
                    mBind.rvTrade.models = emptyList()
                }else{
                    mBind.rvFashion.models = emptyList()
                }
                mBind.mPageRefresh.showEmpty()
            }
        }
        // Page results replace the grid on a refresh and are appended on load-more. Either way
        // they go into the grid that matches the current marketType.
        mViewModel.getCardTradeListData.observe(this){ aprn ->
            if (aprn.isRefresh){
                if (aprn.pageData.isEmpty()){
                    mBind.mPageRefresh.showEmpty()
                }else{
                    mBind.mPageRefresh.showContent()
                }
                // If marketType changed while this request was in flight, the page lands in the
                // newly visible grid.
                if (marketType == 1){
                    mBind.rvTrade.models  = aprn.pageData
                }else{
                    mBind.rvFashion.models  = aprn.pageData
                }

                mBind.mPageRefresh.finishRefresh()
            }else{
                // Each branch closes only its own refresh or load-more animation.
                if (marketType == 1){
                    mBind.rvTrade.addModels(aprn.pageData)
                }else{
                    mBind.rvFashion.addModels(aprn.pageData)
                }
                mBind.mPageRefresh.finishLoadMore()
            }
            // Turns off further load-more once the page result reports no more data.
            mBind.mPageRefresh.setNoMoreData(!aprn.hasMore())
        }
    }


    /**
     * Stops both the refresh and the load-more animation, because the failed request could have
     * come from either one.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        this.dismissLoadingExt()
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
    }

    /**
     * Sends the deck and series ids joined by a comma as one filter. For example, deck "5" and
     * series "17" give "5,17". With no series selected the filter becomes "5,". The search box
     * text and marketType are sent alongside.
     */
    private fun getCardTradeList(refresh: Boolean) {
        mViewModel.getCardTradeList(refresh,"$isDeckNameId,$isSeriesCard",mBind.etSearch.text.toString(),marketType)
    }

    override fun onResume() {
        super.onResume()
        // Reloads page one when the fragment comes back into view, but only once a series is
        // selected. On the first resume isSeriesCard is still empty, so the first load comes from
        // the series observer instead.
        if (isSeriesCard.isNotEmpty()){
            getCardTradeList(true)
        }
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true,0.2f)
            .init();

    }

    companion object{
        const val ZERO = "0"
        const val ONE = "1"
        const val TWO = "2"
    }

}
