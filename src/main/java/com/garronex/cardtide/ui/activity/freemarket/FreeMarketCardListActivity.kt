/*
 * Shows a paged three-column grid of market cards for the series ids passed in the intent, with a
 * single-choice level filter row above it. initView reads the extras, sets up both lists, then
 * starts the first requests. The level list and each market page come back through LiveData
 * observed in onRequestSuccess, which replaces the grid on a refresh and appends to it on
 * load-more. Picking a level rebuilds mSeriesIds from oldSeriesIds and reloads page one.
 * Pull-to-refresh and load-more reuse the same filter and sort fields, so every request carries
 * the current selection.
 */
package com.garronex.cardtide.ui.activity.freemarket

import android.graphics.Color
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.spannable.replaceSpan
import com.lxj.xpopup.XPopup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt.initCtBack
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.popup.FreeMarketSelectLevePopup
import com.garronex.cardtide.app.widget.recyclerview.RecycleViewGridDecoration
import com.garronex.cardtide.app.widget.recyclerview.RecycleViewHorizontalDecoration
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.data.response.CardTradeMarketIndexModel
import com.garronex.cardtide.databinding.ActivityFreeMarketCardListBinding
import com.garronex.cardtide.databinding.ItemFreeMarketCardListProductBinding
import com.garronex.cardtide.databinding.ItemFreeMarketSelectedLevelBinding
import com.garronex.cardtide.ui.activity.market.MarketListFreeActivity
import com.garronex.cardtide.ui.activity.trade.CardTradeViewModel
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.grid
import my.ktx.helper.ext.showCompoundDrawables
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity

class FreeMarketCardListActivity : BaseViewActivity<CardTradeViewModel, ActivityFreeMarketCardListBinding>() {

    /**
     * mSeriesIds is the filter sent with every market request. oldSeriesIds keeps the intent value
     * so a level can be added or swapped without ids stacking up, e.g. base "12": picking level 5
     * gives "12,5", then picking 7 gives "12,7", not "12,5,7".
     */
    private var mSeriesIds = ""
    private var oldSeriesIds = ""
    private var mPid = ""

    /**
     * Filled by the getTradeSeriesLevelData observer and handed to the level popup each time it
     * opens.
     */
    private var mLevelArrList: ArrayList<CardSeriesModel> = arrayListOf() //等级列表

    /**
     * Nothing in this class reassigns these type, sort and time-slot fields, so every market
     * request sends the same values.
     */
    private var marketCardType = 1

    private var marketType: Int = 1

    private var sortType: String = "desc"
    private var timeSlot: Int = 1
    private var sortSlot = 3

    //选中等级列表
    private var mSelectedLevelArrList: ArrayList<CardSeriesModel> = arrayListOf()
    /**
     * Id of the level currently applied, where "0" is the all-levels entry. It starts equal to the
     * seeded selection, so choosing all levels first causes no reload.
     */
    private var mLevelId = "0"

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initCtBack("卡牌列表", true, onBack = {
            finish()
        })
        mSeriesIds = intent.extras?.getString("seriesIds").getOrEmpty()
        // Base filter saved before any level is chosen. Every later mSeriesIds is built from it.
        oldSeriesIds = mSeriesIds
        mPid = intent.extras?.getString("pid").getOrEmpty()
        //初始化RV
        initRecyclerView()
        //初始化刷新
        initPageRefresh()
    }

    /**
     * 初始化刷新
     */
    private fun initPageRefresh() {
        mBind.mPageRefresh.apply {
            emptyLayout = R.layout.ct_layout_empty
            setEnableLoadMore(true)
            onRefresh {
                // Levels are fetched again on pull-to-refresh only while the list is still empty,
                // for example after the first fetch failed or returned nothing.
                if (mLevelArrList.isEmpty()) {
                    mViewModel.getTradeSeries(mPid, "4")
                }
                // The leading boolean separates a first-page reload (true) from the next page
                // (false). The observer branches on isRefresh to replace or append.
                mViewModel.getTradeMarketIndex(
                    true, marketCardType, mSeriesIds, timeSlot, sortSlot, sortType, marketType = marketType
                )
            }
            onLoadMore {
                mViewModel.getTradeMarketIndex(false, marketCardType, mSeriesIds, timeSlot, sortSlot, sortType, marketType = marketType)
            }
        }
        // The first load is started directly, not through the refresh header. The loading dialog
        // is closed by the market observer or by onRequestError.
        showLoadingExt("数据加载中...")
        mViewModel.getTradeSeries(mPid, "4")
        mViewModel.getTradeMarketIndex(true, marketCardType, mSeriesIds, timeSlot, sortSlot, sortType, marketType = marketType)
    }

    /**
     * 显示等级选择弹窗
     */
    private fun showLevelPopup() {
        XPopup.Builder(this)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(
                FreeMarketSelectLevePopup(this, mLevelArrList) {
                    // The popup passes null for the all-levels choice, which becomes the id "0"
                    // entry. After this step the selected list always holds exactly one item.
                    mSelectedLevelArrList.clear()
                    if (it == null) {
                        mSelectedLevelArrList.add(CardSeriesModel("0", "全部"))
                    } else {
                        mSelectedLevelArrList.add(it)
                    }
                    mBind.rvCardSelectedLevel.models = mSelectedLevelArrList
                    // Reload only when the level id actually changes. Picking the current level
                    // again just rebinds the chip. Example: from "0", picking level 5 sets
                    // mSeriesIds to oldSeriesIds + ",5" and shows the loading dialog.
                    if (mLevelId != mSelectedLevelArrList[0].id.getOrEmpty()) {
                        mLevelId = mSelectedLevelArrList[0].id.getOrEmpty()
                        mSeriesIds = if (mLevelId == "0") {
                            oldSeriesIds
                        } else {
                            "$oldSeriesIds,$mLevelId"
                        }
                        showLoadingExt("数据加载中...")
                        mViewModel.getTradeMarketIndex(
                            true, marketCardType, mSeriesIds, timeSlot, sortSlot, sortType,
                            marketType = marketType
                        )

                    }
                }
            )
            .show()
    }


    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        mBind.run {
            //等级筛选点击
            ivLeveLIcon.clickNoRepeat {
                showLevelPopup()
            }
            //设置等级RV
            rvCardSelectedLevel.linear(RecyclerView.HORIZONTAL).setup {
                // Each chip in the selected-level row shows only the model's title.
                addType<CardSeriesModel>(R.layout.item_free_market_selected_level)
                onBind {
                    getBinding<ItemFreeMarketSelectedLevelBinding>().tvName.text = getModel<CardSeriesModel>().title.getOrEmpty()
                }
            }
            rvCardSelectedLevel.addItemDecoration(
                RecycleViewHorizontalDecoration(12.dp, 16.dp)
            )

            //设置市场卡牌列表
            rvMarketProduct.grid(3).setup {
                // Every cell sets all of its views on each bind, so a recycled cell never keeps
                // text or styling from an earlier item.
                addType<CardTradeMarketIndexModel>(R.layout.item_free_market_card_list_product)
                onBind {
                    (getBinding<ItemFreeMarketCardListProductBinding>()).apply {
                        tvGoodsName.text = getModel<CardTradeMarketIndexModel>().title.getOrEmpty()
                        tvGoodsModel.text = getModel<CardTradeMarketIndexModel>().cardCode.getOrEmpty()
                        tvGoodsType.text = getModel<CardTradeMarketIndexModel>().qualityTitle.getOrEmpty()
                        // An empty price, or the literal text "null", is shown as "--". The ¥
                        // prefix and the trailing 起 are then resized through AbsoluteSizeSpan in
                        // dip units, e.g. price "120" renders as ¥120起 with a 14dp symbol and a
                        // 12dp suffix.
                        tvGoodsTotalPrice.text = "¥${getModel<CardTradeMarketIndexModel>().price.getOrEmpty().ifEmpty {
                            "--"
                        }.let {
                            if (it == "null") {
                                "--"
                            } else {
                                it
                            }
                        }}起".replaceSpan("¥") {
                            AbsoluteSizeSpan(14, true)
                        }.replaceSpan("起") {
                            AbsoluteSizeSpan(12, true)
                        }
                        // The trade count uses the same fallback, so a missing or "null" value
                        // reads "成交：--".
                        tvGoodsNum.text = "成交：${getModel<CardTradeMarketIndexModel>().tradeTotal.getOrEmpty().ifEmpty {
                            "--"
                        }.let {
                            if (it == "null") {
                                "--"
                            } else {
                                it
                            }
                        }}"
                        // "+" is tested before "-", so a symbol containing both takes the rise
                        // style. In every branch an empty or "null" percent falls back to "0".
                        if (getModel<CardTradeMarketIndexModel>().upOrDownSymbol.getOrEmpty().contains("+")) {
                            tvRiseUpDown.text =
                                "${getModel<CardTradeMarketIndexModel>().upOrDownPercent.getOrEmpty().ifEmpty {
                                    "0"
                                }.let {
                                    if (it == "null") {
                                        "0"
                                    } else {
                                        it
                                    }
                                }}%"
                            tvRiseUpDown.setTextColor(Color.parseColor("#FF4057"))
                            tvRiseUpDown.showCompoundDrawables(
                                6.dp,
                                8.dp,
                                null,
                                getResDrawable(R.drawable.ic_star_rank_up_arrow),
                                null,
                                null
                            )
                        } else if (getModel<CardTradeMarketIndexModel>().upOrDownSymbol.getOrEmpty().contains("-")) {
                            // The minus sign is removed from the text because the arrow already
                            // shows the direction, e.g. "-3.5" becomes "3.5%".
                            tvRiseUpDown.text =
                                "${getModel<CardTradeMarketIndexModel>().upOrDownPercent.getOrEmpty().ifEmpty {
                                    "0"
                                }.let {
                                    if (it == "null") {
                                        "0"
                                    } else {
                                        it
                                    }
                                }}%".replace("-", "")
                            tvRiseUpDown.setTextColor(Color.parseColor("#01C1C2"))
                            tvRiseUpDown.showCompoundDrawables(
                                6.dp,
                                8.dp,
                                null,
                                getResDrawable(R.drawable.ic_star_rank_down_arrow),
                                null,
                                null
                            )
                        } else {
                            // With neither sign, the percent keeps its neutral colour and no arrow
                            // drawable is passed.
                            tvRiseUpDown.text =
                                "${getModel<CardTradeMarketIndexModel>().upOrDownPercent.getOrEmpty().ifEmpty {
                                    "0"
                                }.let {
                                    if (it == "null") {
                                        "0"
                                    } else {
                                        it
                                    }
                                }}%"
                            tvRiseUpDown.setTextColor(Color.parseColor("#FFFFFF"))
                            tvRiseUpDown.showCompoundDrawables(
                                6.dp,
                                8.dp,
                                null,
                                null,
                                null,
                                null
                            )
                        }
                        // Loads the card image from the URL built by getNetUrl, showing the
                        // placeholder until it arrives.
                        Glide.with(this@FreeMarketCardListActivity)
                            .load(getModel<CardTradeMarketIndexModel>().display.getNetUrl())
                            .placeholder(R.drawable.card_img_temp)
                            .into(ivGoods)
                    }

                }
                // A tap on a cell opens the listing screen for that card, passing its code under
                // the key "mCardCode".
                onClick(R.id.rootItem) {
                    toStartActivity(
                        MarketListFreeActivity::class.java, Bundle().apply {
                            putString("mCardCode", getModel<CardTradeMarketIndexModel>().cardCode.getOrEmpty())
                        }
                    )
                }
            }
            rvMarketProduct.addItemDecoration(
                RecycleViewGridDecoration(3, 10.dp, 0)
            )

            // Seeds the level row with the all-levels entry, matching the initial mLevelId of "0".
            mSelectedLevelArrList.clear()
            mSelectedLevelArrList.add(CardSeriesModel("0", "全部"))
            rvCardSelectedLevel.models = mSelectedLevelArrList
        }
    }

    override fun onRequestSuccess() {
        mViewModel.getTradeSeriesLevelData.observe(this, {
            // The list is cleared and refilled in place rather than replaced, keeping the same
            // instance that showLevelPopup passes to the popup.
            mLevelArrList.clear()
            mLevelArrList.addAll(it)
        })

        // Each page result closes the loading dialog. A refresh shows the empty layout or the
        // content, then replaces the models. A load-more only appends. The no-more-data flag is
        // updated from hasMore in both cases.
        mViewModel.getTradeMarketIndexData.observe(this, {
            dismissLoadingExt()
            if (it.isRefresh) {
                if (it.getPageData().isEmpty()) {
                    mBind.mPageRefresh.showEmpty()
                } else {
                    mBind.mPageRefresh.showContent()
                }
                mBind.rvMarketProduct.models = it.getPageData()
                mBind.mPageRefresh.finishRefresh()
            } else {
                mBind.rvMarketProduct.addModels(it.getPageData())
                mBind.mPageRefresh.finishLoadMore()
            }
            mBind.mPageRefresh.setNoMoreData(!it.hasMore())
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        dismissLoadingExt()
        // Both refresh and load-more are finished because the failed request could have been
        // either. The list is left as it was, so earlier items stay visible after a failure.
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
        loadStatus.errorMessage.toast()
    }
}
