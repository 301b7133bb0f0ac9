/*
 * Binds one context entry inside a card row's grid, setting its title and a selected or unselected
 * style. Selected means the entry id equals the popup's mSelectScreenCard, which
 * ScreenContextClickAction writes before it refreshes the grid.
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
import my.ktx.helper.ext.logE
import my.ktx.helper.ext.shapeBackground

internal class ScreenContextBindAction(
    private val popup: CardPlatformSaleScreenPopup,
) : (BindingAdapter.BindingViewHolder) -> Unit {
    private val Int.px get() = this.getDp()
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<CardSeriesModel>()
        val binding = holder.getBinding<ItemPlatformScreenContextBinding>()
        binding.tvContext.text = model.title.getOrEmpty()
        // Only one id is stored, so in a grid with distinct ids at most one entry is drawn as
        // selected.
        if (popup.mSelectScreenCard == model.id) {
            logE("1", "TagA")
            binding.tvContext.setTextColor(binding.tvContext.getResColor(R.color.text01c1c2))
            // The stroked shape is rebuilt on each bind, with radius 35 and stroke 1 passed
            // through getDp.
            binding.tvContext.background = binding.tvContext.shapeBackground(
                radius = 35.px,
                solidColor = Color.parseColor("#3301C1C2"),
                strokeWidth = 1.px,
                strokeColor = binding.tvContext.getResColor(R.color.text01c1c2),
            )
        } else {
            // Resetting to the default drawable matters for recycled views that were showing the
            // selected style.
            binding.tvContext.setTextColor(binding.tvContext.getResColor(R.color.text222222))
            binding.tvContext.background = binding.tvContext.getResDrawable(R.drawable.ct_shape_round_f3f4f4_30)
        }
    }
}
