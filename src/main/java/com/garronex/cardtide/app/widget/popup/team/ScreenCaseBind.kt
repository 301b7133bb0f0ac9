/*
 * Binds one case chip, highlighting it when its id matches the popup's mSelectScreenCase and
 * otherwise showing the plain rounded style; it mirrors the series chip binding but reads the case
 * selection instead.
 */
package com.garronex.cardtide.app.widget.popup.team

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

class ScreenCaseBind(private val popup: TeamPlatformSaleScreenPopup) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        with(holder.getModel<CardSeriesModel>()) {
            val binding = holder.getBinding<ItemPlatformScreenContextBinding>()
            binding.tvContext.text = this.title.getOrEmpty()
            // The selection is compared on each bind, so after ScreenCaseClick stores a new id and
            // the list rebinds, only the matching chip stays highlighted.
            if (popup.mSelectScreenCase == this.id) {
                binding.tvContext.apply {
                    setTextColor(getResColor(R.color.text01c1c2))
                    background = shapeBackground(
                        0,
                        getDp(35),
                        Color.parseColor("#3301C1C2"),
                        getDp(1),
                        getResColor(R.color.text01c1c2)
                    )
                }
            } else {
                // Resetting colour and background here keeps a recycled view from carrying an old
                // highlight.
                binding.tvContext.apply {
                    setTextColor(getResColor(R.color.text222222))
                    background = getResDrawable(R.drawable.ct_shape_round_f3f4f4_30)
                }
            }
        }
    }
}
