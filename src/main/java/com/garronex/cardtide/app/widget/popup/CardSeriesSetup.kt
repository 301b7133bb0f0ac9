/*
 * Drives a list of CardSeriesModel entries shown as rounded chips inside one popup group. Each
 * bind sets the chip's title and picks its style by comparing the entry's id with the popup's
 * shared mSelectScreenCt field. A tap writes the tapped id into that field and then redraws this
 * row's nested list so the highlight moves.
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
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.orEmpty
import my.ktx.helper.ext.shapeBackground

internal class CardSeriesSetup(private val popup: CardWarehouseFilterPopup,
                             private val itemBinding: ItemPlatformScreenBinding) : Function2<BindingAdapter, RecyclerView, Unit> {


    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<CardSeriesModel>(R.layout.item_platform_screen_context)
        adapter.onBind {
            val model = getModel<CardSeriesModel>()
            val contextBinding = getBinding<ItemPlatformScreenContextBinding>()
            contextBinding.tvContext.text = model.title.orEmpty
            // The highlight is recomputed on every bind from the popup field, so a recycled view
            // never keeps an old highlight.
            if (popup.mSelectScreenCt == model.id) {
                with(contextBinding.tvContext) {
                    setTextColor(getResColor(R.color.text01c1c2))
                    // The selected chip gets a translucent fill, a one-dp stroke and text in the
                    // same accent color.
                    background = shapeBackground(
                        radius = 35.dp,
                        solidColor = Color.parseColor("#3301C1C2"),
                        strokeWidth = 1.dp,
                        strokeColor = getResColor(R.color.text01c1c2)
                    )
                }
            } else {
                with(contextBinding.tvContext) {
                    setTextColor(getResColor(R.color.text222222))
                    // Both branches set the text color and the background, so neither style leaks
                    // into a reused view.
                    background = getResDrawable(R.drawable.ct_shape_round_f3f4f4_30)
                }
            }
        }
        adapter.onClick(R.id.tvContext) {
            val model = getModel<CardSeriesModel>()
            // orEmpty stores an empty string when the id is absent. notifyDataSetChanged rebinds
            // every chip in this row's nested list so the old selection loses its highlight. Only
            // this row's list is refreshed, not the lists of other groups.
            popup.mSelectScreenCt = model.id.orEmpty
            itemBinding.rvPlatformScreen.adapter?.notifyDataSetChanged()
        }
    }
}
