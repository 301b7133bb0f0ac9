/*
 * Shows one card's header details, three price figures and the user's own buy orders for that card
 * in a paged, pull-to-refresh list. The card arrives as a parcelable intent extra, and its
 * cardCode keys the list and price requests made through the view model. Results come back through
 * LiveData observers registered in onRequestSuccess, which fill the list and rewrite the price
 * text, while onRequestError only stops the loading indicators and shows the message. Cancelling
 * an order opens a bottom popup whose confirm callback sends the cancel request, and a successful
 * cancel reloads the list through autoRefresh.
 */
package com.garronex.cardtide.ui.activity.entrust

import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.lxj.xpopup.XPopup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt.initCtBack
import com.garronex.cardtide.app.ext.AppCommonExt.toDateStr
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.popup.EntrustedCancelBottomPopup
import com.garronex.cardtide.data.response.CardTradeListModel
import com.garronex.cardtide.data.response.EntrustOrderModel
import com.garronex.cardtide.databinding.ActivityEntrustedMineBinding
import com.garronex.cardtide.databinding.ItemEntrustedMineBinding
import com.garronex.cardtide.ui.activity.trade.CardTradeViewModel
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity

/**
 * 我的求购
 */
class EntrustMineActivity : BaseViewActivity<CardTradeViewModel, ActivityEntrustedMineBinding>() {
    /**
     * Card this screen is about, read from the "mCardTradeListModel" extra; when it is null every
     * text falls back through getOrEmpty and requests are sent with an empty card code.
     */
    private var mCardTradeListModel: CardTradeListModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCardTradeListModel =
            intent?.getParcelableExtra("mCardTradeListModel")
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initCtBack("我的求购") { finish() }
        updateUI()
    }

    private fun updateUI() {
        with(mBind) {
            tvProductName.text = mCardTradeListModel?.title.getOrEmpty()
            tvProductCode.text = mCardTradeListModel?.cardCode.getOrEmpty()
            tvProductSeries.text = mCardTradeListModel?.seriesTitle.getOrEmpty()
            // A limitedNumber of 0 or null shows the quality title alone; any other value appends
            // " 限编", so quality "A" with limitedNumber 50 shows "A 限编".
            tvProductLevel.text =
                if (mCardTradeListModel?.limitedNumber.getOrDefault(0) == 0) mCardTradeListModel?.qualityTitle.getOrEmpty() else mCardTradeListModel?.qualityTitle.getOrEmpty() + " 限编"
            Glide.with(this@EntrustMineActivity).load(mCardTradeListModel?.display.getNetUrl())
                .placeholder(R.drawable.card_img_temp).into(ivProductImg)
            // Placeholder "¥--" until the price request returns; the currency sign is sized 10dp,
            // and the label on the second line is 9dp in grey #7F7F81.
            tvLowestPrice.text =
                "¥--\n最低售价".replaceSpan("¥") { AbsoluteSizeSpan(10, true) }.replaceSpan("最低售价") { AbsoluteSizeSpan(9, true) }
                    .replaceSpan("最低售价") { HighlightSpan("#7F7F81") }
            tvNewPrice.text =
                "¥--\n最新成交价".replaceSpan("¥") { AbsoluteSizeSpan(10, true) }.replaceSpan("最新成交价") { AbsoluteSizeSpan(9, true) }
                    .replaceSpan("最新成交价") { HighlightSpan("#7F7F81") }
            tvHighestPrice.text =
                "¥--\n最高求购价".replaceSpan("¥") { AbsoluteSizeSpan(10, true) }.replaceSpan("最高求购价") { AbsoluteSizeSpan(9, true) }
                    .replaceSpan("最高求购价") { HighlightSpan("#7F7F81") }
        }
        mBind.rvEntrustList.linear().setup {
            // Every row is an EntrustOrderModel bound to item_entrusted_mine.
            addType<EntrustOrderModel>(R.layout.item_entrusted_mine)
            onBind {
                val model = getModel<EntrustOrderModel>()
                getBinding<ItemEntrustedMineBinding>().run {
                    tvTimeItemOrder.text = "求购时间：${model.createTime.getOrDefault(0L).toDateStr()}"
                    // Each amount falls back to "0.0" when it is empty or the literal text "null",
                    // so cost "" and total "200" display as "0.0/200元".
                    tvSellAmount.text =
                        "${model.costAmount.getOrEmpty().let { num -> if (num.isEmpty() || num == null.toString()) "0.0" else num }}/${model.totalAmount.getOrEmpty().let { num -> if (num.isEmpty() || num == null.toString()) "0.0" else num }}元"
                    tvEntrustedLimitPrice.text =
                        "${model.amount.getOrEmpty().let { num -> if (num.isEmpty() || num == null.toString()) "0.0" else num }}元"
                    // Bought count over requested count with nulls shown as 0, for example
                    // "3/10件".
                    tvEntrustedProgress.text =
                        "${model.buyNum.getOrDefault(0)}/${model.num.getOrDefault(0)}件"
                    tvEntrustedNewTime.text = model.updateTime.getOrDefault(0L).toDateStr()
                }
            }

            // The cancel button on a row passes that row's own order to the confirm popup.
            onClick(R.id.tvEntrustCancel) {
                showCancelEntrustPopup(getModel<EntrustOrderModel>())
            }
        }
        // onRefresh passes true so the observer replaces the list, and onLoadMore passes false so
        // it appends the next page.
        with(mBind.payOrderRefresh) {
            setEmptyLayout(R.layout.ct_layout_empty)
            onRefresh {
                mViewModel.getTradeEntrustedListOwn(true, mCardTradeListModel?.cardCode.getOrEmpty())
            }
            setEnableLoadMore(true)
            onLoadMore {
                mViewModel.getTradeEntrustedListOwn(false, mCardTradeListModel?.cardCode.getOrEmpty())
            }
        }
        // Prices are fetched once per view setup; onResume reloads only the order list.
        mViewModel.getTradeEntrustedNewMaxMinPrice(mCardTradeListModel?.cardCode.getOrEmpty())
    }

    override fun onBindViewClick() {
        // clickNoRepeat ignores rapid repeat taps; the same card is forwarded under the same key
        // so EntrustActivity can read it.
        mBind.btnEntrust.clickNoRepeat {
            val bundle = Bundle()
            bundle.putParcelable("mCardTradeListModel", mCardTradeListModel)
            EntrustActivity::class.java.toStartActivity(bundle)
        }
    }

    /**
     * 展示取消订单弹框
     */
    fun showCancelEntrustPopup(mEntrustOrderModel: EntrustOrderModel) {
        // Dragging is disabled so the popup closes only through its own controls; confirming
        // cancels by the order id, or by an empty id if it is null.
        with(XPopup.Builder(this).enableDrag(false)) {
            asCustom(EntrustedCancelBottomPopup(this@EntrustMineActivity, mEntrustOrderModel) {
                mViewModel.getEntrustedCancel(mEntrustOrderModel.id.getOrEmpty())
            }).show()
        }
    }

    override fun onRequestSuccess() {
        with(mViewModel) {
            // After a successful cancel, autoRefresh triggers onRefresh, which reloads the first
            // page without the cancelled order.
            getEntrustedCancelData.observe(this@EntrustMineActivity) {
                "取消成功".toast()
                mBind.payOrderRefresh.autoRefresh()
            }
            getTradeEntrustedListOwnData.observe(this@EntrustMineActivity) {
                // A refresh replaces all rows and ends the pull indicator, while a load-more
                // appends rows and ends the footer indicator. setNoMoreData then stops further
                // load-more once hasMore reports the last page.
                if (it.isRefresh) {
                    mBind.payOrderRefresh.showContent()
                    mBind.rvEntrustList.setModels(it.pageData)
                    mBind.payOrderRefresh.finishRefresh()
                } else {
                    mBind.rvEntrustList.addModels(it.pageData)
                    mBind.payOrderRefresh.finishLoadMore()
                }
                mBind.payOrderRefresh.finish()
                mBind.payOrderRefresh.setNoMoreData(!it.hasMore())
            }
            getTradeEntrustedNewMaxMinPriceData.observe(this@EntrustMineActivity) {
                with(mBind) {
                    // A price shows as "--" when it is empty or the literal text "false" or
                    // "null", and is otherwise shown as received.
                    val currentPrice: String =
                        it.currentPrice.getOrEmpty().let { num ->
                            if (num == false.toString() || num.isEmpty() || num == null.toString()) "--" else num
                        }
                    val newPrice: String =
                        it.newPrice.getOrEmpty().let { num ->
                            if (num == false.toString() || num.isEmpty() || num == null.toString()) "--" else num
                        }
                    val maxPrice: String =
                        it.maxPrice.getOrEmpty().let { num ->
                            if (num == false.toString() || num.isEmpty() || num == null.toString()) "--" else num
                        }
                    tvLowestPrice.text =
                        "¥$currentPrice\n最低售价".replaceSpan("¥") { AbsoluteSizeSpan(10, true) }
                            .replaceSpan("最低售价") { AbsoluteSizeSpan(9, true) }
                            .replaceSpan("最低售价") { HighlightSpan("#7F7F81") }
                    tvNewPrice.text =
                        "¥$newPrice\n最新成交价".replaceSpan("¥") { AbsoluteSizeSpan(10, true) }
                            .replaceSpan("最新成交价") { AbsoluteSizeSpan(9, true) }
                            .replaceSpan("最新成交价") { HighlightSpan("#7F7F81") }
                    tvHighestPrice.text =
                        "¥$maxPrice\n最高求购价".replaceSpan("¥") { AbsoluteSizeSpan(10, true) }
                            .replaceSpan("最高求购价") { AbsoluteSizeSpan(9, true) }
                            .replaceSpan("最高求购价") { HighlightSpan("#7F7F81") }
                }
            }
        }
    }

    /**
     * Both indicators are stopped because this handler cannot tell whether a refresh or a
     * load-more failed, and the pull or footer spinner would otherwise keep running.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        mBind.payOrderRefresh.finishRefresh()
        mBind.payOrderRefresh.finishLoadMore()
        loadStatus.errorMessage.toast()
    }

    /**
     * Reloads the first page each time the screen returns to the foreground, so orders placed in
     * EntrustActivity appear on return.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getTradeEntrustedListOwn(true, mCardTradeListModel?.cardCode.getOrEmpty())
    }
}
