/*
 * Binds one auction item and picks a status display from listType and the item's start and end
 * times, where those times are in seconds and are compared with the current time in milliseconds.
 * When the auction is running, the remaining milliseconds go into countDown and the holder hands
 * itself to a timer that the listener supplies for its adapter position. The timer reports back
 * through onCountDownTick and onCountDownFinish. Attach and detach register and unregister the
 * holder, and registeredTimer keeps that same timer so it can be released later. Bind must run
 * before attach, because attach reads the hasCountDown value that bind sets.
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
 * 拍卖中心列表-拍卖商品布局ViewHolder
 *
 * @param view
 * @param listType 1：拍卖中 3：拍卖结束 其他：不显示倒计时与结束状态
 * @param listener 倒计时回调
 */
class AuctionMineGoodsViewHolder(
    view: View,
    private val listType: Int,
    private val listener: CtIActionListener,
) : RecyclerView.ViewHolder(view), CtICountDownListener {

    private val rootItem: ConstraintLayout = view.findViewById(R.id.rootItem)

    private val ivGoods: ImageView = view.findViewById(R.id.ivGoods) //商品图片
    private val tvGoodsName: MarqueeView = view.findViewById(R.id.tvGoodsName) //商品名称
    private val tvGoodsPrice: TextView = view.findViewById(R.id.tvGoodsPrice) //商品价格
    private val tvGoodsAuctionNum: TextView = view.findViewById(R.id.tvGoodsAuctionNum) //竞拍次数
    private val tvAuctionEnd: TextView = view.findViewById(R.id.tvAuctionEnd) //拍卖结束
    private val tvAuctionUnStart: TextView = view.findViewById(R.id.tvAuctionUnStart) //拍卖尚未开始
    private val llAuctionCountDown: LinearLayout = view.findViewById(R.id.llAuctionCountDown) //倒计时状态
    private val tvCountDownDay: TextView = view.findViewById(R.id.tvCountDownDay)
    private val tvCountDownHour: TextView = view.findViewById(R.id.tvCountDownHour)
    private val tvCountDownMinute: TextView = view.findViewById(R.id.tvCountDownMinute)
    private val tvCountDownSecond: TextView = view.findViewById(R.id.tvCountDownSecond)

    //是否开启倒计时
    private var hasCountDown = false
    //倒计时时间
    private var countDown = 0L
    /**
     * Holds the timer this holder is registered with, so unregister reaches that timer even when
     * the adapter position has changed.
     */
    private var registeredTimer: CtCheapRvCountDownTimer? = null

    /**
     * Item页面填充数据
     *
     * @param model
     * @param onItemClick
     */
    fun onBindView(model: AuctionCenterListModel, onItemClick: (model: AuctionCenterListModel) -> Unit) {
        tvGoodsName.text = model.title.getOrEmpty()
        // Shows "0.0" when maxPrice is empty or is the text "null", so a maxPrice of "128" shows
        // "¥128" with only the ¥ sign drawn at 14dp.
        tvGoodsPrice.text = ("¥" + model.maxPrice.getOrEmpty().let { if (it.isEmpty() || it == "null") "0.0" else it })
            .replaceSpan("¥") { AbsoluteSizeSpan(14, true) }
        tvGoodsAuctionNum.showCompoundDrawables(getDp(12), getDp(12), null, getAppContext().getResDrawable(R.drawable.ic_auction_center_auction_num), null, null)
        // A null num shows as "0次竞价".
        tvGoodsAuctionNum.text = "${model.num.getOrDefault(0)}次竞价"

        Glide.with(itemView.context)
            .load(model.display.getNetUrl())
            .placeholder(R.drawable.card_img_temp)
            .into(ivGoods)

        // Holders are recycled, so the countdown flag and the not-started and count views are
        // reset here before the branches below set them for this item.
        hasCountDown = false
        gone(tvAuctionUnStart)
        visible(tvGoodsAuctionNum)
        when (listType) {
            //拍卖中
            1 -> {
                // startTime is in seconds, so startTime 1000 becomes 1,000,000 ms, and any value
                // later than now means the auction has not started.
                if ((model.startTime.getOrDefault() * 1000L - CurrTimeUtil.getCurrentTime()) > 0L) {
                    //拍卖尚未开始
                    inVisible(llAuctionCountDown)
                    inVisible(tvAuctionEnd)
                    visible(tvAuctionUnStart)
                    gone(tvGoodsAuctionNum)
                } else {
                    // For example, if endTime × 1000 is 90,000 ms ahead of now, a 90-second
                    // countdown is stored.
                    val endCountDown = model.endTime.getOrDefault() * 1000L - CurrTimeUtil.getCurrentTime()
                    if (endCountDown > 0L) {
                        //拍卖倒计时
                        this.countDown = endCountDown
                        hasCountDown = true
                        visible(llAuctionCountDown)
                        inVisible(tvAuctionEnd)
                    } else {
                        //拍卖结束
                        inVisible(llAuctionCountDown)
                        visible(tvAuctionEnd)
                    }
                }
            }
            //拍卖结束
            3 -> {
                // The invisible views keep their layout space, while the other-type branch below
                // uses gone to remove them from the layout.
                inVisible(llAuctionCountDown)
                visible(tvAuctionEnd)
            }

            else -> {
                gone(llAuctionCountDown)
                gone(tvAuctionEnd)
            }
        }
        rootItem.setOnClickListener { onItemClick.invoke(model) }

        if (hasCountDown) {
            // The timer is looked up by adapter position, and a null result leaves the countdown
            // views unchanged with no ticks.
            listener.getCountDownTimer(absoluteAdapterPosition)?.showCountDownTimer(countDown, this)
        } else {
            // A recycled holder whose new item has no countdown drops the timer it held from its
            // previous item, so it stops receiving ticks for that item.
            registeredTimer?.unregister(this)
            registeredTimer = null
        }
    }

    fun onViewAttachedToWindow() {
        if (hasCountDown) {
            // Registers only when the bound item is counting down, and keeps the returned timer
            // for use at detach.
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

    override fun onCountDownFinish() {
        inVisible(llAuctionCountDown)
        visible(tvAuctionEnd)

        // Switches the item to its ended look, then reports the position to the listener.
        listener.onCountDownFinish(absoluteAdapterPosition)
    }

    /**
     * Pads with a leading zero, so 5 becomes "05" and 12 stays "12".
     */
    private fun getDouble(value: Long): String {
        return if (value < 10L) {
            "0$value"
        } else {
            value.toString()
        }
    }
}
