/*
 * Binds one deck chip in a group's nested list, showing its title and styling it by whether its id
 * matches the popup's selected deck. The selection lives in the popup and is changed by
 * DeckItemOnClick, which then refreshes the list so that this binder runs again.
 */
package com.garronex.cardtide.app.widget.popup.team

import android.graphics.Color
import com.drake.brv.BindingAdapter
import com.garronex.cardtide.R
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.databinding.ItemPlatformScreenContextBinding
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.shapeBackground

class DeckItemOnBind(private val popup: TeamPlatformSaleScreenPopup) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override operator fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.model as CardSeriesModel
        // Reuse the cached binding of the holder, or bind the item view once and cache it
        val binding = holder.viewBinding as ItemPlatformScreenContextBinding?
            ?: ItemPlatformScreenContextBinding.bind(holder.itemView).also { holder.viewBinding = it }
        with(this.popup) {
            with(binding) {
                tvContext.text = item.title.getOrEmpty()
                // Highlight the currently selected deck
                if (mSelectScreenDeck == item.id) {
                    tvContext.setTextColor(tvContext.getResColor(R.color.text01c1c2))
                    tvContext.background = tvContext.shapeBackground(
                        radius = 35.dp,
                        solidColor = Color.parseColor("#3301C1C2"),
                        strokeWidth = 1.dp,
                        strokeColor = tvContext.getResColor(R.color.text01c1c2)
                    )
                } else {
                    // Both branches set the text color and the background, since a recycled view
                    // would otherwise keep the previous chip's highlight.
                    tvContext.setTextColor(tvContext.getResColor(R.color.text222222))
                    tvContext.background = tvContext.getResDrawable(R.drawable.ct_shape_round_f3f4f4_30)
                }
            }
        }
    }
}
