/*
 * Shows a three-level card package browser: a horizontal series list, a classify list for the
 * chosen series, and a sub-type list for the chosen classify entry. Each level is filled by a
 * view-model request. The LiveData observers set up in onRequestSuccess select the first entry of
 * a level and request the next level, so one request cascades down. A click on a series or
 * classify row restarts the cascade from that level. A click on a sub-type opens the card list
 * with the whole selection path.
 */
package com.garronex.cardtide.ui.activity.freemarket

import android.os.Bundle
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt.initCtBack
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.recyclerview.RecycleViewHorizontalDecoration
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.databinding.ActivityFreeMarketPackageClassifyBinding
import com.garronex.cardtide.databinding.ItemFreeMarketPagClassifyBinding
import com.garronex.cardtide.databinding.ItemFreeMarketPagSeriesBinding
import com.garronex.cardtide.databinding.ItemFreeMarketPagSubTypeBinding
import com.garronex.cardtide.ui.activity.trade.CardTradeViewModel
import kotlin.collections.emptyList
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

class FreeMarketCardPackageClassifyActivity : BaseViewActivity<CardTradeViewModel, ActivityFreeMarketPackageClassifyBinding>() {

    /**
     * Id of the highlighted classify row. It starts empty, so no row is highlighted until the
     * classify observer or a click sets it.
     */
    private var selectedSeries = ""
    /**
     * Id of the highlighted series row. It is set by the series observer or a click, and it is the
     * first part of the path handed to the card list.
     */
    private var isSeriesDeckId = ""

    /**
     * Adapters are set up before the first request, so the observers always find a configured
     * adapter. The loading dialog shown here stays up until the cascade ends or fails.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initCtBack("卡包分类", true) { finish() }
        initRecyclerView()
        showLoadingExt("数据加载中...")
        mViewModel.getTradeSeries("0", "1")
    }

    private fun initRecyclerView() {
        // Orientation 0 makes this list horizontal.
        mBind.rvCardSeries.linear(0).setup {
            addType<CardSeriesModel>(R.layout.item_free_market_pag_series)
            onBind {
                val item = getModel<CardSeriesModel>()
                val itemBind = getBinding<ItemFreeMarketPagSeriesBinding>()
                itemBind.apply {
                    tvGoodsName.text = item.title.getOrEmpty()
                    Glide.with(this@FreeMarketCardPackageClassifyActivity)
                        .load(item.display.getNetUrl())
                        .placeholder(R.drawable.card_img_temp)
                        .into(ivGoods)
                    // The highlight is decided at bind time from the field, not stored per item. A
                    // selection change therefore needs a rebind of the list.
                    if (isSeriesDeckId == item.id.getOrEmpty()) {
                        flGoodsBg.visible()
                        tvGoodsName.setTextColor(this@FreeMarketCardPackageClassifyActivity.getResColor(R.color.textffffff))
                    } else {
                        flGoodsBg.inVisible()
                        tvGoodsName.setTextColor(this@FreeMarketCardPackageClassifyActivity.getResColor(R.color.text333333))
                    }
                }
            }
            onClick(R.id.rootItem){
                val item = getModel<CardSeriesModel>()
                // Tapping the already selected series does nothing, which avoids a repeat request.
                if (isSeriesDeckId != item.id.getOrEmpty()) {
                    isSeriesDeckId = item.id.getOrEmpty()
                    // A full refresh repaints both the old and the new highlighted row.
                    notifyDataSetChanged()
                    showLoadingExt("数据加载中...")
                    // The classify observer then picks its first entry, which moves selectedSeries
                    // and reloads the sub-types.
                    mViewModel.getTradeSeries(isSeriesDeckId, "2")
                }
            }
        }
        mBind.rvCardSeries.addItemDecoration(RecycleViewHorizontalDecoration(6.getDp(), 16.getDp()))

        mBind.rvCardClassify.linear().setup {
            addType<CardSeriesModel>(R.layout.item_free_market_pag_classify)
            onBind {
                val item = getModel<CardSeriesModel>()
                val itemBind = getBinding<ItemFreeMarketPagClassifyBinding>()
                itemBind.apply {
                    tvClassifyName.text = item.title.getOrEmpty()
                    if (selectedSeries == item.id.getOrEmpty()) {
                        ivSelectedArrow.visible()
                        tvSelectedLine.visible()
                        tvClassifyName.setTextColor(this@FreeMarketCardPackageClassifyActivity.getResColor(R.color.text00ced0))
                        rootItem.setBackgroundColor(this@FreeMarketCardPackageClassifyActivity.getResColor(R.color.textffffff))
                    } else {
                        ivSelectedArrow.inVisible()
                        tvSelectedLine.inVisible()
                        tvClassifyName.setTextColor(this@FreeMarketCardPackageClassifyActivity.getResColor(R.color.text333333))
                        rootItem.setBackgroundColor(this@FreeMarketCardPackageClassifyActivity.getResColor(R.color.textf4f7fb))
                    }
                }
            }
            onClick(R.id.rootItem){
                val item = getModel<CardSeriesModel>()
                // Same guard as for series: reselecting the current entry sends no request.
                if (selectedSeries != item.id.getOrEmpty()) {
                    selectedSeries = item.id.getOrEmpty()
                    notifyDataSetChanged()
                    // The sub-type header is updated at once, before the sub-type data arrives.
                    mBind.tvCardSubTypeTitle.text = item.title.getOrEmpty()
                    showLoadingExt("数据加载中...")
                    mViewModel.getTradeSeries(this@FreeMarketCardPackageClassifyActivity.selectedSeries, "3")
                }
            }
        }

        mBind.rvCardSubType.linear().setup {
            addType<CardSeriesModel>(R.layout.item_free_market_pag_sub_type)
            onBind {
                val item = getModel<CardSeriesModel>()
                val itemBind = getBinding<ItemFreeMarketPagSubTypeBinding>()
                itemBind.tvCardSubTypeName.text = item.title.getOrEmpty()
            }
            onClick(R.id.rootItem) {
                val item = getModel<CardSeriesModel>()
                val bundle = Bundle().also {
                    // The path joins the three selected ids with commas. For example, series "5",
                    // classify "12" and sub-type "40" give "5,12,40", and pid is "40".
                    it.putString("seriesIds", "$isSeriesDeckId,$selectedSeries,${item.id.getOrEmpty()}")
                    it.putString("pid", item.id.getOrEmpty())
                }
                toStartActivity(FreeMarketCardListActivity::class.java, bundle)
            }
        }
    }

    override fun onRequestSuccess() {
        // Each level selects its first entry and loads the next level from it
        mViewModel.getTradeSeriesDeckData.observe(this) {
            mBind.rvCardSeries.setModels(it)
            if (it.isNotEmpty()) {
                // A null id is stored as an empty string through getOrEmpty.
                isSeriesDeckId = it.getOrNull(0)?.id.getOrEmpty()
                mViewModel.getTradeSeries(isSeriesDeckId, "2")
            } else {
                // An empty series list ends the cascade here. Clearing both lower lists keeps them
                // from showing entries of the previous selection.
                dismissLoadingExt()
                mBind.rvCardClassify.setModels(emptyList())
                mBind.rvCardSubType.setModels(emptyList())
            }
        }

        mViewModel.getTradeSeriesCardData.observe(this) {
            mBind.rvCardClassify.setModels(it)
            if (it.isNotEmpty()) {
                // This overwrites any earlier classify choice, so after a series click the first
                // classify entry is selected.
                selectedSeries = it.getOrNull(0)?.id.getOrEmpty()
                mBind.tvCardSubTypeTitle.text = it.getOrNull(0)?.title.getOrEmpty()
                mViewModel.getTradeSeries(selectedSeries, "3")
            } else {
                dismissLoadingExt()
                // The header is blanked with the empty sub-type list, so it never names a classify
                // entry that is no longer shown.
                mBind.tvCardSubTypeTitle.text = ""
                mBind.rvCardSubType.setModels(emptyList())
            }
        }

        mViewModel.getTradeSeriesPagData.observe(this) {
            // This is the last level, so the loading dialog started by any request in the chain is
            // closed here.
            dismissLoadingExt()
            mBind.rvCardSubType.setModels(it)
        }
    }

    /**
     * A failure at any level stops the cascade. The dialog closes, the message is toasted, and the
     * lists keep whatever they showed before.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        dismissLoadingExt()
        loadStatus.errorMessage.toast()
    }
}
