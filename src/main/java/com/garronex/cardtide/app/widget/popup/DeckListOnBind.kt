/*
 * Binds one outer row that lists decks. It shows the row title and turns the row's nested list
 * into a three-column grid, configured by DeckListSetup and filled from the row's context.
 */
package com.garronex.cardtide.app.widget.popup

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.garronex.cardtide.databinding.CardPlatformSaelScreenPopupBinding
import com.garronex.cardtide.databinding.ItemPlatformScreenBinding
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.grid

/**
 * ClassName: DeckListOnBind
 */
internal class DeckListOnBind(
    private val popup: CardPlatformSaleScreenPopup,
    private val screenBinding: CardPlatformSaelScreenPopupBinding,
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val m = holder.getModel<CardPlatformSaleScreenPopupItem>()
        val itemBinding = holder.getBinding<ItemPlatformScreenBinding>()
        itemBinding.tvCardName.text = m.title.getOrEmpty()
        // This row's own binding is passed into the setup so that a click later refreshes only
        // this nested grid.
        itemBinding.rvPlatformScreen.grid(3)
            .setup(DeckListSetup(popup, screenBinding, itemBinding))
            .models = m.context
    }
}
