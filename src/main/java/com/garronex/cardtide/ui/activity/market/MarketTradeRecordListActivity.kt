/*
 * Shows a paged list of market trade records for one card code, loaded through CardTradeViewModel.
 * The intent extras supply the card code used in every request and the goods name shown on every
 * row. initView sets up the toolbar, the pull-to-refresh layout and the list, and initRefresh
 * sends the first-page request. Pages come back through the LiveData observed in onRequestSuccess,
 * and onRequestError stops the refresh indicators and shows the message.
 */
package com.garronex.cardtide.ui.activity.market

import android.os.Bundle
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.data.response.FreeMarketTradeRecordModel
import com.garronex.cardtide.databinding.ActivityFreeMarketTradeRecordBinding
import com.garronex.cardtide.databinding.ItemFreeMarketTradeBinding
import com.garronex.cardtide.ui.activity.trade.CardTradeViewModel
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

class MarketTradeRecordListActivity :
    BaseViewActivity<CardTradeViewModel, ActivityFreeMarketTradeRecordBinding>() {

    /**
     * Card code passed to every page request; it stays empty until read from the intent in
     * onCreate.
     */
    private var mCardCode: String = ""

    /**
     * The same name is written into every row, whatever record it holds.
     */
    var goodsName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCardCode = intent.getStringExtra("mCardCode").getOrEmpty()
        goodsName = intent.getStringExtra("goodsName").getOrEmpty()
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(AppCommonExt) {
            mToolbar.initCtBack("成交记录", true) {
                finish()
            }
        }
        initRefresh()
        initList()
    }


    private fun initRefresh() {
        mBind.mPageRefresh.setEmptyLayout(R.layout.ct_layout_empty)
        mBind.mPageRefresh.setEnableLoadMore(true)
        mBind.mPageRefresh.onRefresh {
            // true asks for the first page again, while load-more below passes false to fetch the
            // next page.
            mViewModel.getMarketCardTradeRecordList(true, mCardCode)
        }

        mBind.mPageRefresh.onLoadMore {
            mViewModel.getMarketCardTradeRecordList(false, mCardCode)
        }
        // Fires the first page load without waiting for the user to pull.
        mViewModel.getMarketCardTradeRecordList(true, mCardCode)
    }

    private fun initList() {
        mBind.rvTradeRecord.linear().setup {
            addType<FreeMarketTradeRecordModel>(R.layout.item_free_market_trade)
            onBind {
                getModel<FreeMarketTradeRecordModel>().let {
                    val bind = getBinding<ItemFreeMarketTradeBinding>()
                    bind.tvLine.visible()
                    bind.tvName.text = goodsName.getOrEmpty()
                    bind.ivPrice.text =
                        "¥${if (it.price.isNotEmpty() && it.price != "null") it.price else "0.0"}"
                    bind.tvTime.text = with(AppCommonExt) { it.updateTime.toDateStr() }
                }
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getMarketCardTradeRecordListData.observe(this) { aprn ->
            with(mBind) {
                // A refresh page replaces all rows and picks the empty or content layout, while a
                // load-more page is appended to the existing rows.
                if (aprn.isRefresh) {
                    if (aprn.pageData.isEmpty()) mPageRefresh.showEmpty() else mPageRefresh.showContent()
                    rvTradeRecord.setModels(aprn.pageData)
                    mPageRefresh.finishRefresh()
                } else {
                    rvTradeRecord.addModels(aprn.pageData)
                    mPageRefresh.finishLoadMore()
                }
                // Once the page reports no more data, further load-more is switched off.
                mPageRefresh.setNoMoreData(!aprn.hasMore())
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // The failed request may have been a refresh or a load-more, so both indicators are
        // finished.
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
        toast(loadStatus.errorMessage)
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume so the bar colours and toolbar padding hold after returning to
        // this screen.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(mToolbar)
            .init()
    }
}
