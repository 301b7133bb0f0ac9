/*
 * Lets the user publish a card for auction bidding. The starting price arrives through the
 * launching intent, the card comes back from a separate selection screen, and the start and end
 * times come from a date-time wheel. Picked values sit in nullable fields that stay null until
 * chosen. The publish button checks them in a fixed order, then passes the card id and
 * second-based timestamps to the view model. A successful response flags the auction center for
 * refresh and closes the screen, while a failure only shows a toast.
 */
package com.garronex.cardtide.ui.activity.auction

import android.content.Intent
import android.os.Bundle

import com.bumptech.glide.Glide
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt.initCtBack
import com.garronex.cardtide.app.ext.AppCommonExt.toDateLong
import com.garronex.cardtide.app.ext.LiveDataEvent
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.data.response.WareHousingSearchModel
import com.garronex.cardtide.databinding.ActivityAuctionPublishBinding
import com.garronex.cardtide.ui.activity.warehousing.WarehousingSelListActivity
import com.garronex.cardtide.ui.activity.web.CommonWebActivity

import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

class AuctionPublishActivity :
    BaseViewActivity<AuctionCenterViewModel, ActivityAuctionPublishBinding>() {
    /**
     * Both times hold "yyyy-MM-dd HH:mm" strings written by showSelectDate; null means not picked
     * yet, which blocks publishing.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * Set only from the selection screen's result; while it is null, the card panel stays hidden.
     */
    private var selectedCard: WareHousingSearchModel? = null
    private var mAuctionStartPrice: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initCtBack("发布竞价") { finish() }

        // A missing extras bundle or key leaves this empty, so the price label shows only the
        // currency sign.
        mAuctionStartPrice = intent.extras?.getString("startPrice", "").getOrEmpty()
        mBind.tvAuctionPrice.text = "¥$mAuctionStartPrice"
    }

    /**
     * Redraws the card panel from selectedCard, and is called from onActivityResult after each
     * selection.
     */
    private fun updateSelectedCard() {
        if (selectedCard == null) {
            mBind.apply {
                tvSelectCardTitle.text = "选择卡牌"
                clSelectedCard.gone()
            }
        } else {
            mBind.apply {
                tvSelectCardTitle.text = "重新选择"
                clSelectedCard.visible()
                tvCardName.text = selectedCard?.title.getOrEmpty()
                tvCardTypeInfo.text =
                    selectedCard?.code
                        .getOrEmpty() + " " + selectedCard?.qualityTitle.getOrEmpty()
                // The quantity text is fixed and does not depend on the chosen card.
                tvCardSpecification.text = "规格：x1"
                Glide.with(this@AuctionPublishActivity)
                    .load(selectedCard?.display.getNetUrl())
                    .placeholder(R.drawable.card_img_temp)
                    .into(ivCardImg)
            }
        }
    }

    override fun onBindViewClick() {
        mBind.run {
            setOnclickNoRepeat(
                clSelectCard,
                llAuctionStartTime,
                llAuctionEndTime,
                tvAgreeNotice,
                btnPublish,
            ) {
                when (it.id) {
                    R.id.clSelectCard -> {
                        // Request code 201 must match the check in onActivityResult, and
                        // isFromAuction is passed in the extras.
                        toStartActivity(this@AuctionPublishActivity,
                            WarehousingSelListActivity::class.java,
                            201,
                            Bundle().apply {
                                putBoolean("isFromAuction", true)
                            },
                        )
                    }

                    R.id.llAuctionStartTime -> {
                        showSelectDate(true)
                    }

                    R.id.llAuctionEndTime -> {
                        showSelectDate(false)
                    }

                    R.id.tvAgreeNotice -> {
                        val bundle = Bundle()
                        bundle.putString("url", "https://docs.auction-app.example/xieyi/kcjjgz.html")
                        bundle.putString("type_key", "卡潮竞价协议")
                        toStartActivity(CommonWebActivity::class.java, bundle)
                    }

                    R.id.btnPublish -> {
                        // Checks run in this order and stop at the first failure: card, start,
                        // end, start in the future, end after start, agreement ticked.
                        if (selectedCard == null) {
                            toast("请选择卡牌")
                            return@setOnclickNoRepeat
                        }
                        if (startTime == null) {
                            toast("请选择开始时间")
                            return@setOnclickNoRepeat
                        }
                        if (endTime == null) {
                            toast("请选择结束时间")
                            return@setOnclickNoRepeat
                        }
                        val startTimeTimestamp = startTime.getOrEmpty().toDateLong("yyyy-MM-dd HH:mm")
                        val endTimeTimestamp = endTime.getOrEmpty().toDateLong("yyyy-MM-dd HH:mm")
                        // The start is compared with the clock when publish is tapped, not when it
                        // was picked, so a start chosen minutes ago may already fail here.
                        val now = System.currentTimeMillis()
                        if (startTimeTimestamp <= now) {
                            toast("起拍时间必须大于当前时间")
                            return@setOnclickNoRepeat
                        }
                        if (endTimeTimestamp <= startTimeTimestamp) {
                            toast("结束时间必须大于起拍时间")
                            return@setOnclickNoRepeat
                        }
                        if (!cbAgreeNotice.isChecked) {
                            toast("请先阅读并同意卡潮竞价协议")
                            return@setOnclickNoRepeat
                        }
                        // Timestamps are sent in seconds. Integer division drops only
                        // milliseconds, which whole-minute picks never have; for example, 90,000
                        // ms becomes 90.
                        mViewModel.getAuctionBiddingAdd(
                            selectedCard?.id.getOrEmpty(),
                            startTimeTimestamp / 1000,
                            endTimeTimestamp / 1000,
                        )
                    }
                }
            }
        }
    }

    private fun showSelectDate(isStartTime: Boolean) {
        val picker = DatimePicker(this)
        val wheelLayout = picker.wheelLayout
        // Seconds from the wheel are discarded because the stored format stops at minutes.
        picker.setOnDatimePickedListener { year, month, day, hour, minute, _ ->
            val selectedTime = "$year-${if (month < 10) "0$month" else "$month"}-${if (day < 10) "0$day" else "$day"} ${if (hour < 10) "0$hour" else "$hour"}:${if (minute < 10) "0$minute" else "$minute"}"
            // One picker serves both fields. The flag chooses which string and label are
            // overwritten, and a repeated pick simply replaces the earlier value.
            if (isStartTime) {
                startTime = selectedTime
                mBind.tvAuctionStartTime.text = selectedTime
            } else {
                endTime = selectedTime
                mBind.tvAuctionEndTime.text = selectedTime
            }
        }
        wheelLayout.setDateMode(0)
        wheelLayout.setTimeMode(0)
        // 设置日期起止范围，用户仅可选择该范围内的日期
        wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10))
        // 时间标签
        wheelLayout.setDateLabel("年", "月", "日")
        wheelLayout.setTimeLabel("时", "分", "秒")
        picker.show()
    }

    override fun onRequestSuccess() {
        // Each value emitted here counts as success: the toast shows, the shared refresh event is
        // raised for the auction center, and the screen closes.
        mViewModel.getAuctionBiddingAddData.observe(this) {
            toast("发布成功")
            LiveDataEvent.refreshAuctionCenter.value = true
            finish()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Errors only appear as a toast, and the entered values stay so the user can retry.
        toast(loadStatus.errorMessage)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 2 for request 201 is handled; any other result keeps the current card.
        if (requestCode == 201 && resultCode == 2) {
            // A null intent or missing extra falls back to an empty list instead of failing.
            val list: ArrayList<WareHousingSearchModel> =
                data?.getParcelableArrayListExtra("selList") ?: arrayListOf()
            // 取选中列表中的第一个
            selectedCard = list.getOrNull(0)
            // An empty list leaves selectedCard null, so this clears any previous choice and hides
            // the panel.
            updateSelectedCard()
        }
    }
}
