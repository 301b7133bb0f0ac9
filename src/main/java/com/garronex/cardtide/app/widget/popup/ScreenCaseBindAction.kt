/*
 * Binds one case entry in the popup, setting its title and a selected or unselected style. An
 * entry counts as selected when its id equals the popup's mSelectScreenCase, which
 * ScreenCaseClickAction sets before refreshing, so the refresh re-runs this bind and moves the
 * highlight.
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

internal class ScreenCaseBindAction(
    private val popup: CardPlatformSaleScreenPopup,
) : (BindingAdapter.BindingViewHolder) -> Unit {
    /**
     * Converts an Int through getDp, for the corner radius and stroke width below.
     */
    private val Int.px get() = this.getDp()
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<CardSeriesModel>()
        val binding = holder.getBinding<ItemPlatformScreenContextBinding>()
        binding.tvContext.text = model.title.getOrEmpty()
        // Selected style: text01c1c2 text colour and a rounded shape, built in code, whose stroke
        // uses the same colour.
        if (popup.mSelectScreenCase == model.id) {
            binding.tvContext.setTextColor(binding.tvContext.getResColor(R.color.text01c1c2))
            binding.tvContext.background = binding.tvContext.shapeBackground(
                radius = 35.px,
                solidColor = Color.parseColor("#3301C1C2"),
                strokeWidth = 1.px,
                strokeColor = binding.tvContext.getResColor(R.color.text01c1c2),
            )
        } else {
            // Every other entry gets the default colour and drawable, which also resets a recycled
            // view that last showed the selected style.
            binding.tvContext.setTextColor(binding.tvContext.getResColor(R.color.text222222))
            binding.tvContext.background = binding.tvContext.getResDrawable(R.drawable.ct_shape_round_f3f4f4_30)
        }
    }

}
