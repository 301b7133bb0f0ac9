/*
 * Binds one outer row of the platform sale screen popup: it shows the row's title and turns the
 * row's nested list into a three-column grid, configured by CtListSetup with the shared popup and
 * filled from the row's context.
 */
package com.garronex.cardtide.app.widget.popup

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.garronex.cardtide.databinding.ItemPlatformScreenBinding
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.grid

/**
 * ClassName: CtListOnBind
 */
internal class CtListOnBind(private val popup: CardPlatformSaleScreenPopup) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val m = holder.getModel<CardPlatformSaleScreenPopupItem>()
        val itemBinding = holder.getBinding<ItemPlatformScreenBinding>()
        itemBinding.tvCardName.text = m.title.getOrEmpty()
        // Setup runs again on every bind, so a recycled holder's grid is reconfigured before its
        // models are replaced.
        itemBinding.rvPlatformScreen.grid(3)
            .setup(CtListSetup(popup, itemBinding))
            .models = m.context
    }
}
