/*
 * Binds one blind-box order row: order text, the product image loaded with Glide, and a status
 * badge whose text and colours depend on the order status. For an unpaid order with time left, it
 * works out the milliseconds remaining and drives a countdown line through a timer that the
 * listener supplies for the row's adapter position. onBindView sets hasCountDown and countDown;
 * attach reads them, so a row must be bound before it is attached. The timer registered on attach
 * is kept in registeredTimer so that detach and later binds can unregister from that same
 * instance. Finishing the countdown hides the time and reports the current position to the
 * listener.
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

class BoxOrderViewHolder(
    view: View,
    private val listener: CtIActionListener,
) : RecyclerView.ViewHolder(view), CtICountDownListener {

    /**
     * Views are looked up once, when the holder is created, and are reused on every rebind of a
     * recycled row.
     */
    private val itemRoot = view.findViewById<LinearLayout>(R.id.itemRoot)
    private val llButton = view.findViewById<LinearLayout>(R.id.llButton)
    private val tvOrderSn = view.findViewById<TextView>(R.id.tvOrderSn)//订单编号
    private val tvPayType = view.findViewById<TextView>(R.id.tvPayType)//支付状态
    private val ivOrderGoods = view.findViewById<ImageView>(R.id.ivOrderGoods)
    private val tvOrderGoodsName = view.findViewById<TextView>(R.id.tvOrderGoodsName)
    private val tvOrderSource = view.findViewById<TextView>(R.id.tvOrderSource)
    private val tvOrderGoodsNum = view.findViewById<TextView>(R.id.tvOrderGoodsNum)
    private val tvOrderTime = view.findViewById<TextView>(R.id.tvOrderTime)
    private val tvOrderPrice = view.findViewById<TextView>(R.id.tvOrderPrice)//价格
    private val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
    private val tvPay = view.findViewById<TextView>(R.id.tvPay)
    private val tvOrderFavorable = view.findViewById<TextView>(R.id.tvOrderFavorable)//优惠
    /**
     * True only when the bound order is unpaid with time left; cleared at the start of each bind
     * and read again on attach.
     */
    private var hasCountDown = false
    /**
     * Milliseconds left at bind time, handed to the timer and returned by getMillisInFuture.
     */
    private var countDown = 0L
    private var registeredTimer: CtCheapRvCountDownTimer? = null


    fun onBindView(
        model: CardRoutineOrderModel,
        onItemClick: (CardRoutineOrderModel) -> Unit,
        onItemCancel: (CardRoutineOrderModel) -> Unit
    ) {
        tvOrderSn.text = "订单编号：${model.orderSn.getOrEmpty()}"
        tvOrderGoodsName.text = model.goodsTitle.getOrEmpty()
        tvOrderSource.text = "订单来源：开盲盒"
        tvOrderGoodsNum.text = "商品数量：1盒"
        tvOrderPrice.text = "实付：¥${model.totalFee.getOrEmpty()}"
        tvOrderFavorable.text = "优惠：¥0.00"
        Glide.with(itemView.context)
            .load(model.goodsImage.getNetUrl())
            .placeholder(R.drawable.card_img_temp)
            .into(ivOrderGoods)
        // Reset before the status switch so a recycled row does not carry the previous order's
        // countdown or time text.
        hasCountDown = false
        tvOrderTime.text = ""
        // Status values other than -2, -1, 0 and 3 leave the badge and button row as the recycled
        // view last showed them.
        when (model.status) {
            -2, -1 -> {
                tvPayType.text = "已取消"
                tvPayType.setTextColor(tvPayType.getResColor(R.color.text999999))
                tvPayType.background = tvPayType.shapeBackground(radius = 2.getDp(), solidColor = tvPayType.getResColor((R.color.textf8f8f8)))
                gone(llButton)
            }

            0 -> {
                // Example: expiredTime 1000 gives 1_000_000; with a current time of 940_000 this
                // leaves 60_000, one minute.
                val time = model.expiredTime * 1000 - CurrTimeUtil.getCurrentTime()
                // A result of zero or less counts as expired, so no countdown starts and the time
                // text stays empty.
                if (time > 0) {
                    countDown = time
                    hasCountDown = true
                    visible(tvOrderTime)
                }
                tvPayType.text = "待支付"
                tvPayType.setTextColor(tvPayType.getResColor(R.color.textff4e44))
                tvPayType.background = tvPayType.shapeBackground(radius = 2.getDp(), solidColor = tvPayType.getResColor((R.color.textfff2f2)))
                // The cancel and pay buttons are shown only for unpaid orders.
                visible(llButton)
            }

            3 -> {
                tvPayType.text = "已完成"
                tvPayType.setTextColor(tvPayType.getResColor(R.color.text24b33a))
                tvPayType.background = tvPayType.shapeBackground(radius = 2.getDp(), solidColor = tvPayType.getResColor((R.color.textf2fff4)))
                gone(llButton)
            }
        }

        // Listeners are set again on each bind so that clicks act on this model and not on an
        // order from a recycled row; pay and a tap on the row both go to onItemClick.
        tvCancel.setOnClickListener { onItemCancel(model) }
        tvPay.setOnClickListener { onItemClick(model) }
        itemRoot.setOnClickListener { onItemClick(model) }

        // Passes the remaining time and this holder to the timer for the current position. Without
        // a countdown, any registration kept from an earlier bind is dropped so its ticks stop
        // changing this row.
        if (hasCountDown) {
            listener.getCountDownTimer(absoluteAdapterPosition)
                ?.showCountDownTimer(countDown, this)
        } else {
            registeredTimer?.unregister(this)
            registeredTimer = null
        }
    }

    /**
     * Registers only while attached, so ticks stop reaching off-screen views. Detach undoes this
     * with the timer it registered with.
     */
    fun onViewAttachedToWindow() {
        if (hasCountDown) {
            registeredTimer = listener.getCountDownTimer(absoluteAdapterPosition)
                ?.also { it.register(this) }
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
        // Each part is padded to two digits, so 1 h 5 min 9 s shows as 01:05:09; the day value is
        // not shown.
        tvOrderTime.text = "剩余时间：${hour.getDouble()}:${minute.getDouble()}:${second.getDouble()}"
    }

    override fun onCountDownFinish() {
        gone(tvOrderTime)
        // The position is read when the countdown finishes, not when the row was bound, so it
        // reflects any moves made since binding.
        listener.onCountDownFinish(absoluteAdapterPosition)
    }

    /**
     * Pads values below 10 with a leading zero: 7 becomes "07", while 12 stays "12".
     */
    private fun Long.getDouble(): String {
        return if (this < 10) {
            "0$this"
        } else {
            this.toString()
        }
    }
}
