/*
 * Shows a bottom sheet that lists one user's collected cards, fetched through the shared
 * CardTradeViewModel. getImplLayoutId supplies the layout that onCreate binds. onCreate then sizes
 * the sheet and sets up the list rows. It clears and observes the view model's LiveData,
 * configures pull-to-refresh and issues the first request. Each response replaces the whole list
 * and ends any running refresh. Tapping a row opens the market list for that row's card code.
 */
package com.garronex.cardtide.app.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.lxj.xpopup.core.BottomPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.app.ext.AppCommonExt.toDateStr
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.data.response.CardStaRankUserBuysModel
import com.garronex.cardtide.databinding.ItemStarRankTaBinding
import com.garronex.cardtide.databinding.PopupStarRankTaBinding
import com.garronex.cardtide.ui.activity.market.MarketListActivity
import com.garronex.cardtide.ui.activity.trade.CardTradeViewModel
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.screenHeight
import my.ktx.helper.ext.screenWidth
import my.ktx.helper.ext.showCompoundDrawables
import my.ktx.helper.ext.toStartActivity

/**
 * @Description  底部星榜TA的收藏弹窗
 */
@SuppressLint("ViewConstructor")
class CardStarRankBottomPopup(
    val mContext: Context, userName: String, type: Int, userId: String,
    private val mViewModel: CardTradeViewModel
) : BottomPopupView(mContext) {

    private lateinit var mBind: PopupStarRankTaBinding
    /**
     * userName, type and userId are copied from the constructor by the init block and reused for
     * the title and for every request, including refreshes.
     */
    private var userName: String = ""
    private var type: Int = 0
    private var userId: String = ""

    init {
        this.userName = userName
        this.type = type
        this.userId = userId
    }

    override fun onCreate() {
        super.onCreate()
        //设置弹窗宽高
        popupInfo.popupWidth = screenWidth
        // Height is 77% of the screen, so a 2000 px tall screen gives a 1540 px sheet.
        popupInfo.popupHeight = (screenHeight * 0.77).toInt()

        // Binds to popupImplView, the view XPopup inflated from getImplLayoutId, so it must run
        // after super.onCreate().
        mBind = PopupStarRankTaBinding.bind(popupImplView)
        mBind.tvPopTitle.text = userName + "的收藏清单"
        mBind.rvRankTa.linear().setup {
            addType<CardStaRankUserBuysModel> { R.layout.item_star_rank_ta }
            onBind {
                val cardStaRankUserBuysModel = getModel<CardStaRankUserBuysModel>()
                val childBind = getBinding<ItemStarRankTaBinding>()
                childBind.tvStarRankTaTitle.text = cardStaRankUserBuysModel.card.title.getOrEmpty()
                childBind.tvStarRankTaTime.text = cardStaRankUserBuysModel.createTime.getOrDefault(0L)
                    .toDateStr("yyyy-MM-dd HH:mm")

                // Both spans are applied only to the label text, which becomes 10dp and grey,
                // while the amount after it keeps the layout's style.
                childBind.tvStarRankTaPrice.text =
                    "收藏均价：¥${cardStaRankUserBuysModel.amount.getOrEmpty()}"
                        .replaceSpan("收藏均价：") { AbsoluteSizeSpan(10, true) }
                        .replaceSpan("收藏均价：") { HighlightSpan("#7F7F81") }
                childBind.tvStarRankTaNum.text =
                    "收藏数量：${cardStaRankUserBuysModel.num.getOrDefault(0)}"
                        .replaceSpan("收藏数量：") { AbsoluteSizeSpan(10, true) }
                        .replaceSpan("收藏数量：") { HighlightSpan("#7F7F81") }
                childBind.tvStarRankTaHot.text = cardStaRankUserBuysModel.price.getOrEmpty()
                childBind.tvStarRankTaHot.showCompoundDrawables(
                    12.dp, 12.dp, null,
                    getResDrawable(R.drawable.ic_star_rank_hot_red), null, null
                )
                Glide.with(mContext).load(cardStaRankUserBuysModel.card.image.getNetUrl())
                    .placeholder(R.drawable.card_img_temp)
                    .into(childBind.ivCardImg)
            }
            // The click is registered on the row's root view id, so a tap anywhere on the row
            // opens MarketListActivity with the card code under the key "mCardCode".
            onClick(R.id.clStarRankTaItemRoot) {
                val cardModel = getModel<CardStaRankUserBuysModel>()
                val bundle = Bundle()
                bundle.putString("mCardCode", cardModel.card.code.getOrEmpty())
                MarketListActivity::class.java.toStartActivity(bundle)
            }
        }
        // The view model is shared, and LiveData hands its last value to a new observer. Clearing
        // it first stops a list from an earlier popup or user from flashing in; the observer
        // ignores the null.
        mViewModel.getCardStarRankUserBuysData.value = null
        mViewModel.getCardStarRankUserBuysData.observe(this) {
            if (it == null) return@observe
            if (it.isEmpty()) {
                mBind.mPageRefresh.showEmpty()
            } else {
                mBind.mPageRefresh.showContent()
            }
            mBind.rvRankTa.models = it
            mBind.mPageRefresh.finishRefresh()
        }
        mBind.mPageRefresh.setEmptyLayout(R.layout.ct_layout_empty)
        // Load-more is off, so only pull-to-refresh and the initial call below request data, and
        // each request uses the same type and userId.
        mBind.mPageRefresh.setEnableLoadMore(false)
        mBind.mPageRefresh.onRefresh {
            mViewModel.getCardStarRankUserBuys(type, userId)
        }
        // The initial load runs after the reset and the observer are in place, so its result
        // reaches the list through the observer above.
        mViewModel.getCardStarRankUserBuys(type, userId)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_star_rank_ta
    }


}
