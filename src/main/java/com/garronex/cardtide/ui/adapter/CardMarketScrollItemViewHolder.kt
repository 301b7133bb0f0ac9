/*
 * Binds one market row: name, code, quality, price, trade count, a colored change badge, an image
 * and a horizontally scrollable price strip. The holder registers itself as the strip's scroll
 * listener and forwards each offset to the callback supplied by the adapter, which spreads it to
 * the other rows. On bind the strip restores the shared offset. A view-tree listener, added once
 * per holder, toggles an edge shadow from the strip's position.
 */
package com.garronex.cardtide.ui.adapter

import android.graphics.Color
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.spannable.span.HighlightSpan
import com.drake.spannable.replaceSpan
import com.garronex.cardtide.R
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.recyclerview.RecycleViewCustomHorizontalScrollView
import com.garronex.cardtide.app.widget.recyclerview.RecycleViewItemOnScrollListener
import com.garronex.cardtide.data.response.CardTradeMarketIndexModel
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.visible

class CardMarketScrollItemViewHolder(item: View, private val onScrollCallBack: (Int) -> Unit) : RecyclerView.ViewHolder(item), RecycleViewItemOnScrollListener {

    private val tvGoodsName: TextView = item.findViewById(R.id.tvGoodsName)
    private val tvGoodsModel: TextView = item.findViewById(R.id.tvGoodsModel)
    private val tvGoodsType: TextView = item.findViewById(R.id.tvGoodsType)
    private val tvGoodsTotalPrice: TextView = item.findViewById(R.id.tvGoodsTotalPrice)
    private val tvGoodsNum: TextView = item.findViewById(R.id.tvGoodsNum)
    private val ivGoods: ImageView = item.findViewById(R.id.ivGoods)
    val hsvGoodsPrice: RecycleViewCustomHorizontalScrollView = item.findViewById(R.id.hsvGoodsPrice)
    private val rootItem: ConstraintLayout = item.findViewById(R.id.rootItem)
    private val itemShadow: TextView = item.findViewById(R.id.itemShadow)
    private val topPadding: TextView = item.findViewById(R.id.topPadding)
    private val llGoodsPriceContent: LinearLayout = item.findViewById(R.id.llGoodsPriceContent)
    private val tvRiseUpDown: TextView = item.findViewById(R.id.tvRiseUpDown)
    /**
     * Guards the view-tree listener so that rebinding a recycled holder adds it only once; without
     * the guard each bind would stack another listener.
     */
    private var shadowListenerAdded = false

    fun onBindView(position: Int, lastScrollX: Int, model: CardTradeMarketIndexModel, onItemClick: (CardTradeMarketIndexModel) -> Unit) {
        tvGoodsName.text = model.title.getOrEmpty()
        tvGoodsModel.text = model.cardCode.getOrEmpty()
        tvGoodsType.text = model.qualityTitle.getOrEmpty()
        // An empty value and the literal text "null" both show as "--", so a missing price renders
        // "¥--", while "88" renders "¥88".
        tvGoodsTotalPrice.text = "¥${model.price.getOrEmpty().takeIf { it.isNotEmpty() && it != "null" } ?: "--"}"
        // The count and the label are joined by a newline, so "12" becomes "12\n成交", and only the
        // label part gets the 10dp size and the highlight color.
        tvGoodsNum.text = (model.tradeTotal.getOrEmpty().takeIf { it.isNotEmpty() && it != "null" } ?: "--")
            .plus("\n成交")
            .replaceSpan("成交") {
                AbsoluteSizeSpan(10, true) // 将字体大小减小
            }
            .replaceSpan("成交") {
                HighlightSpan("#999999")
            }

        // The sign field picks the badge, and "+" is checked first. A "+" symbol with percent
        // "3.2" shows "+3.2%". A "-" symbol shows the percent unchanged with no sign added.
        // Anything else, empty included, uses the neutral colors. A missing percent shows "0%".
        if (model.upOrDownSymbol.getOrEmpty().contains("+")) {
            tvRiseUpDown.text = "+${model.upOrDownPercent.getOrEmpty().takeIf { it.isNotEmpty() && it != "null" } ?: "0"}%"
            tvRiseUpDown.setTextColor(Color.parseColor("#FF4057"))
            tvRiseUpDown.setBackgroundColor(Color.parseColor("#FFF1F3"))
        } else if (model.upOrDownSymbol.getOrEmpty().contains("-")) {
            tvRiseUpDown.text = "${model.upOrDownPercent.getOrEmpty().takeIf { it.isNotEmpty() && it != "null" } ?: "0"}%"
            tvRiseUpDown.setTextColor(Color.parseColor("#01C1C2"))
            tvRiseUpDown.setBackgroundColor(Color.parseColor("#D7FFFF"))
        } else {
            tvRiseUpDown.text = "${model.upOrDownPercent.getOrEmpty().takeIf { it.isNotEmpty() && it != "null" } ?: "0"}%"
            tvRiseUpDown.setTextColor(Color.parseColor("#FFFFFF"))
            tvRiseUpDown.setBackgroundColor(Color.parseColor("#222222"))
        }

        Glide.with(ivGoods.context)
            .load(model.display.getNetUrl())
            .placeholder(R.drawable.card_img_temp)
            .into(ivGoods)

        // Only the first row hides its top spacer.
        if (position == 0) {
            topPadding.gone()
        } else {
            topPadding.visible()
        }

        // Restores the adapter's shared offset, posted so that it runs after binding returns
        // rather than during it.
        hsvGoodsPrice.post { hsvGoodsPrice.scrollTo(lastScrollX, 0) }
        // Set again on each bind, so offsets reach this holder through onScrollChanged.
        hsvGoodsPrice.setOnScrollChangedListener(this)
        if (!shadowListenerAdded) {
            shadowListenerAdded = true
            // Reads this strip's scrollX on every scroll change in the tree. At 0 the shadow is
            // hidden, and any other offset shows it.
            hsvGoodsPrice.viewTreeObserver.addOnScrollChangedListener {
                if (hsvGoodsPrice.scrollX == 0) {
                    itemShadow.inVisible()
                } else {
                    itemShadow.visible()
                }
            }
        }

        // 整体点击
        rootItem.clickNoRepeat { onItemClick(model) }
        // 补位点击也点击
        llGoodsPriceContent.clickNoRepeat { onItemClick(model) }
    }

    /**
     * Reports the offset upward first, then scrolls its own strip to the same x.
     */
    override fun onScrollChanged(scrollX: Int) {
        onScrollCallBack(scrollX)
        // 更新自身才有，其余通过回调给父类
        hsvGoodsPrice.scrollTo(scrollX, 0)
    }
}
