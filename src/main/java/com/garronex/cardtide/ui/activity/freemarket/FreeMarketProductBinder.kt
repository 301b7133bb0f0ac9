/*
 * Fills one free-market product row from a CardTradeMarketIndexModel when the BRV adapter invokes
 * it with a view holder. It reuses the holder's cached view binding and writes the title, card
 * code, quality, price and trade count. It picks a rise, fall or flat style for the change badge
 * from the sign field and loads the product image through Glide. Blank or literal "null" strings
 * are replaced by placeholders.
 */
package com.garronex.cardtide.ui.activity.freemarket

import android.graphics.Color
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.spannable.replaceSpan
import com.garronex.cardtide.R
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.data.response.CardTradeMarketIndexModel
import com.garronex.cardtide.databinding.ItemFreeMarketProductBinding
import kotlin.jvm.internal.Lambda
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.showCompoundDrawables

/**
 *
 * 快捷市场商品绑定
 */
internal class FreeMarketProductBinder(private val activity: FreeMarketHomeActivity) :
    Lambda<Unit>(1),
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val linkModel = holder.model as CardTradeMarketIndexModel
        // Binds the item view only once and stores the binding on the holder, so recycled holders
        // skip the bind call.
        val linkBind =
            (holder.viewBinding ?: ItemFreeMarketProductBinding.bind(holder.itemView).also { holder.viewBinding = it }) as ItemFreeMarketProductBinding
        linkBind.apply {
            tvGoodsName.text = linkModel.title.getOrEmpty()
            tvGoodsModel.text = linkModel.cardCode.getOrEmpty()
            tvGoodsType.text = linkModel.qualityTitle.getOrEmpty()
            // An empty or "null" price shows "--". For example, price "88" renders "¥88起", and the
            // ¥ and 起 characters then each get a span from one of the two size span factories.
            tvGoodsTotalPrice.text = ("¥" + (if (linkModel.price
                    .getOrEmpty()
                    .isEmpty() || linkModel.price.getOrEmpty() == "null"
            ) "--"
            else linkModel.price
                .getOrEmpty()) + "起")
                .replaceSpan("¥", false, Size14SpanFactory)
                .replaceSpan("起", false, Size12SpanFactory)
            tvGoodsNum.text =
                "成交：" + if (linkModel.tradeTotal
                        .getOrEmpty()
                        .isEmpty() || linkModel.tradeTotal.getOrEmpty() == "null"
                ) "--"
                else linkModel.tradeTotal
                    .getOrEmpty()
            // The "+" check runs first, so a symbol containing both signs takes the rise branch;
            // only the symbol decides color and arrow, never the percent value.
            if (linkModel.upOrDownSymbol.getOrEmpty().contains("+")) {
                tvRiseUpDown.text =
                    (if (linkModel.upOrDownPercent.getOrEmpty()
                            .isEmpty() || linkModel.upOrDownPercent.getOrEmpty() == "null"
                    ) "0" else linkModel.upOrDownPercent.getOrEmpty()) + "%"
                tvRiseUpDown.setTextColor(Color.parseColor("#FF4057"))
                tvRiseUpDown.showCompoundDrawables(
                    6.dp, 8.dp, null,
                    activity.getResDrawable(R.drawable.ic_star_rank_up_arrow),
                    null, null
                )
            } else if (linkModel.upOrDownSymbol.getOrEmpty().contains("-")) {
                // Every minus is stripped from the text, so percent "-3.5" shows "3.5%" and the
                // down arrow conveys direction.
                tvRiseUpDown.text =
                    ((if (linkModel.upOrDownPercent.getOrEmpty()
                            .isEmpty() || linkModel.upOrDownPercent.getOrEmpty() == "null"
                    ) "0" else linkModel.upOrDownPercent.getOrEmpty()) + "%").replace("-", "")
                tvRiseUpDown.setTextColor(Color.parseColor("#01C1C2"))
                tvRiseUpDown.showCompoundDrawables(
                    6.dp, 8.dp, null,
                    activity.getResDrawable(R.drawable.ic_star_rank_down_arrow),
                    null, null
                )
            } else {
                tvRiseUpDown.text =
                    (if (linkModel.upOrDownPercent.getOrEmpty()
                            .isEmpty() || linkModel.upOrDownPercent.getOrEmpty() == "null"
                    ) "0" else linkModel.upOrDownPercent.getOrEmpty()) + "%"
                tvRiseUpDown.setTextColor(Color.parseColor("#FFFFFF"))
                // With neither sign, no arrow drawable is set, replacing any arrow left on a
                // recycled holder.
                tvRiseUpDown.showCompoundDrawables(6.dp, 8.dp, null, null, null, null)
            }
            // The placeholder stays visible until the URL built by getNetUrl finishes loading.
            Glide
                .with(activity)
                .load(linkModel.display.getNetUrl())
                .placeholder(R.drawable.card_img_temp)
                .into(ivGoods)
        }
    }
}
