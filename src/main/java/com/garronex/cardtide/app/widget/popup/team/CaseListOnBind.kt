/*
 * Binds one group row of the screening popup by setting its title from the item model, then
 * building its nested list as a three-column grid of CardSeriesModel entries. Each entry's binding
 * and taps are handled by ScreenCaseBind and ScreenCaseClick, both given the popup. The grid's
 * models are replaced with the group's context on every bind.
 */
package com.garronex.cardtide.app.widget.popup.team

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.garronex.cardtide.R
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.databinding.CardPlatformSaelScreenPopupBinding
import com.garronex.cardtide.databinding.ItemPlatformScreenBinding
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.grid

class CaseListOnBind(
    private val popup: TeamPlatformSaleScreenPopup,
    private val binding: CardPlatformSaelScreenPopupBinding
) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<CardPlatformSaleScreenPopupItem>()
        val binding = holder.getBinding<ItemPlatformScreenBinding>()

        binding.tvCardName.text = model.title.getOrEmpty()


        binding.rvPlatformScreen.grid(3).setup {
            addType<CardSeriesModel> { R.layout.item_platform_screen_context }
            onBind(ScreenCaseBind(popup))
            // Both the popup's binding and this row's binding are passed on. The local val shadows
            // the field, so the field needs the qualified reference.
            onClick(R.id.tvContext, block = ScreenCaseClick(popup,this@CaseListOnBind.binding,binding))
        }.models = model.context

    }
}
