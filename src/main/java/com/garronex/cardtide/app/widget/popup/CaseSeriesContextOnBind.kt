/*
 * Binds one chip in the case-level list. The logic matches CardSeriesContextOnBind, except that
 * the selected chip is found by comparing the item id with popup.mSelectScreenCase. That value is
 * set by CaseSeriesContextOnClick and cleared whenever a new card is chosen.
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

internal class CaseSeriesContextOnBind(
    private val popup: CardWarehouseFilterPopup,
) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val it: CardSeriesModel = holder.getModel()
        val binding: ItemPlatformScreenContextBinding = holder.getBinding()
        binding.tvContext.setText(it.title.getOrEmpty())
        // A matching id gets the teal 35dp rounded style; every other chip falls to the plain
        // branch.
        if (popup.mSelectScreenCase == it.id) {
            binding.tvContext.setTextColor(binding.tvContext.getResColor(R.color.text01c1c2))
            binding.tvContext.setBackground(
                binding.tvContext.shapeBackground(
                    radius = 35.dp,
                    solidColor = Color.parseColor("#3301C1C2"),
                    strokeWidth = 1.dp,
                    strokeColor = binding.tvContext.getResColor(R.color.text01c1c2),
                ),
            )
        } else {
            // The unselected style is also set explicitly, so that a recycled holder that last
            // showed the selected case is reset.
            binding.tvContext.setTextColor(binding.tvContext.getResColor(R.color.text222222))
            binding.tvContext.setBackground(binding.tvContext.getResDrawable(R.drawable.ct_shape_round_f3f4f4_30))
        }
    }
}
