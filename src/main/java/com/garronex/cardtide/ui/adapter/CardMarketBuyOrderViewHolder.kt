/*
 * Shows one card market buy order in a list row and, for an unpaid order that has not yet expired,
 * keeps a remaining-time label updated from a timer supplied by listener. bind fills the views,
 * picks either a detail block for a single product or an image strip for several products, and
 * styles the status badge. It also records whether a countdown applies, and it drops any timer
 * when none does. The adapter must then call onViewAttachedToWindow and onViewDetachedFromWindow
 * so the holder registers with the timer for its position, or leaves it. The timer reads
 * getMillisInFuture and sends ticks to onCountDownTick, and onCountDownFinish hides the label and
 * reports the position to listener.
 */
package com.garronex.cardtide.ui.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.data.response.CardMarketOrderModel
import com.garronex.cardtide.data.response.ProductAttr
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.shapeBackground
import my.ktx.helper.ext.visible
import my.ktx.helper.util.CurrTimeUtil

class CardMarketBuyOrderViewHolder(view: View, private val listener: CtIActionListener) : RecyclerView.ViewHolder(view),
    CtICountDownListener {
    private val tvOrderGoodsName: TextView = view.findViewById(R.id.tvOrderGoodsName)
    private val tvOrderCode: TextView = view.findViewById(R.id.tvOrderCode)
    private val tvOrderType: TextView = view.findViewById(R.id.tvOrderType)
    private val tvGoodsNum: TextView = view.findViewById(R.id.tvGoodsNum)
    private val tvOrderSn: TextView = view.findViewById(R.id.tvOrderSn)
    private val tvOrderFavorable: TextView = view.findViewById(R.id.tvOrderFavorable)
    private val tvOrderPrice: TextView = view.findViewById(R.id.tvOrderPrice)
    private val tvMore: TextView = view.findViewById(R.id.tvMore)
    private val tvOrderTime: TextView = view.findViewById(R.id.tvOrderTime)
    private val tvPayType: TextView = view.findViewById(R.id.tvPayType)
    private val tvCancel: TextView = view.findViewById(R.id.tvCancel)
    private val tvCodeNum: TextView = view.findViewById(R.id.tvCodeNum)
    private val tvPay: TextView = view.findViewById(R.id.tvPay)
    private val ivOrderGoods: ImageView = view.findViewById(R.id.ivOrderGoods)
    private val clDetail: ConstraintLayout = view.findViewById(R.id.clDetail)
    private val llProduct: LinearLayout = view.findViewById(R.id.llProduct)
    private val llButton: LinearLayout = view.findViewById(R.id.llButton)
    private val itemRoot: LinearLayout = view.findViewById(R.id.itemRoot)
    private val rvProduct: RecyclerView = view.findViewById(R.id.rvProduct)
    /**
     * Milliseconds handed to the timer through getMillisInFuture. Only the unpaid branch of bind
     * writes it, and only when the computed value is positive.
     */
    private var countDown : Long = 0

    /**
     * True only when the bound order is unpaid and its expiry is still ahead. Attaching uses it to
     * decide whether to join a timer.
     */
    private var hasCountDown = false
    /**
     * The timer this holder registered with, so that unregister reaches that same timer even after
     * the adapter position has changed.
     */
    private var registeredTimer: CtCheapRvCountDownTimer? = null
    fun bind(
        model: CardMarketOrderModel,
        onItemClick: (CardMarketOrderModel) -> Unit,
        onItemCancel: (CardMarketOrderModel) -> Unit
    ) {
        // The handlers are set again on each bind so that they capture the current model, not the
        // model of a recycled row.
        tvCancel.clickNoRepeat { onItemCancel.invoke(model) }
        tvPay.clickNoRepeat { onItemClick.invoke(model) }
        itemRoot.clickNoRepeat { onItemClick.invoke(model) }
        tvOrderSn.text = "订单编号：${model.orderId.getOrEmpty()}"
        // The count is the number of product entries, not the sum of their total quantities.
        tvOrderFavorable.text = "共记：${model.productAttr.size}件"
        tvOrderPrice.text = "实付：¥${model.payAmount.getOrEmpty()}"
        // Assigning flags replaces all paint flags with underline alone.
        tvMore.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // The else branch reads index 0, so productAttr must hold at least one entry.
        if (model.productAttr.size > 1) {
            clDetail.gone()
            llProduct.visible()
            // 放入数据
            showProductArrShow(model.productAttr)
        } else {
            clDetail.visible()
            llProduct.gone()
            tvOrderGoodsName.text = model.productAttr[0].title.getOrEmpty()
            tvOrderCode.text = model.productAttr[0].cardCode.getOrEmpty()
            tvOrderType.text = model.productAttr[0].series.getOrEmpty()
            tvGoodsNum.text = "x${model.productAttr[0].total.getOrDefault(0)}"
            Glide.with(itemView.context).load(model.productAttr[0].display.getNetUrl())
                .placeholder(R.drawable.card_img_temp)
                .into(ivOrderGoods)
            if (model.productAttr[0].limitedCardCode != null) {
                tvCodeNum.text = model.productAttr[0].limitedCardCode.getOrEmpty()
                tvCodeNum.visible()
            } else {
                // inVisible is used instead of gone so the code slot keeps its layout space when
                // there is no limited code.
                tvCodeNum.inVisible()
            }
        }
        // This reset runs before the status switch so that a recycled row does not keep the
        // countdown of the order it showed before.
        hasCountDown = false
        tvOrderTime.text = ""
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
                // expiredTime is treated as seconds and the current time as milliseconds. For
                // example, an expiry 120 s from now gives 120000.
                val countDown = model.expiredTime * 1000 - CurrTimeUtil.getCurrentTime()
                // A result of zero or less means the order has already expired. No countdown is
                // set, and the time label keeps the empty text set above.
                if (countDown > 0) {
                    hasCountDown = true
                    this.countDown = countDown
                    tvOrderTime.visible()
                }
                tvPayType.text = "待支付"
                tvPayType.setTextColor(tvPayType.getResColor(R.color.textff4e44))
                tvPayType.background = tvPayType.shapeBackground(
                    radius = getDp(2),
                    solidColor = tvPayType.getResColor(R.color.textfff2f2)
                )
                llButton.visible()
            }

            1, 2, 3 -> {
                tvPayType.text = "已完成"
                tvPayType.setTextColor(tvPayType.getResColor(R.color.text24b33a))
                tvPayType.background = tvPayType.shapeBackground(
                    radius = getDp(2),
                    solidColor = tvPayType.getResColor(R.color.textf2fff4)
                )
                llButton.gone()
            }

            4 -> {
                tvPayType.text = "已退款"
                tvPayType.setTextColor(tvPayType.getResColor(R.color.textFF8444))
                tvPayType.background = tvPayType.shapeBackground(
                    radius = getDp(2),
                    solidColor = tvPayType.getResColor(R.color.textfff1ea)
                )
                llButton.gone()
            }
        }
        // With no countdown, the holder leaves any timer it joined, so ticks meant for an earlier
        // order cannot write into this row.
        if (!hasCountDown) {
            registeredTimer?.unregister(this)
            registeredTimer = null
        }
    }

    /**
     * 展示多少条商品
     */
    private fun showProductArrShow(productAttr: List<ProductAttr>) {
        // Each call runs setup on the nested list again and then replaces its models with this
        // order's products.
        rvProduct.linear().setup {
            addType<ProductAttr>(R.layout.item_market_order_product)
            // Only the image is bound, so rows in the nested list show no text.
            onBind {
                val model = getModel<ProductAttr>()
                val img = findView<ImageView>(R.id.tvProductImg)
                Glide.with(itemView.context).load(model.display.getNetUrl())
                    .transform(RoundedCorners(getDp(10)))
                    .placeholder(R.drawable.card_img_temp)
                    .into(img)
            }
        }.models = productAttr
    }

    /**
     * Depends on bind having run first, since it reads hasCountDown.
     */
    fun onViewAttachedToWindow() {
        if (hasCountDown) {
            // The joined timer is kept so detach leaves that one. A null timer leaves nothing to
            // do.
            registeredTimer = listener.getCountDownTimer(absoluteAdapterPosition)?.also {
                it.register(this)
            }
        }
    }

    fun onViewDetachedFromWindow() {
        // The timer it registered with, since the adapter position is -1 after a full list update.
        registeredTimer?.unregister(this)
        registeredTimer = null
    }

    /**
     * Returns the value captured by bind, which does not shrink as time passes.
     */
    override fun getMillisInFuture(): Long {
        return countDown
    }

    /**
     * Formats the time as hours:minutes:seconds, each part two digits. The day argument is not
     * shown.
     */
    override fun onCountDownTick(day: Long, hour: Long, minute: Long, second: Long) {
        tvOrderTime.text = "剩余时间：${getDouble(hour)}:${getDouble(minute)}:${getDouble(second)}"
    }

    private fun getDouble(value: Long) :String{
        // Pads single digits, so 5 becomes "05" and 12 stays "12".
        return if (value < 10) "0$value" else value.toString()
    }

    override fun onCountDownFinish() {
        tvOrderTime.gone()
        // Hides the label first, then passes the current position so listener can act on that row.
        listener.onCountDownFinish(absoluteAdapterPosition)
    }
}
