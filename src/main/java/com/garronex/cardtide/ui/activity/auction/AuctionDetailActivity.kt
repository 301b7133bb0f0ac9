/*
 * Shows the detail screen for one auction. It takes the auction id from the intent extras and asks
 * the view model for the auction detail and its bidding log. It then redraws the screen whenever
 * the observed results arrive. mAuctionCenterListModel holds the latest detail; updateUI renders
 * from it, and the click handlers do nothing until it is set. A bid entered in the publish-price
 * popup goes to the add-bidding request. When that succeeds, the screen flags a list refresh,
 * closes the popup and requests both the detail and the log again. Each redraw replaces the
 * countdown timer, and onDestroy cancels the last one.
 */
package com.garronex.cardtide.ui.activity.auction

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan

import com.bumptech.glide.Glide
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.app.api.NetUrl
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.ext.LiveDataEvent
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.dialog.ShareBottomSheetDialog
import com.garronex.cardtide.app.widget.popup.AuctionPublishPricePopup
import com.garronex.cardtide.app.widget.popup.AuctionRecordPopup
import com.garronex.cardtide.app.widget.timer.AuctionCountDownTimerUtils
import com.garronex.cardtide.data.response.AuctionCenterListModel
import com.garronex.cardtide.data.response.AuctionRecordModel
import com.garronex.cardtide.databinding.ActivityAuctionDetailBinding
import com.garronex.cardtide.ui.activity.merchant.MerchantResaleActivity
import com.garronex.cardtide.ui.adapter.AuctionDetailBannerAdapter
import com.youth.banner.listener.OnPageChangeListener

import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.logE
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.showCompoundDrawables
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toSafeDouble
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.util.CurrTimeUtil
import my.ktx.helper.util.UserDataStore

class AuctionDetailActivity : BaseViewActivity<AuctionCenterViewModel, ActivityAuctionDetailBinding>() {
    override fun showToolBar(): Boolean {
        return false
    }

    /**
     * Source list for the banner. initBanner and updateUI each leave exactly one entry in it, so
     * the page-index label is only written when more entries are present.
     */
    private val dataBanner = mutableListOf<String>()
    /**
     * Latest auction detail. It stays null until the first detail result is observed, and the
     * share, shop and bid handlers check it before acting.
     */
    private var mAuctionCenterListModel: AuctionCenterListModel? = null
    /**
     * Running countdown for an in-progress auction. It is cancelled before any replacement and in
     * onDestroy, so two timers never update the same views.
     */
    private var mCountDownTimerUtils: AuctionCountDownTimerUtils? = null
    /**
     * Kept so the popup can be dismissed from the bid-success observer.
     */
    private var mAuctionPublishPriceBasePopup: BasePopupView? = null
    /**
     * Becomes "" when the extra is missing. It is passed to every request, the share link and the
     * record popup.
     */
    private var auctionId: String = ""
    /**
     * Total count reported by the bidding log, passed on to the record popup.
     */
    private var totalRecord: Int = 0
    /**
     * Log entries from the latest result. They only decide whether the record popup may open.
     */
    private val mAuctionRecordModelList: MutableList<AuctionRecordModel> = mutableListOf()
    /**
     * Current user id, compared with the seller's userId to block bidding on one's own item.
     */
    private var mUserId = ""
    /**
     * The loading indicator shown here is dismissed either by the first detail result or by
     * onRequestError.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val mBundle = intent.extras
        auctionId = mBundle?.getString("auctionId", "").getOrEmpty()
        mUserId = UserDataStore.getData("userId", "")
        initBanner()
        showLoadingExt("数据加载中...")
        mViewModel.getAuctionBiddingDetail(auctionId)
        mViewModel.getAuctionDetailBiddingUserLog(auctionId)
    }

    private fun initBanner() {
        mBind.tvAuctionRecord.showCompoundDrawables(
            20.dp,
            20.dp,
            getResDrawable(R.drawable.ic_auction_detail_right_black_arrow),
            null,
            null,
            null
        )
        dataBanner.clear()
        // Empty placeholder so the banner has one page before the detail arrives.
        dataBanner.add("")
        mBind.mBanner
            .setAdapter(AuctionDetailBannerAdapter(dataBanner) {
                "点击了图片".logE()
            })
            .addBannerLifecycleObserver(this@AuctionDetailActivity)
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // The index text only changes when there is more than one image.
                    if (dataBanner.size > 1) {
                        mBind.tvImgIndex.text = "${position + 1}/${dataBanner.size}"
                    }
                }

            })
    }

    /**
     * Rebuilds every view from mAuctionCenterListModel. It runs after each detail result,
     * including the refetch after a bid and after the countdown ends.
     */
    private fun updateUI() {
        dataBanner.clear()
        dataBanner.add(mAuctionCenterListModel?.display.getOrEmpty())
        mBind.mBanner.setDatas(dataBanner)
        mBind.tvGoodsTitle.text = mAuctionCenterListModel?.title.getOrEmpty()
        mBind.tvGoodsSubTitle.text =
            "${mAuctionCenterListModel?.code.getOrEmpty()} ${mAuctionCenterListModel?.qualityTitle.getOrEmpty()}"
        // Stops the previous timer before a refresh may start a new one.
        mCountDownTimerUtils?.cancel()
        // Only status 1 can show a countdown. Every other status is drawn as ended and hides the
        // bottom bid bar.
        if (mAuctionCenterListModel?.status.getOrDefault() == 1) {//进行中
            // endTime is treated as seconds and the current time as milliseconds. For example,
            // endTime 1,000,100 with a current time of 1,000,000,000 ms leaves 100,000 ms, giving
            // a 100-second countdown that ticks every 1000 ms.
            val mCountDownTime: Long =
                mAuctionCenterListModel?.endTime.getOrDefault() * 1000 - CurrTimeUtil.getCurrentTime()
            if (mCountDownTime > 0) {//未结束
                mBind.clCountDownTime.visible()
                mBind.tvAuctionStatusEnd.inVisible()
                mCountDownTimerUtils = AuctionCountDownTimerUtils(
                    mBind.tvCountDownDay,
                    mBind.tvCountDownHour,
                    mBind.tvCountDownMinute,
                    mBind.tvCountDownSecond,
                    mCountDownTime,
                    1000
                ) { isFinish ->
                    if (isFinish) {//计时器走完了
                        mCountDownTimerUtils?.cancel()
                        mBind.clCountDownTime.inVisible()
                        mBind.tvAuctionStatusEnd.visible()
                        mBind.llBottomView.gone()
                        mViewModel.getAuctionBiddingDetail(auctionId)
                    }
                }
                mCountDownTimerUtils?.start()
            } else {
                mBind.clCountDownTime.inVisible()
                mBind.tvAuctionStatusEnd.visible()
                mBind.llBottomView.gone()
            }
        } else {
            mBind.clCountDownTime.inVisible()
            mBind.tvAuctionStatusEnd.visible()
            mBind.llBottomView.gone()
            // Status 3 additionally shows the deal-closed icon.
            if (mAuctionCenterListModel?.status.getOrDefault() == 3) {
                mBind.ivAuctionDealClose.visible()
            } else {
                mBind.ivAuctionDealClose.inVisible()
            }
        }
        // An empty maxPrice, or the literal text "null", is shown as "0.0". The yuan sign is
        // shrunk to 14dp.
        mBind.tvAuctionNewPrice.text = "¥${mAuctionCenterListModel?.maxPrice.getOrEmpty()
            .let { if (it.isEmpty() || it == "null") "0.0" else it }}"
            .replaceSpan("¥") { AbsoluteSizeSpan(14, true) }
        // Missing bid count shows as 0.
        mBind.tvAuctionNum.text = "${mAuctionCenterListModel?.num.getOrDefault(0)}次竞价"
        mBind.tvGoodsSaleTime.text =
            with(AppCommonExt) { mAuctionCenterListModel?.sellTime.getOrDefault().toDateStr("yyyy-MM-dd") }
        mBind.tvShopUserName.text = mAuctionCenterListModel?.shop?.title.getOrEmpty()
        Glide.with(this@AuctionDetailActivity)
            .load(mAuctionCenterListModel?.shop?.avatar.getNetUrl())
            .placeholder(R.drawable.ct_ic_head_img_temp)
            .into(mBind.ivShopAvatar)
        // Same price as above, followed by a caption line sized to 11dp and tinted with a
        // translucent white highlight.
        mBind.tvCurNewAuctionPrice.text =
            "¥${mAuctionCenterListModel?.maxPrice.getOrEmpty().let { if (it.isEmpty() || it == "null") "0.0" else it }}\n当前最新出价"
                .replaceSpan("当前最新出价") { AbsoluteSizeSpan(11, true) }
                .replaceSpan("当前最新出价") { HighlightSpan("#99FFFFFF", Typeface.DEFAULT) }
        // An empty, non-numeric or non-positive myPrice leaves the plain bid label. Otherwise the
        // label shows the user's own bid, for example "更新出价\n我的出价¥120", with the second line at
        // 12dp.
        if (mAuctionCenterListModel?.myPrice.isNullOrEmpty() || mAuctionCenterListModel?.myPrice.getOrEmpty()
                .toSafeDouble() <= 0.0
        ) {
            mBind.btnUpdateAuctionPrice.text = "出价"
        } else {

            mBind.btnUpdateAuctionPrice.text =
                "更新出价\n我的出价¥${mAuctionCenterListModel?.myPrice.getOrEmpty()}"
                    .replaceSpan("我的出价¥${mAuctionCenterListModel?.myPrice.getOrEmpty()}") {
                        AbsoluteSizeSpan(
                            12,
                            true
                        )
                    }
        }
    }

    /**
     * The back button uses a plain listener. The other four views share a click handler that goes
     * through setOnclickNoRepeat.
     */
    override fun onBindViewClick() {
        mBind.ivBack.setOnClickListener {
            finish()
        }
        setOnclickNoRepeat(
            mBind.ivShare,
            mBind.tvAuctionRecord,
            mBind.tvGoShop,
            mBind.btnUpdateAuctionPrice
        ) { clickView ->
            when (clickView.id) {
                R.id.ivShare -> {
                    // Sharing waits until the detail has loaded.
                    mAuctionCenterListModel?.let {
                        showShareDialog()
                    }
                }
                R.id.tvAuctionRecord -> {
                    // The record popup does not open while the last log result held no entries.
                    if (mAuctionRecordModelList.isEmpty()) {
                        return@setOnclickNoRepeat
                    }
                    showRecordPopup()
                }
                R.id.tvGoShop -> {
                    // Opens the seller's shop, passing its id under "shopId".
                    mAuctionCenterListModel?.shop?.let {
                        val mBundle = Bundle()
                        mBundle.putString("shopId", it.id.getOrEmpty())
                        toStartActivity(MerchantResaleActivity::class.java, mBundle)
                    }
                }
                R.id.btnUpdateAuctionPrice -> {
                    mAuctionCenterListModel?.let {
                        // The seller cannot bid on their own item.
                        if (mUserId == it.userId.getOrEmpty()) {
                            "无法竞拍自己上架的商品".toast()
                            return@setOnclickNoRepeat
                        }
                        // Blocks a new bid when the user's positive bid equals the current
                        // maximum. For example, myPrice "150" and maxPrice "150.0" both parse to
                        // 150.0, so the toast is shown and no popup opens.
                        if (it.myPrice.getOrEmpty().toSafeDouble() > 0.0 && it.myPrice.getOrEmpty().toSafeDouble() == it.maxPrice.getOrEmpty()
                                .toSafeDouble()
                        ) {
                            "您已出价，请勿重复出价".toast()
                            return@setOnclickNoRepeat
                        }
                        showPublishPricePopup()
                    }
                }
            }
        }
    }

    /**
     * The shared link is the H5 base URL plus the detail page path with auctionId as itemId. It
     * also carries the item title and the display image URL.
     */
    private fun showShareDialog(){
        val shareDialog =
            ShareBottomSheetDialog(this@AuctionDetailActivity, "${NetUrl.H5_URL}pages/jingjia/detail?itemId=${auctionId}", mAuctionCenterListModel?.title.getOrEmpty(),
                "我正在参与竞价，快来一起看看吧", mAuctionCenterListModel?.display.getNetUrl())
        shareDialog.show()
    }

    /**
     * The popup receives the current maximum, with empty or "null" replaced by "0.0". Its callback
     * forwards the entered price to the add-bidding request.
     */
    private fun showPublishPricePopup() {
        mAuctionPublishPriceBasePopup = XPopup.Builder(this@AuctionDetailActivity)
            .enableDrag(false).autoFocusEditText(false)
            .asCustom(
                AuctionPublishPricePopup(
                    this@AuctionDetailActivity,
                    mAuctionCenterListModel?.maxPrice.getOrEmpty().let { if (it.isEmpty() || it == "null") "0.0" else it },
                    {
                        mViewModel.getAuctionBiddingAddBidding(auctionId, it)
                    })
            )
        mAuctionPublishPriceBasePopup?.show()
    }

    /**
     * The popup gets the total, the auction id and the view model so it can show the record list
     * itself.
     */
    private fun showRecordPopup() {
        XPopup.Builder(this@AuctionDetailActivity)
            .enableDrag(false)
            .asCustom(
                AuctionRecordPopup(
                    this@AuctionDetailActivity,
                    totalRecord,
                    auctionId,
                    mViewModel
                )
            )
            .show()
    }

    /**
     * Registers the observers for all three request results.
     */
    override fun onRequestSuccess() {
        mViewModel.getAuctionBiddingDetailData.observe(this@AuctionDetailActivity) {
            mAuctionCenterListModel = it
            dismissLoadingExt()
            updateUI()
        }
        // Replaces the stored log entries and shows the total in the record label.
        mViewModel.getAuctionDetailBiddingUserLogData.observe(this@AuctionDetailActivity) {
            mAuctionRecordModelList.clear()
            mAuctionRecordModelList.addAll(it.pageData)
            totalRecord = it.total.getOrDefault(0)
            mBind.tvAuctionRecord.text = "竞价记录（${it.total.getOrDefault(0)}）"
        }
        // After a successful bid, the auction center is flagged for refresh, the price popup is
        // closed, and both the detail and the log are requested again without a loading indicator.
        mViewModel.getAuctionBiddingAddBiddingData.observe(this@AuctionDetailActivity) {
            "发布出价成功".toast()
            LiveDataEvent.refreshAuctionCenter.value = true
            mAuctionPublishPriceBasePopup?.dismiss()
            mViewModel.getAuctionBiddingDetail(auctionId)
            mViewModel.getAuctionDetailBiddingUserLog(auctionId)
        }
    }

    /**
     * Covers every failed request on this screen: it dismisses any loading indicator and shows the
     * error message.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        dismissLoadingExt()
        loadStatus.errorMessage.toast()
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the navigation bar colour and the dark status-bar font each time the screen
        // resumes.
        ImmersionBar.with(this@AuctionDetailActivity).navigationBarColor(R.color.textf4f7fb)
            .statusBarDarkFont(true, 0.2f).init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so its finish callback cannot touch views after the screen is
        // destroyed.
        mCountDownTimerUtils?.cancel()
    }
}
