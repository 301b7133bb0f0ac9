/*
 * Shows one auction order and lets the buyer pay for it. initView registers with EventBus, reads
 * the order id and card details from the extras, fills the static views through updateUI and
 * requests the order detail. The detail observer fills amounts, times, pay type and status, and in
 * confirm mode starts a countdown to the order's expiry. The pay button asks for a payment URL;
 * its observer opens WalletWebViewActivity with it, flags refreshAuctionMyBid and closes this
 * screen. A "refreshDataByPaySuccess" EventBus message also closes it, and onDestroy cancels the
 * timer and unregisters.
 */
package com.garronex.cardtide.ui.activity.auction

import android.annotation.SuppressLint
import android.os.Bundle
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.ext.LiveDataEvent
import com.garronex.cardtide.app.widget.timer.AuctionOrderCountDownTimerUtils
import com.garronex.cardtide.data.response.AuctionOrderDetailModel
import com.garronex.cardtide.data.response.EventBusMsgBean
import com.garronex.cardtide.databinding.ActivityAuctionOrderConfirmBinding
import com.garronex.cardtide.ui.activity.wallet.WalletWebViewActivity
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.util.CurrTimeUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** 拍卖订单详情 */
class AuctionOrderConfirmActivity :
    BaseViewActivity<AuctionCenterViewModel, ActivityAuctionOrderConfirmBinding>() {

    /**
     * Sent to both the detail request and the pay request; empty when the extra is missing.
     */
    private var orderId: String = ""
    private var cardTitle: String = ""
    private var cardDisplay: String = ""
    private var cardDesc: String = ""

    /** 是否为我的出价 */
    private var isMineBidding: Boolean = false

    /** 是否为订单确认 */
    private var isConfirm: Boolean = false

    /** 计时器 */
    private var countDownTimer: AuctionOrderCountDownTimerUtils? = null

    /**
     * Latest order detail; its expiredTime sets the countdown length.
     */
    private var mAuctionCenterListModel: AuctionOrderDetailModel? = null

    /** 拍卖默认支付方式 */
    private var mPayType: Int = 13

    override fun initView(savedInstanceState: Bundle?) {
        // Paired with the unregister in onDestroy; without it eventBusMessage never receives the
        // pay-success message.
        EventBus.getDefault().register(this)
        intent.extras?.apply {
            orderId = getString("orderId", "").getOrEmpty()
            cardTitle = getString("cardTitle", "").getOrEmpty()
            cardDisplay = getString("cardDisplay", "").getOrEmpty()
            cardDesc = getString("cardDesc", "").getOrEmpty()
            // Missing flags default to false, which gives the detail layout with no pay button.
            isMineBidding = getBoolean("isMineBidding", false).getOrDefault()
            isConfirm = getBoolean("isConfirm", false).getOrDefault()
        }
        updateUI()
        showLoadingExt("数据加载中...")
        // The result reaches the observer in onRequestSuccess, and a failure reaches
        // onRequestError; both hide the loading dialog.
        mViewModel.getAuctionBiddingOrderDetail(orderId)
    }

    private fun updateUI() {
        mBind.run {
            // Confirm mode shows the countdown, deal amount and start time, and hides the deal
            // time, pay time and pay type rows; detail mode does the opposite.
            if (isConfirm) {
                tvTitle.text = "订单确认"
                tvCountDownTime.visible()
                llAuctionDealAmount.visible()
                llAuctionDealStatus.gone()
                llAuctionStartTime.visible()

                llAuctionDealTime.gone()
                llAuctionPayTime.gone()
                llAuctionPayType.gone()

            } else {
                tvCountDownTime.gone()
                tvTitle.text = "订单详情"
                llAuctionDealAmount.gone()
                llAuctionDealStatus.visible()
                llAuctionStartTime.gone()
                llAuctionDealTime.visible()
                llAuctionPayTime.visible()
                llAuctionPayType.visible()
            }

            tvCardName.text = cardTitle
            tvCardTypeInfo.text = cardDesc
            tvCardSpecification.text = "规格：x1"

            // The pay button appears only when the screen was opened from the user's bids.
            if (isMineBidding) {
                btnPay.visible()
            } else {
                btnPay.gone()
            }

            Glide.with(this@AuctionOrderConfirmActivity)
                .load(cardDisplay.getNetUrl())
                .placeholder(R.drawable.card_img_temp)
                .into(ivCardImg)
        }
    }

    override fun onBindViewClick() {
        mBind.run {
            ivBack.setOnClickListener { finish() }
            btnPay.clickNoRepeat() {
                // Uses the id from the extras, not the one in the loaded detail, and mPayType as
                // text ("13" by default).
                mViewModel.getAuctionBiddingPayPullUp(orderId, mPayType.toString())
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onRequestSuccess() {
        mViewModel.getAuctionBiddingOrderDetailData.observe(this) {
            // Stored before use because the countdown below reads expiredTime from this field.
            mAuctionCenterListModel = it
            dismissLoadingExt()
            mBind.run {
                tvAuctionDealAmount.text =
                    "¥${it.amount.getOrEmpty()}"
                tvAuctionDealAmount2.text =
                    "¥${it.amount.getOrEmpty()}"
                tvAuctionOrderNo.text = it.orderId.getOrEmpty()
                tvAuctionOrderTime.text = with(AppCommonExt) {
                    it.createTime.getOrDefault().toDateStr()
                }
                tvAuctionDealTime.text = with(AppCommonExt) {
                    it.endTime.getOrDefault().toDateStr()
                }
                // A pay time of zero or less, or a missing one, shows "--" instead of a date.
                if (it.payTime.getOrDefault() <= 0) {
                    tvAuctionPayTime.text = "--"
                } else {
                    tvAuctionPayTime.text = with(AppCommonExt) {
                        it.payTime.getOrDefault().toDateStr()
                    }
                }
                if (it.payTypeStr.isNullOrEmpty()) {
                    tvAuctionPayType.text = "--"
                } else {
                    tvAuctionPayType.text =
                        it.payTypeStr.getOrEmpty()
                }

                // Any status other than "paid", null included, counts as no sale and overwrites
                // the deal time, second amount and pay type set above; this block must stay after
                // them.
                if (it.status == "paid") {
                    tvAuctionDealStatus.text = "已成交"
                } else {
                    tvAuctionDealStatus.text = "流拍"
                    tvAuctionDealTime.text = "--"
                    tvAuctionDealAmount2.text = "--"
                    tvAuctionPayType.text = "--"
                }

                if (isConfirm) {
                    // 计算当前时间和订单过期时间的时间差
                    val timeDifference =
                        mAuctionCenterListModel?.expiredTime.getOrDefault() * 1000 - CurrTimeUtil.getCurrentTime()
                    if (timeDifference > 0) {
                        // Each new detail value builds and starts a new timer; once it ends the
                        // callback writes "00:00:00".
                        countDownTimer = AuctionOrderCountDownTimerUtils(
                            mBind.tvCountDownTime,
                            timeDifference,
                            1000
                        ) { over ->
                            if (over) {
                                tvCountDownTime.text = "00:00:00"
                            }
                        }
                        countDownTimer?.start()
                    } else {
                        // An order already past expiry shows zero at once and starts no timer.
                        tvCountDownTime.text = "00:00:00"
                    }
                }
            }
        }

        /** 调起支付 */
        mViewModel.getAuctionBiddingPayPullUpData.observe(this) {
            // The pay response is passed on as a "url" string, with a "type" label for the wallet
            // page.
            val bundle = Bundle().apply {
                putString(
                    "url",
                    it.toString()
                )
                putString(
                    "type",
                    "B钱包"
                )
            }
            toStartActivity(WalletWebViewActivity::class.java, bundle)
            // Flags the bid list for refresh before this screen closes.
            LiveDataEvent.refreshAuctionMyBid.value = true
            finish()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Hides the loading dialog on failure too, then shows the server message.
        dismissLoadingExt()
        loadStatus.errorMessage.toast()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the bar colors hold after returning from another screen.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.textf4f7fb)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    // EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusMessage(msgBean: EventBusMsgBean) {
        // Other message types are ignored.
        if (msgBean.msgType == "refreshDataByPaySuccess") {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticks so they no longer write to this screen's views after it is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        EventBus.getDefault().unregister(this)
    }

    /**
     * Hides the base toolbar; this layout has its own back button and title, set in
     * onBindViewClick and updateUI.
     */
    override fun showToolBar(): Boolean = false

}
