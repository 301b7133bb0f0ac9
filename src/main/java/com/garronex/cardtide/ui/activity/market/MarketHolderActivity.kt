/*
 * Lists every holder of one card in a paged list. The card code is read from the intent, and the
 * refresh layout asks CardTradeViewModel for the first page or the next page with it. The observer
 * registered in onRequestSuccess replaces the rows or appends to them, and marks when no more data
 * is left. Each row shows the card's number, the owner's nickname and avatar, and the update time.
 * An error stops both indicators and shows its message.
 */
package com.garronex.cardtide.ui.activity.market

import android.os.Bundle
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.data.response.MarketHoldModel
import com.garronex.cardtide.databinding.ActivityMarketHolderBinding
import com.garronex.cardtide.databinding.ItemMarketHolderBinding
import com.garronex.cardtide.ui.activity.trade.CardTradeViewModel
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity

/**
 * All holders of one card (the "more" of MarketListActivity's holder preview), paged.
 */
class MarketHolderActivity : BaseViewActivity<CardTradeViewModel, ActivityMarketHolderBinding>() {

    /**
     * Sent with every holder request; a missing extra leaves it empty.
     */
    private var mCardCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCardCode = intent.getStringExtra("mCardCode").getOrEmpty()
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(AppCommonExt) {
            mToolbar.initCtBack("持有者", true) {
                finish()
            }
        }
        initRefresh()
        initList()
    }

    private fun initRefresh() {
        // Shown by showEmpty when a refresh returns no rows.
        mBind.mPageRefresh.setEmptyLayout(R.layout.ct_layout_empty)
        mBind.mPageRefresh.setEnableLoadMore(true)
        mBind.mPageRefresh.onRefresh {
            mViewModel.getCardTradeDetailHold(true, mCardCode)
        }
        mBind.mPageRefresh.onLoadMore {
            mViewModel.getCardTradeDetailHold(false, mCardCode)
        }
        // The first page is requested at once rather than waiting for a pull; true marks it as a
        // refresh, so the observer replaces the list.
        mViewModel.getCardTradeDetailHold(true, mCardCode)
    }

    private fun initList() {
        mBind.rvHolder.linear().setup {
            addType<MarketHoldModel>(R.layout.item_market_holder)
            onBind {
                val mData = getModel<MarketHoldModel>()
                val itemHolderBind = getBinding<ItemMarketHolderBinding>()
                // Same row as the preview in MarketListActivity.
                if (mData.limitedCardCode.isNullOrBlank() || mData.limitedCardCode == "0") {
                    // With limitedCardCode null, blank or "0" the plain card code is shown, e.g.
                    // limitedCardCode "0" and cardCode "A12" give "编号 A12".
                    itemHolderBind.tvName.text = "编号 ${mData.cardCode.getOrEmpty()}"
                } else {
                    itemHolderBind.tvName.text = "编号 ${mData.limitedCardCode.getOrEmpty()}"
                }
                itemHolderBind.ivHolderCode.text = mData.owner?.nickname.getOrEmpty()
                itemHolderBind.tvHolderTime.text = with(AppCommonExt) { mData.updateTime.toDateStrYY() }
                Glide.with(this@MarketHolderActivity)
                    .load(mData.owner?.avatar.getNetUrl())
                    .placeholder(R.drawable.ct_ic_head_img_temp)
                    .into(itemHolderBind.ivHolder)
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getCardTradeDetailHoldData.observe(this) { aprn ->
            with(mBind) {
                // A refresh replaces all models and switches between the empty layout and the
                // content; a later page only appends.
                if (aprn.isRefresh) {
                    if (aprn.pageData.isEmpty()) mPageRefresh.showEmpty() else mPageRefresh.showContent()
                    rvHolder.setModels(aprn.pageData)
                    mPageRefresh.finishRefresh()
                } else {
                    rvHolder.addModels(aprn.pageData)
                    mPageRefresh.finishLoadMore()
                }
                // Once hasMore is false, load-more stops being offered until the next refresh.
                mPageRefresh.setNoMoreData(!aprn.hasMore())
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Both are finished because the error does not say whether a refresh or a load-more was
        // running.
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
        toast(loadStatus.errorMessage)
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so the bar colours and title padding return after other screens
        // change them.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(mToolbar)
            .init()
    }
}
