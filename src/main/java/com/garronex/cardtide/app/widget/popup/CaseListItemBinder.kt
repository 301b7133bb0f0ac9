/*
 * Binds one group row of the filter popup. It writes the group title and rebuilds a nested grid
 * from model.context. Chip binding and chip clicks go to CaseSeriesContextOnBind and
 * CaseSeriesContextOnClick.
 */
package com.garronex.cardtide.app.widget.popup

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.garronex.cardtide.R
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.databinding.CardPlatformSaelScreenPopupBinding
import com.garronex.cardtide.databinding.ItemPlatformScreenBinding
import my.ktx.helper.ext.grid
import my.ktx.helper.ext.orEmpty

internal class CaseListItemBinder(private val popup: CardWarehouseFilterPopup,
                         private val popupBinding: CardPlatformSaelScreenPopupBinding
    ) : Function1<BindingAdapter.BindingViewHolder, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<CardWarehouseFilterPopupItem>()
        val itemBinding = holder.getBinding<ItemPlatformScreenBinding>()
        itemBinding.tvCardName.text = model.title.orEmpty
        // Nested three-column list of the group's entries
        itemBinding.rvPlatformScreen.grid(3).setup {
            addType<CardSeriesModel>(R.layout.item_platform_screen_context)
            onBind(CaseSeriesContextOnBind(popup))
            // The click handler gets the popup, the popup's binding and this row's binding.
            onClick(R.id.tvContext, block = CaseSeriesContextOnClick(popup, popupBinding, itemBinding))
        }.models = model.context
    }
}
