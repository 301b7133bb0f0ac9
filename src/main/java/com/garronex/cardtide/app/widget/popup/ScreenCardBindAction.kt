/*
 * Binds one card row of the screen popup: the row title plus a nested three-column grid listing
 * the model's context entries.
 */
package com.garronex.cardtide.app.widget.popup

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.garronex.cardtide.databinding.CardPlatformSaelScreenPopupBinding
import com.garronex.cardtide.databinding.ItemPlatformScreenBinding
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.grid

internal class ScreenCardBindAction(
    private val popup: CardPlatformSaleScreenPopup,
    private val screenBinding: CardPlatformSaelScreenPopupBinding,
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<CardPlatformSaleScreenPopupItem>()
        val binding = holder.getBinding<ItemPlatformScreenBinding>()
        binding.tvCardName.text = model.title.getOrEmpty()
        // Setup runs again on every bind, so the grid's click action holds this row's binding; the
        // models are assigned only after setup.
        binding.rvPlatformScreen.grid(3)
            .setup(ScreenContextSetup(popup, screenBinding, binding)).models = model.context

    }

}
