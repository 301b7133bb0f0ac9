/*
 * Shows a three-column grid of trade-market cards that match a typed keyword, paged through a
 * refresh layout. Every request goes to the view model's getTradeMarketIndex with the saved
 * marketType, type -1 and no series filter. The editor action and pull-to-refresh ask for the
 * first page, and load-more asks for the next one. Results arrive through the
 * getTradeMarketIndexData observer set up in onRequestSuccess, which replaces or appends the
 * grid's models and ends the refresh state. Tapping a card opens MarketListActivity with that
 * card's code.
 */
package com.garronex.cardtide.ui.activity.trade

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.recyclerview.RecycleViewGridDecoration
import com.garronex.cardtide.data.response.CardTradeMarketIndexModel
import com.garronex.cardtide.databinding.ActivityCardTradeSearchBinding
import com.garronex.cardtide.databinding.CtItemCardTradeNewBinding
import com.garronex.cardtide.ui.activity.market.MarketListActivity
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.grid
import my.ktx.helper.ext.isEmpty
import my.ktx.helper.ext.showCompoundDrawables
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

class CardTradeSearchActivity : BaseViewActivity<CardTradeViewModel, ActivityCardTradeSearchBinding>() {

    /**
     * Starts at 1 and is replaced in initView by the "marketType" extra, which also defaults to 1;
     * every request reads it.
     */
    private var marketType = 1

    override fun showToolBar(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {

        marketType = intent.getIntExtra("marketType", 1)

        mBind.tvSearchCancel.setOnClickListener { finish() }

        mBind.ivBack.setOnClickListener { finish() }

        initRefresh()

        initSearch()

        initTradeList()

    }

    private fun initRefresh() {
        // The empty layout is shown before any search has run, so the screen starts with no grid.
        mBind.mPageRefresh.setEmptyLayout(R.layout.ct_layout_search_empty)
        mBind.mPageRefresh.showEmpty()
        mBind.mPageRefresh.setEnableRefresh(true)
        mBind.mPageRefresh.setEnableLoadMore(true)
        // Refresh and load-more read the search field's text at the moment they fire, not the
        // keyword of the last search.
        mBind.mPageRefresh.onRefresh {
            mViewModel.getTradeMarketIndex(
                isRefresh = true,
                marketType = marketType,
                type = -1,
                seriesIds = null,
                keyword = mBind.etSearch.text.toString()
            )
        }
        mBind.mPageRefresh.onLoadMore {
            mViewModel.getTradeMarketIndex(
                isRefresh = false,
                marketType = marketType,
                type = -1,
                seriesIds = null,
                keyword = mBind.etSearch.text.toString()
            )
        }
    }

    private fun initTradeList() {
        mBind.rvSearch.grid(3).setup {

            addType<CardTradeMarketIndexModel>(R.layout.ct_item_card_trade_new)
            onBind {
                val itemData = getModel<CardTradeMarketIndexModel>()
                val binding = getBinding<CtItemCardTradeNewBinding>()

                binding.run {

                    tvGoodsName.text = itemData.title.getOrEmpty()

                    tvGoodsModel.text = itemData.cardCode.getOrEmpty()

                    tvGoodsType.text = itemData.qualityTitle.getOrEmpty()

                    // Empty values and the literal "null" are shown as placeholders
                    tvGoodsTotalPrice.text = "¥${itemData.price.getOrEmpty().let { if (it.isEmpty() || it == "null") "--" else it }}"

                    // The trade count follows the same rule as the price: an empty value or "null"
                    // becomes "--".
                    tvGoodsNum.text = "成交：${itemData.tradeTotal.getOrEmpty().let { if (it.isEmpty() || it == "null") "--" else it }}"

                    // The "+" check runs before the "-" check, so a symbol holding both signs gets
                    // the up styling. In every branch an empty or "null" percent shows as "0%".
                    // For example, symbol "+" with percent "3.5" shows "3.5%" in #FF4057 with the
                    // up arrow.
                    if (itemData.upOrDownSymbol.getOrEmpty().contains("+")) {
                        tvRiseUpDown.text =
                            "${itemData.upOrDownPercent.getOrEmpty().let { if (it.isEmpty() || it == "null") "0" else it }}%"
                        tvRiseUpDown.setTextColor(Color.parseColor("#FF4057"))
                        tvRiseUpDown.showCompoundDrawables(
                            mLeft = 6.getDp(),
                            mTop = 8.getDp(),
                            mRightDrawable = getResDrawable(R.drawable.ic_star_rank_up_arrow)
                        )
                    } else if (itemData.upOrDownSymbol.getOrEmpty().contains("-")) {
                        tvRiseUpDown.text =
                            "${itemData.upOrDownPercent.getOrEmpty().let { if (it.isEmpty() || it == "null") "0" else it }}%"
                        tvRiseUpDown.setTextColor(Color.parseColor("#01C1C2"))

                        tvRiseUpDown.showCompoundDrawables(
                            mLeft = 6.getDp(),
                            mTop = 8.getDp(),
                            mRightDrawable = getResDrawable(R.drawable.ic_star_rank_down_arrow)
                        )
                    } else {
                        // Neither sign was found, so the text is white and no arrow drawable is
                        // passed, only the offsets.
                        tvRiseUpDown.text =
                            "${itemData.upOrDownPercent.getOrEmpty().let { if (it.isEmpty() || it == "null") "0" else it }}%"
                        tvRiseUpDown.setTextColor(Color.parseColor("#FFFFFF"))

                        tvRiseUpDown.showCompoundDrawables(
                            mLeft = 6.getDp(),
                            mTop = 8.getDp()
                        )
                    }

                    Glide.with(this@CardTradeSearchActivity)
                        .load(itemData.display.getNetUrl())
                        .placeholder(R.drawable.card_img_temp)
                        .into(ivGoods)

                    // The column is modelPosition % 3, and column 2 is the rightmost. For example,
                    // position 5 gives 2, so its right divider is hidden, while position 4 gives 1
                    // and keeps it.
                    if (modelPosition % 3 == 2) {
                        rightLine.gone()
                    } else {
                        rightLine.visible()
                    }

                    // Only positions 0 to 2, the first row, hide the top padding view.
                    if (modelPosition < 3) {
                        topPadding1.gone()
                    } else {
                        topPadding1.visible()
                    }

                }

            }
            // The card code is passed under "mCardCode"; a missing code is passed as the value
            // that getOrEmpty returns.
            onClick(R.id.rootItem) {
                val itemData = getModel<CardTradeMarketIndexModel>()
                val bundle = Bundle()

                bundle.putString(
                    "mCardCode",
                    itemData.cardCode.getOrEmpty()
                )
                toStartActivity(MarketListActivity::class.java,bundle)
            }
        }

        // Matches the three spans of the grid with zero spacing values.
        mBind.rvSearch.addItemDecoration(
            RecycleViewGridDecoration(
                3, 0, 0
            )
        )

    }

    private fun initSearch() {
        // Any editor action starts a first-page search with the current text. Returning true
        // consumes the event.
        mBind.etSearch.setOnEditorActionListener { _, _, _ ->
            mViewModel.getTradeMarketIndex(
                isRefresh = true,
                marketType = marketType,
                type = -1,
                seriesIds = null,
                keyword = mBind.etSearch.text.toString()
            )
            true
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getTradeMarketIndexData.observe(this) { apiPagerResponse ->
            dismissLoadingExt()
            with(mBind) {
                // On a refresh with an empty search field, the empty layout is shown and neither
                // setModels nor finishRefresh is called. With text in the field, an empty page
                // still goes through setModels, which clears earlier results behind the empty
                // layout.
                if (apiPagerResponse.isRefresh) {
                    if (etSearch.isEmpty()) {
                        mPageRefresh.showEmpty()
                    } else {
                        if (apiPagerResponse.pageData.isEmpty()) {
                            mPageRefresh.showEmpty()
                        } else {
                            mPageRefresh.showContent()
                        }
                        rvSearch.setModels(apiPagerResponse.pageData)
                        mPageRefresh.finishRefresh()
                    }
                } else {
                    // A load-more page is appended to the current models, not swapped in.
                    rvSearch.addModels(apiPagerResponse.pageData)
                    mPageRefresh.finishLoadMore()
                }
                // Runs after both the refresh and the load-more branch, so the footer follows the
                // latest page's hasMore.
                mPageRefresh.setNoMoreData(!apiPagerResponse.hasMore())
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Both finish calls are made because the failed request isn't recorded as a refresh or a
        // load-more.
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
        toast(loadStatus.errorMessage)
    }

    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        super.onRequestEmpty(loadStatus)
        // Rewrites the text of the empty-state view; the safe calls skip this if the state layout
        // or the text view isn't there.
        mBind.mPageRefresh.stateLayout?.findViewById<TextView>(R.id.loading_empty_text)?.text =
            "暂无搜索结果～"
    }

    override fun onResume() {
        super.onResume()

        // Set in onResume so the navigation bar colour and dark status-bar font are applied again
        // every time the screen returns to the front.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .init()

    }


}
