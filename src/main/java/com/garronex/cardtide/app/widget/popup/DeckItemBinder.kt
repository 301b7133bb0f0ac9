/*
 * Binds one deck entry in the filter grid and draws it as either selected or unselected. An entry
 * counts as selected when its id equals the popup's mSelectScreenDeck, which DeckItemClickHandler
 * sets on tap. The check runs on every bind, so refreshing the adapter moves the highlight to the
 * newly chosen entry.
 */
package com.garronex.cardtide.app.widget.popup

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

internal class DeckItemBinder(private val popup: CardWarehouseFilterPopup) :
    ((BindingAdapter.BindingViewHolder) -> Unit) {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<CardSeriesModel>()
        val binding = holder.getBinding<ItemPlatformScreenContextBinding>()
        binding.tvContext.text = model.title.getOrEmpty()
        // Both branches set the text color and the background, so a recycled view never keeps the
        // previous entry's highlight.
        if (popup.mSelectScreenDeck == model.id) {
            binding.tvContext.setTextColor(binding.tvContext.getResColor(R.color.text01c1c2))
            // The selected style is a rounded 35dp shape with a translucent fill and a 1dp stroke
            // that matches the text color.
            binding.tvContext.background = binding.tvContext.shapeBackground(
                radius = 35.dp,
                solidColor = Color.parseColor("#3301C1C2"),
                strokeWidth = 1.dp,
                strokeColor = binding.tvContext.getResColor(R.color.text01c1c2)
            )
        } else {
            binding.tvContext.setTextColor(binding.tvContext.getResColor(R.color.text222222))
            binding.tvContext.background =
                binding.tvContext.getResDrawable(R.drawable.ct_shape_round_f3f4f4_30)
        }
    }
}
