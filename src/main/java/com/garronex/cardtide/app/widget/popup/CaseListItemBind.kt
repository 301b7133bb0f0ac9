/*
 * Binds one popup row by showing its model's title and filling a nested three-column grid with the
 * row's CardSeriesModel entries. Binding and tvContext clicks for each cell are handed to
 * ScreenCaseBindAction and ScreenCaseClickAction, along with the popup and bindings.
 */
package com.garronex.cardtide.app.widget.popup

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.garronex.cardtide.R
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.databinding.CardPlatformSaelScreenPopupBinding
import com.garronex.cardtide.databinding.ItemPlatformScreenBinding
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.grid

class CaseListItemBind(private val popup: CardPlatformSaleScreenPopup, private val screenBinding: CardPlatformSaelScreenPopupBinding) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val it = holder.getModel<CardPlatformSaleScreenPopupItem>()
        val itemBinding = holder.getBinding<ItemPlatformScreenBinding>()
        itemBinding.tvCardName.text = it.title.getOrEmpty()
        // A new adapter is set up on every bind, and its models are assigned only after types and
        // callbacks are registered. This way a recycled row shows this row's entries instead of
        // the previous ones.
        itemBinding.rvPlatformScreen.grid(3).setup {
            addType<CardSeriesModel>(R.layout.item_platform_screen_context)
            onBind {
                ScreenCaseBindAction(popup).invoke(this)
            }
            onClick(R.id.tvContext) {
                ScreenCaseClickAction(popup, screenBinding, itemBinding).invoke(this, it)
            }
        }.models = it.context
    }
}
