/*
 * Shows one auction row of the user's own bids, either as a pay-now row with a countdown button
 * (listType 2) or as a bidding row with a day/hour/minute/second countdown or an ended label.
 * onBindView fills the views and decides whether a countdown is needed, storing the remaining
 * milliseconds in countDown. The holder then acts as a CtICountDownListener: the timer for its
 * adapter position reads getMillisInFuture and pushes ticks and a finish event back. Attach and
 * detach calls from the adapter register and unregister the holder with that timer, and
 * registeredTimer remembers which timer to leave.
 */
package com.garronex.cardtide.ui.adapter

import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.drake.spannable.replaceSpan
import com.garronex.cardtide.R
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.textviews.MarqueeView
import com.garronex.cardtide.data.response.AuctionCenterListModel

import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.visible
import my.ktx.helper.util.CurrTimeUtil

/**
 * 竞拍中
 * @param listType Int 页面列表类型（2 为去支付列表）
 */
class AuctionMineBiddingViewHolder(
    view: View,
    private val listType: Int,
    private val listener: CtIActionListener
) :
    RecyclerView.ViewHolder(view), CtICountDownListener {
    private val rootItem: ConstraintLayout = view.findViewById(R.id.rootItem)
    private val ivGoods: ImageView = view.findViewById(R.id.ivGoods)
    private val tvGoodsName: MarqueeView = view.findViewById(R.id.tvGoodsName)
    private val tvGoodsPrice: TextView = view.findViewById(R.id.tvGoodsPrice)
    private val tvAuctionEnd: TextView = view.findViewById(R.id.tvAuctionEnd)
    private val llAuctionCountDown: LinearLayout = view.findViewById(R.id.llAuctionCountDown)
    private val tvCountDownDay: TextView = view.findViewById(R.id.tvCountDownDay)
    private val tvCountDownHour: TextView = view.findViewById(R.id.tvCountDownHour)
    private val tvCountDownMinute: TextView = view.findViewById(R.id.tvCountDownMinute)
    private val tvCountDownSecond: TextView = view.findViewById(R.id.tvCountDownSecond)
    private val tvNewPrice: TextView = view.findViewById(R.id.tvNewPrice)  // 最新价
    private val tvAuctionGoPay: TextView = view.findViewById(R.id.tvAuctionGoPay)  // 去支付
    private val ivDealClose: ImageView = view.findViewById(R.id.ivDealClose)  // 竞拍失败已关闭
    /**
     * Remaining milliseconds captured at bind time; it is not reduced on each tick.
     */
    private var countDown: Long = 0
    /**
     * True only when the bound item still has time left, and it gates timer registration on
     * attach.
     */
    private var hasCountDown = false
    /**
     * The timer this holder joined on attach, kept so it can unregister without looking up a
     * position.
     */
    private var registeredTimer: CtCheapRvCountDownTimer? = null

    fun onBindView(model: AuctionCenterListModel, onItemClick: (AuctionCenterListModel) -> Unit) {
        tvGoodsName.text = model.title.getOrEmpty()  // 商品名称
        // An empty price or the literal text "null" falls back to "0.0", so "" shows as "¥0.0";
        // only the "¥" sign is set to 14dp.
        tvGoodsPrice.text = (
            "¥" + model.price.getOrEmpty().let { if (it.isEmpty() || it == "null") "0.0" else it }
        ).replaceSpan("¥") { AbsoluteSizeSpan(14, true) }
        // maxPrice goes through the same "null"/empty fallback to "0.0".
        tvNewPrice.text = "最新出价¥" + model.maxPrice.let { if (it.isEmpty() || it == "null") "0.0" else it }  // 最新出价
        tvNewPrice.visible()
        Glide.with(itemView.context).load(model.display.getNetUrl()).placeholder(
            R.drawable.card_img_temp
        ).into(ivGoods)  // 展示图，加载时显示占位图
        // Holders are recycled, so a true value left from an earlier item must be cleared before
        // this item decides.
        hasCountDown = false
        if (listType == 2) {
            ivDealClose.gone()  // 失败已关闭
            llAuctionCountDown.inVisible()
            tvAuctionEnd.inVisible()
            // expiredTime is scaled by 1000 to compare with the current time; for example 1000
            // against 999500 leaves 500, so the countdown runs.
            val time = model.expiredTime.getOrDefault() * 1000 - CurrTimeUtil.getCurrentTime()  // 支付过期时间戳，当前时间戳小于该时间则显示去支付按钮的倒计时
            if (time > 0) {
                countDown = time
                hasCountDown = true
            } else tvAuctionGoPay.text = "去支付 00:00:00"
            tvAuctionGoPay.visible()  // 去支付倒计时
        } else {
            tvAuctionGoPay.gone()
            // Status 1 is the only case that can count down; any other status is shown as ended.
            if (model.status.getOrDefault() == 1) {  // 1：进行中
                ivDealClose.gone()  // 失败已关闭
                val time = model.endTime.getOrDefault() * 1000 - CurrTimeUtil.getCurrentTime()  // 结束时间的时间戳和当前时间的时间戳的差，大于0则显示倒计时，否则显示已结束
                if (time > 0) {
                    countDown = time
                    hasCountDown = true
                    llAuctionCountDown.visible()
                    tvAuctionEnd.inVisible()
                } else {
                    llAuctionCountDown.inVisible()
                    tvAuctionEnd.visible()  // 已结束
                }
            } else {
                llAuctionCountDown.inVisible()
                tvAuctionEnd.visible()  // 已结束
                if (model.status.getOrDefault() == 3) ivDealClose.visible()  // 3：显示已关闭图标
                else ivDealClose.gone()
            }
        }
        rootItem.setOnClickListener { onItemClick(model) }

        // When counting, the timer for this position is started with countDown; otherwise the
        // holder leaves any timer it joined earlier so it stops getting ticks meant for another
        // item.
        if (hasCountDown) {
            listener.getCountDownTimer(absoluteAdapterPosition)?.showCountDownTimer(countDown, this)  // 显示计时器倒计时
        } else {
            registeredTimer?.unregister(this)
            registeredTimer = null
        }
    }

    fun onViewAttachedToWindow() {
        // Registers only for items that are still counting.
        if (hasCountDown) registeredTimer = listener.getCountDownTimer(absoluteAdapterPosition)?.also { it.register(this) }
    }

    fun onViewDetachedFromWindow() {
        // The timer it registered with, since the adapter position is -1 after a full list update.
        registeredTimer?.unregister(this)
        registeredTimer = null
    }

    override fun getMillisInFuture(): Long = countDown

    /**
     * The pay-now button shows only hours, minutes and seconds, and the day value is dropped
     * there.
     */
    override fun onCountDownTick(day: Long, hour: Long, minute: Long, second: Long) {
        if (listType == 2) {
            tvAuctionGoPay.text = "去支付 ${getDouble(hour)}:${getDouble(minute)}:${getDouble(second)}"
        } else {
            tvCountDownDay.text = getDouble(day)
            tvCountDownHour.text = getDouble(hour)
            tvCountDownMinute.text = getDouble(minute)
            tvCountDownSecond.text = getDouble(second)
        }
    }

    /**
     * Pay-now rows keep the last tick text; bidding rows switch to the ended label, and both
     * report the position to the listener.
     */
    override fun onCountDownFinish() {
        if (listType != 2) {
            llAuctionCountDown.inVisible()
            tvAuctionEnd.visible()  // 已结束
        }

        listener.onCountDownFinish(absoluteAdapterPosition)
    }

    /**
     * Pads single digits to two places: 7 becomes "07" and 12 stays "12".
     */
    private fun getDouble(value: Long): String = if (value < 10) {
        "0$value"
    } else value.toString()
}
