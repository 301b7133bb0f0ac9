/*
 * Shows the user's auction deposits in a refreshable, paged list and lets them request refunds.
 * initView sets up the toolbar, then the row binding and click handling, then the refresh layout,
 * which fires the first load at once. Results come back through two view-model LiveData observed
 * in onRequestSuccess. Page data either replaces or appends rows, depending on whether the request
 * was a refresh. A successful refund request triggers a new refresh so the list picks up the
 * changed state.
 */
package com.garronex.cardtide.ui.activity.auction

import android.os.Bundle
import androidx.lifecycle.Observer
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.data.response.AuctionMyBorderModel
import com.garronex.cardtide.databinding.ActivityAuctionEarnestMoneyBinding
import com.garronex.cardtide.databinding.ItemAuctionEarnestMoneyBinding
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity

/**
 * 竞拍保证金
 */
class AuctionEarnestMoneyActivity :
    BaseViewActivity<AuctionCenterViewModel, ActivityAuctionEarnestMoneyBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        with(AppCommonExt) {
            mToolbar.initCtBack("我的保证金", true) {
                finish()
            }
        }
        // The adapter is set up before initPageRefresh sends the first request, because responses
        // are pushed into it with setModels and addModels.
        initList()
        initPageRefresh()
    }

    private fun initList() {
        with(mBind.rvAuctionEarnestMoney) {
            linear().setup {
                addType<AuctionMyBorderModel>(R.layout.item_auction_earnest_money)
                onBind {
                    val mData = getModel<AuctionMyBorderModel>()
                    val mItemBind = getBinding<ItemAuctionEarnestMoneyBinding>()
                    with(mItemBind) {
                        tvEarnestMoney.text = "保证金：¥${mData.amount.getOrEmpty()}"
                        tvEarnestMoneyTime.text = "缴纳时间：${with(AppCommonExt) { mData.createTime.getOrDefault().toDateStr() }}"
                        // Branch order matters: status "paid" wins over refundStatus, refundStatus
                        // 2 shows "returned", and every other row falls to the same look as paid.
                        // For example, status "refund" with refundStatus 1 reaches else and still
                        // shows the refund-request button.
                        when {
                            mData.status.getOrEmpty() == "paid" -> {
                                tvEarnestMoneyStatus.text = "状态：已缴纳"
                                btnEarnestMoney.text = "申请退还"
                                btnEarnestMoney.setTextColor(getResColor(R.color.textffffff))
                                btnEarnestMoney.setBackgroundResource(R.drawable.shape_round_01c1c2_12)
                            }
                            mData.refundStatus.getOrDefault() == 2 -> {
                                tvEarnestMoneyStatus.text = "状态：已退还"
                                btnEarnestMoney.text = "已退还"
                                btnEarnestMoney.setTextColor(getResColor(R.color.text333333))
                                btnEarnestMoney.setBackgroundResource(R.drawable.shape_round_f4f7fb_12)
                            }
                            else -> {
                                tvEarnestMoneyStatus.text = "状态：已缴纳"
                                btnEarnestMoney.text = "申请退还"
                                btnEarnestMoney.setTextColor(getResColor(R.color.textffffff))
                                btnEarnestMoney.setBackgroundResource(R.drawable.shape_round_01c1c2_12)
                            }
                        }
                    }
                }
                // The click rule differs from the display rule. Status "refund" with refundStatus
                // 2 does nothing, and status "refund" with any other refundStatus only toasts that
                // review is pending. Every other status sends a refund request with the row's id.
                onClick(R.id.btnEarnestMoney) {
                    val mData = getModel<AuctionMyBorderModel>()
                    if (mData.status.getOrEmpty() == "refund") {
                        if (mData.refundStatus.getOrDefault() != 2) {
                            "保证金退还审核中".toast()
                        }
                    } else {
                        //申请退还
                        mViewModel.getAuctionBiddingRefund(mData.id.getOrEmpty())
                    }
                }
            }
        }
    }

    private fun initPageRefresh() {
        with(mBind.mPageRefresh) {
            // The empty layout is shown by onRequestSuccess when a refresh returns no rows.
            setEmptyLayout(R.layout.auction_layout_empty)
            setEnableLoadMore(true)
            // Refresh passes true and load-more passes false. The flag returns as isRefresh on the
            // response and decides replace versus append.
            onRefresh {
                mViewModel.getAuctionBiddingMyBorder(true)
            }
            onLoadMore {
                mViewModel.getAuctionBiddingMyBorder(false)
            }
            // This loading dialog is closed by the page-data observer or by onRequestError,
            // whichever fires.
            showLoadingExt("数据加载中...")
            mViewModel.getAuctionBiddingMyBorder(true)
        }
    }

    override fun onRequestSuccess() {
        // Observers use this activity as lifecycle owner, so updates reach them only while it is
        // active.
        mViewModel.getAuctionBiddingMyBorderData.observe(this, Observer {
            dismissLoadingExt()
            when {
                // A refresh resets the list and may switch to the empty state. A load-more only
                // appends rows and leaves the empty or content state as it was.
                it.isRefresh -> {
                    if (it.pageData.isEmpty()) {
                        mBind.mPageRefresh.showEmpty()
                    } else {
                        mBind.mPageRefresh.showContent()
                    }
                    mBind.rvAuctionEarnestMoney.setModels(it.pageData)
                    mBind.mPageRefresh.finishRefresh()
                }
                else -> {
                    mBind.rvAuctionEarnestMoney.addModels(it.pageData)
                    mBind.mPageRefresh.finishLoadMore()
                }
            }
            // Runs after both branches, so the no-more-data footer always reflects the latest
            // page.
            mBind.mPageRefresh.setNoMoreData(!it.hasMore())
        })
        mViewModel.getAuctionBiddingRefundData.observe(this, Observer {
            "申请退还成功".toast()
            // Reloads with a refresh so the refunded row's new status replaces the stale list.
            mViewModel.getAuctionBiddingMyBorder(true)
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        dismissLoadingExt()
        loadStatus.errorMessage.toast()
        // Both refresh and load-more are ended because the error does not say which kind of
        // request failed.
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
    }
}
