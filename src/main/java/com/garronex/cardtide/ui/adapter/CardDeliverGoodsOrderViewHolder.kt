/*
 * Renders one delivery-order row from a CardOrderDepositOrderListModel and drives its optional
 * expiry countdown. onBindView fills the texts, image and status badge, and decides whether a
 * countdown is needed. Only an unpaid order (status 0) whose expiry is still ahead gets one. The
 * adapter's attach and detach callbacks then register and unregister this holder with the timer
 * that the CtIActionListener hands out for its position. The timer calls back through
 * CtICountDownListener; when it finishes, the listener is told the row's position.
 */
package com.garronex.cardtide.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garronex.cardtide.R
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.data.response.CardOrderDepositOrderListModel

import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.shapeBackground
import my.ktx.helper.ext.visible
import my.ktx.helper.util.CurrTimeUtil

class CardDeliverGoodsOrderViewHolder(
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
    private val tvOrderTime: TextView = view.findViewById(R.id.tvOrderTime)
    private val tvTotalNum: TextView = view.findViewById(R.id.tvTotalNum)
    private val tvCancel: TextView = view.findViewById(R.id.tvCancel)
    private val tvPay: TextView = view.findViewById(R.id.tvPay)
    private val llSum: LinearLayout = view.findViewById(R.id.llSum)

    //需要倒计时
    private var hasCountDown = false
    /**
     * Remaining time from the last bind that found the expiry still ahead. getMillisInFuture
     * returns it to the timer.
     */
    private var countDown: Long = 0
    /**
     * The timer this holder registered with on attach. A later bind with no countdown unregisters
     * from the same instance instead of looking one up by position again.
     */
    private var registeredTimer: CtCheapRvCountDownTimer? = null

    @SuppressLint("SetTextI18n")
    fun onBindView(
        model: CardOrderDepositOrderListModel,
        onItemClick: ((CardOrderDepositOrderListModel) -> Unit),
        onItemCancel: ((CardOrderDepositOrderListModel) -> Unit)
    ) {
        tvOrderSn.text = "订单编号：${model.orderSn.getOrEmpty()}"
        tvOrderGoodsName.text = model.goodsTitle.getOrEmpty()
        tvOrderSource.text = "订单来源：提货"
        tvOrderGoodsNum.text = "商品数量：x${model.goodsNum}"
        // A null goodsNum shows 0 here, while the line above prints the raw value.
        tvTotalNum.text = "共计：${model.goodsNum.getOrDefault(0)}张"
        //image
        Glide.with(itemView.context)
            .load(model.goodsImage.getNetUrl())
            .placeholder(R.drawable.card_img_temp)
            .into(ivOrderGoods)
        //状态
        hasCountDown = false
        // The text is cleared on every bind so a recycled view doesn't show the previous order's
        // remaining time before the first tick.
        tvOrderTime.text = ""
        val status = model.status
        when (status) {
            0 -> {
                //待支付
                val currTime: Long = CurrTimeUtil.getCurrentTime()
                // The multiplication by 1000 puts expiredTime on the same scale as currTime. For
                // example, expiredTime 1,000 and currTime 940,000 give 60,000 remaining. A value
                // of zero or less means already expired, so no countdown is set up.
                val itemCountDown = model.expiredTime * 1000 - currTime
                if (itemCountDown > 0) {
                    hasCountDown = true
                    countDown = itemCountDown
                    tvOrderTime.visible()
                }
                tvPayType.apply {
                    text = "待支付"
                    setTextColor(getResColor(R.color.textff4e44))
                    background = shapeBackground(
                        solidColor = getResColor(R.color.textfff2f2),
                        radius = getDp(2)
                    )
                }
                // Only the unpaid state shows the button row (cancel and pay) and hides the sum
                // row. Every other handled status does the reverse.
                llButton.visible()
                llSum.gone()
            }

            1 -> {
                //待发货
                tvPayType.apply {
                    text = "待发货"
                    setTextColor(getResColor(R.color.text01c1c2))
                    background = shapeBackground(
                        solidColor = getResColor(R.color.textadffff),
                        radius = getDp(2)
                    )
                }
                llButton.gone()
                llSum.visible()
            }

            2 -> {
                //待收货
                tvPayType.apply {
                    text = "待收货"
                    setTextColor(getResColor(R.color.textFF8444))
                    background = shapeBackground(
                        solidColor = getResColor(R.color.textfff6ea),
                        radius = getDp(2)
                    )
                }
                llButton.gone()
                llSum.visible()
            }

            3 -> {
                //已完成
                tvPayType.apply {
                    text = "已完成"
                    setTextColor(getResColor(R.color.text24b33a))
                    background = shapeBackground(
                        solidColor = getResColor(R.color.textf2fff4),
                        radius = getDp(2)
                    )
                }
                llButton.gone()
                llSum.visible()
            }

            -2, -1 -> {
                //已取消
                tvPayType.apply {
                    text = "已取消"
                    setTextColor(getResColor(R.color.text999999))
                    background = shapeBackground(
                        solidColor = getResColor(R.color.textf8f8f8),
                        radius = getDp(2)
                    )
                }
                llButton.gone()
                llSum.visible()
            }
        }
        //交易
        tvCancel.setOnClickListener {
            onItemCancel.invoke(model)
        }
        // Pay and a tap on the whole row both go to onItemClick. Only tvCancel reaches
        // onItemCancel.
        tvPay.setOnClickListener {
            onItemClick.invoke(model)
        }
        //跳转
        itemRoot.setOnClickListener {
            onItemClick.invoke(model)
        }
        //刷新倒计时
        if (hasCountDown) {
            // If the listener has no timer for this position, nothing is shown. The remaining time
            // and this holder are passed, so the timer can call back into onCountDownTick and
            // onCountDownFinish.
            listener.getCountDownTimer(absoluteAdapterPosition)?.run {
                showCountDownTimer(
                    time = this@CardDeliverGoodsOrderViewHolder.countDown,
                    countDownListener = this@CardDeliverGoodsOrderViewHolder
                )
            }
        } else {
            // Without a countdown, any earlier registration is dropped so the timer stops updating
            // this recycled view.
            registeredTimer?.unregister(this)
            registeredTimer = null
        }
    }

    fun onViewAttachedToWindow() {
        if (hasCountDown) {
            // Registration happens only when the last bind needed a countdown. The returned timer
            // is kept for the matching unregister.
            registeredTimer = listener.getCountDownTimer(absoluteAdapterPosition)?.also {
                it.register(this@CardDeliverGoodsOrderViewHolder)
            }
        }
    }

    /**
     * This must undo the register call in onViewAttachedToWindow, or the timer keeps a reference
     * to a detached holder. It uses the timer it registered with, since the adapter position is -1
     * after a full list update.
     */
    fun onViewDetachedFromWindow() {
        registeredTimer?.unregister(this)
        registeredTimer = null
    }

    //******************************* 倒计时监听 ************************************

    override fun getMillisInFuture(): Long {
        return countDown
    }

    @SuppressLint("SetTextI18n")
    override fun onCountDownTick(day: Long, hour: Long, minute: Long, second: Long) {
        // The day value is ignored, so only hours, minutes and seconds appear. For example, hour
        // 1, minute 5, second 30 shows 01:05:30.
        tvOrderTime.text =
            "剩余时间：${getDouble(hour)}:${getDouble(minute)}:${getDouble(second)}"
    }

    override fun onCountDownFinish() {
        tvOrderTime.gone()
        // The position lets the listener update that order once its payment window has run out.
        listener.onCountDownFinish(position = absoluteAdapterPosition)
    }

    private fun getDouble(num: Long): String {
        // Pads single digits to two characters: 7 becomes "07", while 12 stays "12".
        return if (num < 10) "0${num}" else "$num"
    }

}
