/*
 * Sets up a list of CardSeriesModel chips with single selection. On bind, the chip whose id equals
 * the popup's mSelectScreenCt is highlighted. A tap on tvContext stores that chip's id there and
 * refreshes itemBinding's rvPlatformScreen. The selection lives on the popup, so every rebind
 * reads the current choice from it.
 */
package com.garronex.cardtide.app.widget.popup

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

class CtListSetup(private val popup: CardPlatformSaleScreenPopup, private val itemBinding: ItemPlatformScreenBinding) :
    Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(setup: BindingAdapter, it: RecyclerView) {
        setup.addType<CardSeriesModel>(R.layout.item_platform_screen_context)
        setup.onBind {
            val item = getModel<CardSeriesModel>()
            val textViewBinding = getBinding<ItemPlatformScreenContextBinding>()
            textViewBinding.tvContext.text = item.title.getOrEmpty()
            // Both branches set the text colour and background because recycled views keep their
            // last styling. For example, a view that last showed the selected chip must be reset
            // when it is rebound to an unselected one.
            if (popup.mSelectScreenCt == item.id) {
                textViewBinding.tvContext.setTextColor(textViewBinding.tvContext.getResColor(R.color.text01c1c2))
                textViewBinding.tvContext.background =
                    textViewBinding.tvContext.shapeBackground(
                        radius = 35.dp,
                        solidColor = Color.parseColor("#3301C1C2"),
                        strokeWidth = 1.dp,
                        strokeColor = textViewBinding.tvContext.getResColor(R.color.text01c1c2)
                    )
            } else {
                textViewBinding.tvContext.setTextColor(textViewBinding.tvContext.getResColor(R.color.text222222))
                textViewBinding.tvContext.background = textViewBinding.tvContext.getResDrawable(R.drawable.ct_shape_round_f3f4f4_30)
            }
        }
        setup.onClick(R.id.tvContext) {
            // Only one id is stored, so choosing a chip replaces any earlier selection.
            popup.mSelectScreenCt = getModel<CardSeriesModel>().id.getOrEmpty()
            // A full refresh makes the previously selected chip rebind and lose its highlight. The
            // adapter refreshed is the one on itemBinding.rvPlatformScreen.
            itemBinding.rvPlatformScreen.adapter?.notifyDataSetChanged()
        }
    }
}
