/*
 * Shows an auction's bid records in a bottom sheet, as a paged list fed by the shared
 * AuctionCenterViewModel. Refresh and load-more both call getAuctionBiddingUserLog with the
 * auction id. One observer on getAuctionBiddingUserLogData either replaces or appends rows and
 * updates the refresh layout's state. The observer and listeners are wired first, and the first
 * page is requested last, so its result is not missed.
 */
package com.garronex.cardtide.app.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.app.ext.AppCommonExt.toDateStr
import com.garronex.cardtide.data.response.AuctionRecordModel
import com.garronex.cardtide.databinding.ItemAuctionRecordBinding
import com.garronex.cardtide.databinding.PopupAuctionRecordBinding
import com.garronex.cardtide.ui.activity.auction.AuctionCenterViewModel
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.getScreenHeight
import my.ktx.helper.ext.getScreenWidth
import my.ktx.helper.ext.toHiddenName4

/**
 * @desc 竞价记录
 */
@SuppressLint("ViewConstructor")
class AuctionRecordPopup(
    mContext: Context,
    private val totalRecord: Int,
    private val auctionId: String,
    private val mViewModel: AuctionCenterViewModel
) : BottomPopupView(mContext) {

    private lateinit var mBind: PopupAuctionRecordBinding

    override fun onCreate() {
        super.onCreate()
        popupInfo.popupWidth = getScreenWidth()
        // The sheet takes 51% of the screen height; for example, a 2000 px screen gives (2000 *
        // 0.51).toInt() = 1020 px.
        popupInfo.popupHeight = (getScreenHeight() * 0.51).toInt()
        mBind = PopupAuctionRecordBinding.bind(popupImplView)
        // The count in the title comes from the constructor value, not from the fetched pages.
        mBind.tvPopTitle.text = "竞价记录（$totalRecord）"
        mBind.popClose.setOnClickListener {
            dismiss()
        }

        // 竞价记录列表
        mBind.rvAuctionRecord.linear().setup {
            addType<AuctionRecordModel>(R.layout.item_auction_record)
            onBind {
                val item = getModel<AuctionRecordModel>()
                val binding = getBinding<ItemAuctionRecordBinding>()
                binding.tvTime.text = item.createTime.toDateStr("yyyy-MM-dd HH:mm")
                binding.ivPrice.text =
                    "¥${if (item.price.isEmpty() || item.price == "null") "0.0" else item.price}"

                // Both branches set every color, the name and the background because list rows are
                // reused. Setting them only for the current user's row would leave a recycled row
                // with that highlight.
                if (item.isMe.getOrDefault() == 1) {
                    binding.apply {
                        tvName.setTextColor(this@AuctionRecordPopup.getResColor(R.color.textffffff))
                        tvTime.setTextColor(this@AuctionRecordPopup.getResColor(R.color.textffffff))
                        ivPrice.setTextColor(this@AuctionRecordPopup.getResColor(R.color.textffffff))
                        tvName.text = "我"
                        llAuctionRecord.setBackgroundColor(this@AuctionRecordPopup.getResColor(R.color.text00ced0))
                    }
                } else {
                    binding.apply {
                        tvName.setTextColor(this@AuctionRecordPopup.getResColor(R.color.text666666))
                        tvTime.setTextColor(this@AuctionRecordPopup.getResColor(R.color.text999999))
                        ivPrice.setTextColor(this@AuctionRecordPopup.getResColor(R.color.text333333))
                        tvName.text = item.nickname.toHiddenName4()
                        llAuctionRecord.setBackgroundColor(this@AuctionRecordPopup.getResColor(R.color.textf4f7fb))
                    }
                }

            }
        }

        mViewModel.getAuctionBiddingUserLogData.apply {
            // The LiveData lives on the view model and can outlast this popup, so it is cleared
            // before observing. This stops an older result from being replayed into the new list,
            // and the null check below skips the cleared value.
            value = null
            observe(this@AuctionRecordPopup) {
                it ?: return@observe
                val mPageRefresh = mBind.mPageRefresh
                // A refresh result replaces all rows and picks empty or content state. A load-more
                // result is appended to the existing rows. Each branch ends its own spinner.
                if (it.isRefresh) {
                    if (it.pageData.isEmpty()) mPageRefresh.showEmpty() else mPageRefresh.showContent()
                    mBind.rvAuctionRecord.setModels(it.pageData)
                    mPageRefresh.finishRefresh()
                } else {
                    mBind.rvAuctionRecord.addModels(it.pageData)
                    mPageRefresh.finishLoadMore()
                }
                // Load-more is turned off once hasMore() reports no further pages, and turned back
                // on when a later result has more.
                mPageRefresh.setNoMoreData(!it.hasMore())
            }
        }

        mBind.mPageRefresh.apply {
            setEmptyLayout(R.layout.ct_layout_empty)
            setEnableLoadMore(true)
            onRefresh {
                mViewModel.getAuctionBiddingUserLog(auctionId, true)
            }
            onLoadMore {
                mViewModel.getAuctionBiddingUserLog(auctionId, false)
            }
        }
        // Loads the first page as a refresh, so the observer sees isRefresh and fills the list
        // from empty.
        mViewModel.getAuctionBiddingUserLog(auctionId, true)
    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_auction_record
    }

}
