/*
 * Binds one deck option cell in the popup's nested grid. It shows the model's title, then styles
 * the cell as selected or unselected by comparing the model's id with the popup's
 * mSelectScreenDeck.
 */
package com.garronex.cardtide.app.widget.popup

import android.graphics.Color
import com.drake.brv.BindingAdapter
import com.garronex.cardtide.R
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.databinding.ItemPlatformScreenContextBinding
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.shapeBackground

/**
 * ClassName: DeckItemOnBind
 */
internal class DeckItemOnBind(private val popup: CardPlatformSaleScreenPopup) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val m = holder.getModel<CardSeriesModel>()
        val itemBinding = holder.getBinding<ItemPlatformScreenContextBinding>()
        itemBinding.tvContext.text = m.title.getOrEmpty()

        // Only the cell whose id equals the selected deck is highlighted: text01c1c2 for the text
        // and the 1dp outline, a translucent fill, and a 35dp corner radius.
        if (popup.mSelectScreenDeck == m.id) {
            itemBinding.tvContext.setTextColor(itemBinding.tvContext.getResColor(R.color.text01c1c2))
            itemBinding.tvContext.background = itemBinding.tvContext.shapeBackground(
                radius = 35.getDp(),
                solidColor = Color.parseColor("#3301C1C2"),
                strokeWidth = 1.getDp(),
                strokeColor = itemBinding.tvContext.getResColor(R.color.text01c1c2)
            )
        } else {
            // Both branches set text color and background, so a recycled cell that was highlighted
            // before is reset rather than keeping its old style.
            itemBinding.tvContext.setTextColor(itemBinding.tvContext.getResColor(R.color.text222222))
            itemBinding.tvContext.background =
                itemBinding.tvContext.getResDrawable(R.drawable.ct_shape_round_f3f4f4_30)
        }
    }
}
