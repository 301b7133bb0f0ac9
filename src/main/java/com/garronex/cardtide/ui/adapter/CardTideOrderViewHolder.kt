/*
 * Binds one card-pack order into a recycled list row and keeps a payment countdown for that row.
 * onBindView fills the texts, the image and the status badge. For an unpaid order with time left,
 * it asks CtIActionListener for a CtCheapRvCountDownTimer by adapter position and paints the first
 * value at once. The attach and detach callbacks register and unregister the holder with that
 * timer, which then reads getMillisInFuture and pushes tick and finish callbacks back here.
 * registeredTimer remembers which timer holds this holder so it can be released later.
 */
package com.garronex.cardtide.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garronex.cardtide.R
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.data.response.CardRoutineOrderModel

import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.shapeBackground
import my.ktx.helper.ext.visible
import my.ktx.helper.util.CurrTimeUtil

class CardTideOrderViewHolder(
    view: View,
    private val listener: CtIActionListener
) : RecyclerView.ViewHolder(view), CtICountDownListener {


    private val itemRoot: LinearLayout = view.findViewById(R.id.itemRoot)
    private val llButton: LinearLayout = view.findViewById(R.id.llButton)
    private val tvOrderSn: TextView = view.findViewById(R.id.tvOrderSn)
    private val tvPayType: TextView = view.findViewById(R.id.tvPayType)
    private val ivOrderGoods: ImageView = view.findViewById(R.id.ivOrderGoods)
    private val tvOrderGoodsName: TextView = view.findViewById(R.id.tvOrderGoodsName)
    private val tvOrderSource: TextView = view.findViewById(R.id.tvOrderSource)
    private val tvOrderGoodsNum: TextView = view.findViewById(R.id.tvOrderGoodsNum)
    private val tvOrderFavorable: TextView = view.findViewById(R.id.tvOrderFavorable)
    private val tvOrderTime: TextView = view.findViewById(R.id.tvOrderTime)
    private val tvOrderPrice: TextView = view.findViewById(R.id.tvOrderPrice)
    private val tvCancel: TextView = view.findViewById(R.id.tvCancel)
    private val tvPay: TextView = view.findViewById(R.id.tvPay)

    /**
     * Milliseconds left until the order expires, set in onBindView only when the unpaid order
     * still has time left; the timer subtracts its own elapsed time from it.
     */
    private var countDown: Long = 0
    /**
     * True only while the bound order is unpaid with time remaining; it decides whether attaching
     * registers with a timer.
     */
    private var hasCountDown = false
    /**
     * Timer this holder is currently registered with, kept so it can be unregistered without
     * relying on the adapter position.
     */
    private var registeredTimer: CtCheapRvCountDownTimer? = null

    /**
     * 绑定数据
     */
    fun onBindView(
        model: CardRoutineOrderModel,
        onItemClick: (CardRoutineOrderModel)->Unit,
        onItemCancel: (CardRoutineOrderModel)->Unit
    ) {
        tvOrderSn.text="订单编号：${model.orderSn.getOrEmpty()}"
        tvOrderGoodsName.text=model.goodsTitle.getOrEmpty()
        tvOrderSource.text="订单来源：抽包"
        tvOrderGoodsNum.text="商品数量：x${model.goodsNum}"
        tvOrderPrice.text="实付：¥${model.totalFee.getOrEmpty()}"
        tvOrderFavorable.text="优惠：¥0.0"
        Glide.with(itemView.context)
            .load(model.goodsImage.getNetUrl())
            .placeholder(R.drawable.card_img_temp)
            .into(ivOrderGoods)
        // Reset before the status branch so a recycled holder never carries the previous order's
        // countdown; the time label stays hidden unless a timer is found below.
        hasCountDown=false
        gone(tvOrderTime)
        // Statuses other than 0, -1, -2 and 3 leave the badge and button row as the previous bind
        // of this holder left them.
        when(model.status){
            0 -> {
                // expiredTime is multiplied by 1000 before the current time is subtracted, so it
                // is taken as seconds; e.g. expiredTime 2000 with a current time of 1995000 gives
                // 5000 ms left. A result of zero or below leaves hasCountDown false.
                val time=model.expiredTime*1000-CurrTimeUtil.getCurrentTime()
                if(time>0){
                    countDown=time
                    hasCountDown=true
                }
                tvPayType.text="待支付"
                tvPayType.setTextColor(tvPayType.getResColor(R.color.textff4e44))
                tvPayType.background=tvPayType.shapeBackground(
                    solidColor = tvPayType.getResColor(R.color.textfff2f2),
                    radius = getDp(2)
                )
                // Only unpaid orders show the cancel and pay buttons.
                visible(llButton)
            }
            -2,-1->{
                tvPayType.text="已取消"
                tvPayType.setTextColor(tvPayType.getResColor(R.color.text999999))
                tvPayType.background=tvPayType.shapeBackground(
                    solidColor = tvPayType.getResColor(R.color.textf8f8f8),
                    radius = getDp(2)
                )
                gone(llButton)
            }
            3->{
                tvPayType.text="已完成"
                tvPayType.setTextColor(tvPayType.getResColor(R.color.text24b33a))
                tvPayType.background=tvPayType.shapeBackground(
                    solidColor = tvPayType.getResColor(R.color.textf2fff4),
                    radius = getDp(2)
                )
                gone(llButton)
            }
        }
        //取消订单
        tvCancel.setOnClickListener{
            onItemCancel.invoke(model)
        }
        //立即支付
        tvPay.setOnClickListener {
            onItemClick.invoke(model)
        }
        //整个item
        itemRoot.setOnClickListener{
            // Tapping anywhere on the row invokes the same callback as the pay button.
            onItemClick.invoke(model)
        }

        // The timer is looked up by absoluteAdapterPosition; if the listener returns null, the
        // time label stays hidden.
        if (hasCountDown) {
            val countDownTimer = listener.getCountDownTimer(absoluteAdapterPosition)
            if (countDownTimer != null){
                visible(tvOrderTime)
                // Paints the remaining time right away instead of waiting up to REFRESH_GAP for
                // the next tick; registration for later ticks happens in onViewAttachedToWindow.
                countDownTimer.showCountDownTimer(countDown, this)
            }
        } else {
            // A row rebound to an order without a countdown leaves the timer, so later ticks no
            // longer update its time label.
            registeredTimer?.unregister(this)
            registeredTimer = null
        }
    }

    fun onViewAttachedToWindow() {
        // hasCountDown comes from the last onBindView, so attaching only registers rows whose
        // order is still counting down.
        if (hasCountDown) {
            val countDownTimer = listener.getCountDownTimer(absoluteAdapterPosition)
            if (countDownTimer != null){
                countDownTimer.register(this)
                registeredTimer = countDownTimer
            }
        }
    }

    fun onViewDetachedFromWindow() {
        // The timer it registered with, since the adapter position is -1 after a full list update.
        registeredTimer?.unregister(this)
        registeredTimer = null
    }

    /**
     * 获取倒计时间
     */
    override fun getMillisInFuture(): Long {
        // Read by the timer on every tick, which subtracts the milliseconds elapsed since its
        // startCountDown from this value.
        return countDown
    }

    /**
     * 倒计时回调
     */
    override fun onCountDownTick(day: Long, hour: Long, minute: Long, second: Long) {
        // The day part is dropped; a tick of 0 days, 5 hours, 3 minutes and 9 seconds shows
        // 05:03:09.
        tvOrderTime.text="剩余时间：${getDouble(hour)}:${getDouble(minute)}:${getDouble(second)}"
    }

    /**
     * 倒计时结束
     */
    override fun onCountDownFinish() {
        gone(tvOrderTime)
        // Hands the finished row's adapter position to the action listener; this may be -1 if the
        // holder is no longer bound to an item.
        listener.onCountDownFinish(absoluteAdapterPosition)
    }

    /**
     * 时间不足两位自动补0
     */
    private fun getDouble(time:Long):String{
        // Pads single digits only, e.g. 7 becomes 07 while 12 stays 12.
        return if(time<10){
            "0${time}"
        }else{
            "${time}"
        }
    }

}
