/*
 * Configures a nested list adapter of CardSeriesModel entries whose selected entry is held in the
 * popup's mSelectScreenCt field. During binding, each entry's id is compared with that field to
 * choose highlighted or plain styling. A tap stores the tapped id, then refreshes the row's
 * rvPlatformScreen adapter so every entry restyles against the new selection.
 */
package com.garronex.cardtide.app.widget.popup.team

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.garronex.cardtide.R
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.databinding.ItemPlatformScreenBinding
import com.garronex.cardtide.databinding.ItemPlatformScreenContextBinding
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.shapeBackground

class CtListSetup(
    private val popup: TeamPlatformSaleScreenPopup,
    private val binding: ItemPlatformScreenBinding
) :
    (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.apply {
            addType<CardSeriesModel> { R.layout.item_platform_screen_context }
            onBind {
                val model = getModel<CardSeriesModel>()
                val binding = getBinding<ItemPlatformScreenContextBinding>()
                binding.tvContext.text = model.title.getOrEmpty()
                // Highlight the currently selected entry
                if (popup.mSelectScreenCt == model.id) {
                    with(binding.tvContext) {
                        setTextColor(getResColor(R.color.text01c1c2))
                        background = shapeBackground(
                            radius = 35.dp,
                            solidColor = Color.parseColor("#3301C1C2"),
                            strokeWidth = 1.dp,
                            strokeColor = getResColor(R.color.text01c1c2)
                        )
                    }
                } else {
                    // Unselected entries reset both text colour and background, because a recycled
                    // view may still carry the highlight.
                    with(binding.tvContext) {
                        setTextColor(getResColor(R.color.text222222))
                        background = getResDrawable(R.drawable.ct_shape_round_f3f4f4_30)
                    }
                }
            }
            onClick(R.id.tvContext) {
                val model = getModel<CardSeriesModel>()
                // Only one id is held, so storing this one replaces whichever entry was
                // highlighted before.
                popup.mSelectScreenCt = model.id.getOrEmpty()

                // The whole list is redrawn, not just the tapped item, so the previously
                // highlighted entry also loses its styling.
                this@CtListSetup.binding.rvPlatformScreen.adapter?.notifyDataSetChanged()

            }
        }
    }
}
