/*
 * Binds one deck group row in the filter popup: it sets the row title and fills its inner
 * three-column grid with the group's deck entries.
 */
package com.garronex.cardtide.app.widget.popup

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.garronex.cardtide.databinding.CardPlatformSaelScreenPopupBinding
import com.garronex.cardtide.databinding.ItemPlatformScreenBinding
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.grid

internal class DeckListBinder(
    private val popup: CardWarehouseFilterPopup,
    private val screenBinding: CardPlatformSaelScreenPopupBinding
) : ((BindingAdapter.BindingViewHolder) -> Unit) {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<CardWarehouseFilterPopupItem>()
        val binding = holder.getBinding<ItemPlatformScreenBinding>()
        binding.tvCardName.text = model.title.getOrEmpty()
        // The row's own binding is passed into DeckItemSetup so that a tap can refresh this row's
        // grid after the selected deck changes.
        binding.rvPlatformScreen.grid(3).setup(DeckItemSetup(popup, screenBinding, binding)).models = model.context
    }
}
