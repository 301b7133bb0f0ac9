/*
 * Binds one purchase order row: fills the order text, image and a colored status badge from the
 * model, and sends cancel, pay and row taps to the callbacks passed in. For unpaid orders with
 * time left, it stores the remaining milliseconds and joins the countdown timer that the listener
 * returns for its adapter position. Ticks then flow back through onCountDownTick. onBindView sets
 * hasCountDown before attach registers with the timer, and detach leaves it again.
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
import com.garronex.cardtide.data.response.PurchaseOrderListModel

import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.shapeBackground
import my.ktx.helper.ext.visible
import my.ktx.helper.util.CurrTimeUtil

class PurchaseOrderViewHolder(
    view: View,
    private val listener: CtIActionListener
) :
    RecyclerView.ViewHolder(view), CtICountDownListener {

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

    //是否有倒计时
    private var hasCountDown = false
    /**
     * Remaining milliseconds from the last bind, set only for unpaid orders with time left, so it
     * can be stale otherwise.
     */
    private var countDown = 0L
    /**
     * The timer joined on attach, kept so detach or a rebind can leave that same instance without
     * looking it up by position.
     */
    private var registeredTimer: CtCheapRvCountDownTimer? = null

    /**
     * Gives the timer interface the duration stored by the last bind.
     */
    override fun getMillisInFuture(): Long = countDown

    fun onBindView(
        model: PurchaseOrderListModel,
        onItemClick: (model: PurchaseOrderListModel) -> Unit,
        onItemCancel: (model: PurchaseOrderListModel) -> Unit
    ) {
        tvOrderSn.text = "订单编号：${model.orderSn.getOrEmpty()}"
        tvOrderGoodsName.text = model.goodsTitle.getOrEmpty()
        tvOrderSource.text = "订单来源：申购"
        tvOrderGoodsNum.text = "商品数量：x${model.goodsNum}"
        tvOrderPrice.text = "实付：¥${model.totalFee.getOrEmpty()}"
        tvOrderFavorable.text = "优惠：¥${model.discountFee}"
        //加载图片
        Glide.with(itemView.context)
            .load(model.goodsImage.getNetUrl())
            .placeholder(R.drawable.card_img_temp)
            .into(ivOrderGoods)
        // Reset on every bind so a recycled holder does not keep its previous order's countdown.
        hasCountDown = false
        // A status outside these values leaves the badge and button row as the recycled view last
        // had them.
        when (model.status) {
            -2, -1 -> {
                tvPayType.text = "已取消"
                tvPayType.setTextColor(tvPayType.getResColor(R.color.text999999))
                tvPayType.background = tvPayType.shapeBackground(
                    radius = getDp(2),
                    solidColor = tvPayType.getResColor(R.color.textf8f8f8)
                )
                llButton.gone()
            }
            0 -> {
                // expiredTime is scaled by 1000 to match the current time. For example, 1700000600
                // * 1000 minus 1700000000000 gives 600000 ms left.
                val countDownTime = model.expiredTime * 1000 - CurrTimeUtil.getCurrentTime()
                // An expired unpaid order still shows the buttons but no countdown.
                if (countDownTime > 0) {
                    hasCountDown = true
                    countDown = countDownTime
                }
                tvPayType.text = "待支付"
                tvPayType.setTextColor(tvPayType.getResColor(R.color.textff4e44))
                tvPayType.background = tvPayType.shapeBackground(
                    radius = getDp(2),
                    solidColor = tvPayType.getResColor(R.color.textfff2f2)
                )
                llButton.visible()
            }
            1 -> {
                tvPayType.text = "已付款"
                tvPayType.setTextColor(tvPayType.getResColor(R.color.text24b33a))
                tvPayType.background = tvPayType.shapeBackground(
                    radius = getDp(2),
                    solidColor = tvPayType.getResColor(R.color.textf2fff4)
                )
                llButton.gone()
            }
            2 -> {
                tvPayType.text = "已完成"
                tvPayType.setTextColor(tvPayType.getResColor(R.color.textff4e44))
                tvPayType.background = tvPayType.shapeBackground(
                    radius = getDp(2),
                    solidColor = tvPayType.getResColor(R.color.textfff2f2)
                )
                llButton.gone()
            }
            3, 4 -> {
                tvPayType.text = "有退款"
                tvPayType.setTextColor(tvPayType.getResColor(R.color.textFF8444))
                tvPayType.background = tvPayType.shapeBackground(
                    radius = getDp(2),
                    solidColor = tvPayType.getResColor(R.color.textfff1ea)
                )
                llButton.gone()
            }
        }
        // Listeners are reassigned on each bind so they capture this model, not one from a
        // recycled row.
        tvCancel.setOnClickListener {
            onItemCancel(model)
        }
        tvPay.setOnClickListener {
            onItemClick(model)
        }
        itemRoot.setOnClickListener {
            onItemClick(model)
        }
        if (hasCountDown) {
            //显示倒计时
            tvOrderTime.visible()
            // Nothing is shown if the listener returns no timer for this position.
            listener.getCountDownTimer(absoluteAdapterPosition)
                ?.showCountDownTimer(countDown, this)
        } else {
            tvOrderTime.text = ""
            tvOrderTime.gone()
            // Leaves any timer joined for an earlier order, so the reused row stops getting ticks.
            registeredTimer?.unregister(this)
            registeredTimer = null
        }
    }

    fun onViewAttachedToWindow() {
        if (hasCountDown) {
            registeredTimer = listener.getCountDownTimer(absoluteAdapterPosition)
                ?.also { it.register(this) }
        }
    }

    /**
     * Unregister from the timer it registered with, since the adapter position is -1 after a full
     * list update.
     */
    fun onViewDetachedFromWindow() {
        registeredTimer?.unregister(this)
        registeredTimer = null
    }

    override fun onCountDownTick(day: Long, hour: Long, minute: Long, second: Long) {
        // The day value is not shown, so only hours, minutes and seconds appear.
        tvOrderTime.text = "剩余时间：${getDouble(hour)}:${getDouble(minute)}:${getDouble(second)}"
    }

    override fun onCountDownFinish() {
        tvOrderTime.gone()
        listener.onCountDownFinish(absoluteAdapterPosition)
    }

    /**
     * Pads to two digits, so 5 becomes "05" and 12 stays "12".
     */
    private fun getDouble(num: Long): String {
        return if (num < 10) {
            "0$num"
        } else "$num"
    }

}
