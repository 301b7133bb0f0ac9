/*
 * Binds one auction row and drives its countdown display. onBindView fills in the text and image,
 * then uses the item's status and end time to choose between the countdown block and the ended
 * label. The attach and detach callbacks register and unregister the holder with a timer that the
 * listener returns for its adapter position. Ticks arrive through onCountDownTick, and the end
 * arrives through onCountDownFinish, which hands the position back to the listener.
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
import my.ktx.helper.base.getAppContext
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.showCompoundDrawables
import my.ktx.helper.ext.visible
import my.ktx.helper.util.CurrTimeUtil

/**
 * 拍卖中心商品列表 ViewHolder
 */
class AuctionCenterGoodsViewHolder(
    view: View,
    private val listener: CtIActionListener
) : RecyclerView.ViewHolder(view), CtICountDownListener {

    private val rootItem: ConstraintLayout = view.findViewById(R.id.rootItem)
    private val ivGoods: ImageView = view.findViewById(R.id.ivGoods)
    private val tvGoodsName: MarqueeView = view.findViewById(R.id.tvGoodsName)
    private val tvGoodsPrice: TextView = view.findViewById(R.id.tvGoodsPrice)
    private val tvGoodsAuctionNum: TextView = view.findViewById(R.id.tvGoodsAuctionNum)
    private val tvAuctionEnd: TextView = view.findViewById(R.id.tvAuctionEnd)
    private val llAuctionCountDown: LinearLayout = view.findViewById(R.id.llAuctionCountDown)
    private val tvCountDownDay: TextView = view.findViewById(R.id.tvCountDownDay)
    private val tvCountDownHour: TextView = view.findViewById(R.id.tvCountDownHour)
    private val tvCountDownMinute: TextView = view.findViewById(R.id.tvCountDownMinute)
    private val tvCountDownSecond: TextView = view.findViewById(R.id.tvCountDownSecond)
    private val ivDealClose: ImageView = view.findViewById(R.id.ivDealClose)

    /**
     * Both are set in onBindView. hasCountDown decides whether attach joins a timer, and countDown
     * is the value getMillisInFuture reports.
     */
    private var hasCountDown = false
    private var countDown = 0L
    /**
     * The timer joined on attach; it is null while the holder is not registered.
     */
    private var registeredTimer: CtCheapRvCountDownTimer? = null

    fun onBindView(
        model: AuctionCenterListModel,
        onItemClick: (AuctionCenterListModel) -> Unit
    ) {
        tvGoodsName.text = model.title.getOrEmpty()
        // Null, empty or the literal text "null" all fall back to "0.0", so a missing price shows
        // as ¥0.0.
        val price = model.maxPrice.takeIf { !it.isNullOrEmpty() && it != "null" } ?: "0.0"
        // Only the currency sign is set to 14 dp; the amount keeps the view's own text size.
        tvGoodsPrice.text = "¥${price}"
            .replaceSpan("¥") { AbsoluteSizeSpan(14, true) }
        tvGoodsAuctionNum.showCompoundDrawables(
            12.getDp(),
            12.getDp(),
            null,
            getAppContext().getResDrawable(R.drawable.ic_auction_center_auction_num),
            null,
            null
        )
        tvGoodsAuctionNum.text = "${model.num.getOrDefault(0)}次竞价"
        Glide.with(itemView.context)
            .load(model.display.getNetUrl())
            .placeholder(R.drawable.card_img_temp)
            .into(ivGoods)
        //与当前时间比较
        hasCountDown = false
        // Only status 1 can show a countdown. Every other status shows the ended label, and only
        // status 3 also shows the deal-closed badge.
        if (model.status.getOrDefault() == 1) {
            ivDealClose.gone()
            // endTime is scaled by 1000 before the current time is subtracted. With endTime 1000
            // and a current time of 990000 the result is 10000, so the countdown shows. A result
            // of 0 or less shows the ended label instead.
            val costTime = model.endTime.getOrDefault() * 1000 - CurrTimeUtil.getCurrentTime()
            if (costTime > 0) {
                countDown = costTime
                hasCountDown = true
                llAuctionCountDown.visible()
                tvAuctionEnd.inVisible()
            } else {
                llAuctionCountDown.inVisible()
                tvAuctionEnd.visible()
            }
        } else {
            llAuctionCountDown.inVisible()
            tvAuctionEnd.visible()
            if (model.status.getOrDefault() == 3) {
                ivDealClose.visible()
            } else {
                ivDealClose.gone()
            }
        }
        rootItem.setOnClickListener {
            onItemClick.invoke(model)
        }
        // A row with time left hands that time to the timer for its position. Otherwise the holder
        // leaves any timer it joined, so a recycled row stops receiving ticks meant for a previous
        // item.
        if (hasCountDown) {
            listener.getCountDownTimer(absoluteAdapterPosition)?.showCountDownTimer(countDown, this)
        } else {
            registeredTimer?.unregister(this)
            registeredTimer = null
        }
    }

    fun onViewAttachedToWindow() {
        if (hasCountDown) {
            // Registers only when the last bind found time remaining. If the listener returns
            // null, nothing is registered.
            registeredTimer = listener.getCountDownTimer(absoluteAdapterPosition)?.also { it.register(this) }
        }
    }

    fun onViewDetachedFromWindow() {
        // The timer it registered with, since the adapter position is -1 after a full list update.
        registeredTimer?.unregister(this)
        registeredTimer = null
    }

    override fun getMillisInFuture(): Long {
        return countDown
    }

    override fun onCountDownTick(day: Long, hour: Long, minute: Long, second: Long) {
        tvCountDownDay.text = getDouble(day)
        tvCountDownHour.text = getDouble(hour)
        tvCountDownMinute.text = getDouble(minute)
        tvCountDownSecond.text = getDouble(second)
    }

    /**
     * The position is read when the countdown finishes, not when the row was bound.
     */
    override fun onCountDownFinish() {
        listener.onCountDownFinish(absoluteAdapterPosition)
    }

    /**
     * Pads single digits to two characters: 7 becomes "07", and 42 stays "42".
     */
    private fun getDouble(value: Long): String {
        return if (value < 10) {
            "0$value"
        } else {
            value.toString()
        }
    }
}
