/*
 * Shows a paged list of trade records for one product item, whose id comes from the launching
 * intent and is sent with the first request, every pull-to-refresh and every load-more. Pages
 * arrive through the view model's live data, observed once onRequestSuccess runs. A refresh page
 * replaces the list and switches between the empty and content views, while any later page is
 * appended. After either case the matching indicator is closed and the no-more-data state follows
 * hasMore. On a failed request, both indicators are closed and the error message is shown as a
 * toast.
 */
package com.garronex.cardtide.ui.activity.trade

import android.os.Bundle

import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.addModels
import com.drake.brv.utils.setup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt.initCtBack
import com.garronex.cardtide.app.ext.AppCommonExt.toDateStr
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.data.response.MarketCardTradeRecord
import com.garronex.cardtide.databinding.ActivityCardTradeRecordBinding
import com.garronex.cardtide.databinding.ItemCardTradeRecordBinding

import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity

class CardTradeRecordActivity : BaseViewActivity<CardTradeViewModel, ActivityCardTradeRecordBinding>() {

    /**
     * Holds the productItemId extra from the launching intent and is passed unchanged to every
     * page request.
     */
    private var productItemId = "";

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productItemId = intent.getStringExtra("productItemId").getOrEmpty()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initCtBack("交易记录") {
            finish()
        }

        initList()
        initRefresh()
    }

    /**
     * 初始化刷新控件
     */
    private fun initRefresh() {
        mBind.mPageRefresh.apply {
            // The empty view is shown up front, so the screen is not blank before the first page
            // arrives.
            setEmptyLayout(R.layout.ct_layout_empty)
            setEnableLoadMore(true)
            showEmpty()

            onRefresh {
                mViewModel.getMarketCardTradesRecordList(true, productItemId)
            }

            onLoadMore {
                mViewModel.getMarketCardTradesRecordList(false, productItemId)
            }
        }

        // First page request, made with the same arguments as a pull-to-refresh.
        mViewModel.getMarketCardTradesRecordList(true, productItemId)
    }

    private fun initList(){
        mBind.rvRecord.linear().setup {
            addType<MarketCardTradeRecord>(R.layout.item_card_trade_record)
            onBind {
                val model = getModel<MarketCardTradeRecord>()
                getBinding<ItemCardTradeRecordBinding>().apply {
                    tvName.text = model.nickname.getOrEmpty()
                    tvTypeName.text = model.memo.getOrEmpty()
                    tvTime.text = model.createTime.getOrDefault(0L).toDateStr()

                    // Glide ties the load to this activity's lifecycle and shows the placeholder
                    // while the avatar loads.
                    Glide.with(this@CardTradeRecordActivity)
                        .load(model.avatar.getNetUrl())
                        .placeholder(R.drawable.ct_ic_head_img_temp)
                        .into(ivAvatar)
                }
            }
        }
    }

    /**
     * 请求成功
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()

        // 获取交易记录
        mViewModel.getMarketCardTradesRecordListData.observe(this){
            mBind.run {
                // A refresh page resets the whole list, so the empty check only applies here.
                if(it.isRefresh){
                    dismissLoadingExt()
                    if(it.pageData.isEmpty()){
                        mPageRefresh.showEmpty()
                    }else{
                        mPageRefresh.showContent()
                    }
                    rvRecord.setModels(it.pageData)
                    mPageRefresh.finishRefresh()
                }else{
                    // Later pages are appended, so earlier rows stay in place while scrolling.
                    rvRecord.addModels(it.pageData)
                    mPageRefresh.finishLoadMore()
                }
                // Runs after both branches, so load-more stops as soon as a page reports no more
                // data.
                mPageRefresh.setNoMoreData(!it.hasMore())
            }
        }
    }

    /**
     * 请求失败
     *
     * @param loadStatus 加载状态
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        dismissLoadingExt()
        // Both indicators are closed because the failed request may have been either a refresh or
        // a load-more.
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
        loadStatus.errorMessage.toast()
    }
}
