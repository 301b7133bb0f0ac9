/*
 * Binds one group row of the filter popup's outer list by showing its title and filling the row's
 * own three-column grid with the group's context models.
 */
package com.garronex.cardtide.app.widget.popup

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.garronex.cardtide.databinding.CardPlatformSaelScreenPopupBinding
import com.garronex.cardtide.databinding.ItemPlatformScreenBinding
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.grid

internal class CardPopupItemBinder(
    private val popup: CardWarehouseFilterPopup,
    private val binding: CardPlatformSaelScreenPopupBinding,
) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val it: CardWarehouseFilterPopupItem = holder.getModel()
        val binding: ItemPlatformScreenBinding = holder.getBinding()
        binding.tvCardName.setText(it.title.getOrEmpty())
        // CardSeriesListSetup receives both bindings: the popup-wide one, named with the class
        // label because the local binding shadows it, and this row's binding, so a chip tap can
        // refresh this grid.
        binding.rvPlatformScreen.grid(3)
            .setup(CardSeriesListSetup(popup, this@CardPopupItemBinder.binding, binding))
            .models = it.context
    }
}
