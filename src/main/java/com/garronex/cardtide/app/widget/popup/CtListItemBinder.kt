/*
 * Binds one filter group row: it shows the group title, then turns the row's inner list into a
 * three-column grid of the group's entries, configured by CardSeriesSetup.
 */
package com.garronex.cardtide.app.widget.popup

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.garronex.cardtide.databinding.ItemPlatformScreenBinding
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.grid

internal class CtListItemBinder(private val popup: CardWarehouseFilterPopup) :
    ((BindingAdapter.BindingViewHolder) -> Unit) {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<CardWarehouseFilterPopupItem>()
        val binding = holder.getBinding<ItemPlatformScreenBinding>()
        binding.tvCardName.text = model.title.getOrEmpty()
        // Setup runs before models is assigned, so the grid has its layout and handlers registered
        // before the entries from model.context are bound.
        binding.rvPlatformScreen.grid(3).setup(CardSeriesSetup(popup, binding)).models = model.context
    }
}
