/*
 * Shows one team-buy order row in a list: the time, goods, price and a status badge that is chosen
 * by the order's status and group flag. When the order is still unpaid, the remaining payment time
 * is kept as a countdown and the holder follows a timer that the listener supplies for its adapter
 * position. It starts following that timer when attached to the window and stops when detached.
 * Each tick rewrites the time label, and when the countdown finishes the row hides the label and
 * reports its position to the listener.
 */
package com.garronex.cardtide.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garronex.cardtide.R
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.data.response.TeamOrderListModel

import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.shapeBackground
import my.ktx.helper.ext.visible
import my.ktx.helper.util.CurrTimeUtil

class CardTeamOrderViewHolder(view: View, private val listener: CtIActionListener) : RecyclerView.ViewHolder(view), CtICountDownListener {
    private val itemRoot: LinearLayout = view.findViewById(R.id.itemRoot)
    private val llButton: LinearLayout = view.findViewById(R.id.llButton)
    private val tvOrderCreateTime: TextView = view.findViewById(R.id.tvOrderCreateTime)
    private val tvPayType: TextView = view.findViewById(R.id.tvPayType)
    private val ivOrderGoods: ImageView = view.findViewById(R.id.ivOrderGoods)
    private val ivAlreadyStuck: ImageView = view.findViewById(R.id.ivAlreadyStuck)
    private val tvOrderGoodsName: TextView = view.findViewById(R.id.tvOrderGoodsName)
    private val tvOrderPerson: TextView = view.findViewById(R.id.tvOrderPerson)
    private val tvOrderGoodsNum: TextView = view.findViewById(R.id.tvOrderGoodsNum)
    private val tvOrderTime: TextView = view.findViewById(R.id.tvOrderTime)
    private val tvOrderPrice: TextView = view.findViewById(R.id.tvOrderPrice)
    private val tvCancel: TextView = view.findViewById(R.id.tvCancel)
    private val tvPay: TextView = view.findViewById(R.id.tvPay)

    /**
     * Reset on every bind because holders are reused; a stale true would start a countdown for a
     * row that has none.
     */
    private var hasCountDown = false
    /**
     * Remaining time computed by the latest bind whose order was unpaid and not yet expired;
     * getMillisInFuture returns it.
     */
    private var countDown = 0L
    /**
     * Kept so the holder can unregister from the same timer later, without looking it up again by
     * position.
     */
    private var registeredTimer: CtCheapRvCountDownTimer? = null
    fun onBindView(
        model: TeamOrderListModel,
        onItemClick: (TeamOrderListModel) -> Unit,
        onItemCancel: (TeamOrderListModel) -> Unit
    ) {
        tvOrderCreateTime.text = with(AppCommonExt) { model.createTime.toDateStr() }
        tvOrderGoodsName.text = model.goodsTitle.getOrEmpty()
        tvOrderGoodsNum.text = "共" + model.goodsNum + "件"
        tvOrderPrice.text = "实付：¥" + model.totalFee.getOrEmpty()
        Glide.with(itemView.context).load(model.goodsImage.getNetUrl())
            .placeholder(R.drawable.card_img_temp)
            .into(ivOrderGoods)
        // For an actType other than 1 or 2, the label keeps whatever text an earlier bind gave
        // this reused view.
        when (model.actType) {
            1 -> {
                tvOrderPerson.text = "随机卡种"
            }

            2 -> {
                tvOrderPerson.text = "随机人物"
            }
        }
        hasCountDown = false
        // Status 0 is unpaid, 1 is paid and split by isGroup, and -1 or -2 is cancelled; any other
        // value leaves the views as an earlier bind set them.
        when (model.status) {
            0 -> {

                // The model's expiredTime is multiplied by 1000 before the current time is
                // subtracted, so the result is in the clock's unit; for example 1700 against a
                // current 1699400 leaves 600.
                val expiredTime = (model.expiredTime * 1000) - CurrTimeUtil.getCurrentTime()
                // A deadline that has already passed leaves hasCountDown false, so no timer is
                // used and the time label is hidden.
                if (expiredTime > 0) {
                    countDown = expiredTime
                    hasCountDown = true
                }

                tvPayType.text = "待支付"
                tvPayType.setTextColor(tvPayType.getResColor(R.color.textff4e44))
                tvPayType.background =
                    tvPayType.shapeBackground(radius = 2.getDp(), solidColor = tvPayType.getResColor(R.color.textfff2f2))
                llButton.visible()
                // The time label appears only while some payment time remains.
                if (hasCountDown) tvOrderTime.visible() else tvOrderTime.gone()
                ivAlreadyStuck.gone()
            }

            1 -> {
                // An isGroup value other than 0 or 1 leaves the badge and buttons unchanged.
                when (model.isGroup) {
                    0 -> {
                        tvPayType.text = "待成团"
                        tvPayType.setTextColor(tvPayType.getResColor(R.color.textFF8444))
                        tvPayType.background =
                            tvPayType.shapeBackground(radius = 2.getDp(), solidColor = tvPayType.getResColor(R.color.textfff6ea))
                        llButton.gone()
                        tvOrderTime.gone()
                        ivAlreadyStuck.gone()
                    }

                    1 -> {
                        tvPayType.text = "已成团"
                        tvPayType.setTextColor(tvPayType.getResColor(R.color.text24b33a))
                        tvPayType.background =
                            tvPayType.shapeBackground(radius = 2.getDp(), solidColor = tvPayType.getResColor(R.color.textf2fff4))
                        llButton.gone()
                        tvOrderTime.gone()
                        ivAlreadyStuck.visible()
                    }
                }
            }

            -2, -1 -> {
                tvPayType.text = "已取消"
                tvPayType.setTextColor(tvPayType.getResColor(R.color.text999999))
                tvPayType.background =
                    tvPayType.shapeBackground(radius = 2.getDp(), solidColor = tvPayType.getResColor(R.color.textf8f8f8))
                llButton.gone()
                ivAlreadyStuck.gone()
                tvOrderTime.gone()
            }
        }
        // 取消订单
        tvCancel.setOnClickListener {
            onItemCancel.invoke(model)
        }
        // 继续支付
        tvPay.setOnClickListener {
            onItemClick.invoke(model)
        }
        itemRoot.setOnClickListener {
            onItemClick.invoke(model)
        }
        // A row that has no countdown unregisters from any timer it followed earlier, so ticks
        // stop rewriting this reused row's time label.
        if (hasCountDown) {
            listener.getCountDownTimer(absoluteAdapterPosition)
                ?.showCountDownTimer(countDown, this)
        } else {
            registeredTimer?.unregister(this)
            registeredTimer = null
        }

    }
    /**
     * Registers with the timer for the row's current position, but only while a countdown is
     * active.
     */
    fun onViewAttachedToWindow(){
        if (hasCountDown) {
            registeredTimer = listener.getCountDownTimer(absoluteAdapterPosition)?.also { it.register(this) }
        }
    }
    /**
     * Unsubscribes when the row scrolls off, so off-screen holders get no ticks. Uses the timer it
     * registered with, since the adapter position is -1 after a full list update.
     */
    fun onViewDetachedFromWindow(){
        registeredTimer?.unregister(this)
        registeredTimer = null
    }
    /**
     * Returns the remaining time stored by the last bind.
     */
    override fun getMillisInFuture(): Long {
        return countDown
    }

    /**
     * The day value is not shown, and each part is padded to two digits; hour 5, minute 3 and
     * second 9 give 05:03:09.
     */
    override fun onCountDownTick(day: Long, hour: Long, minute: Long, second: Long) {
        tvOrderTime.text = "剩余时间：" + getDouble(hour) + ":" + getDouble(minute) + ":" + getDouble(
            second
        )
    }

    override fun onCountDownFinish() {
        tvOrderTime.gone()
        // The position is read when the countdown finishes, so it is the row's position at that
        // moment.
        listener.onCountDownFinish(absoluteAdapterPosition)
    }

    /**
     * Pads values below 10 with a leading zero; 7 gives 07, while 12 and 123 stay as they are.
     */
    private fun getDouble(value: Long): String {
        return if (value < 10) "0$value" else value.toString()
    }

}
