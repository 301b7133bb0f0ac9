/*
 * Binds one group row of the screening popup, showing its title and filling a nested grid with the
 * row's context entries.
 */
package com.garronex.cardtide.app.widget.popup.team

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.garronex.cardtide.databinding.CardPlatformSaelScreenPopupBinding
import com.garronex.cardtide.databinding.ItemPlatformScreenBinding
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.grid

class ScreenCardListBind(
    private val popup: TeamPlatformSaleScreenPopup,
    private val binding: CardPlatformSaelScreenPopupBinding
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        with(holder.getModel<CardPlatformSaleScreenPopupItem>()) {
            val itemBinding: ItemPlatformScreenBinding = holder.getBinding()
            itemBinding.tvCardName.text = this.title.getOrEmpty()
            // Setup runs on every bind, so a recycled row gets a grid wired to its own
            // itemBinding, which series clicks later refresh.
            itemBinding.rvPlatformScreen.grid(3).setup(
                ScreenCardSeriesSetup(
                    popup,
                    binding,
                    itemBinding
                )
            ).models = this.context
        }
    }

}
