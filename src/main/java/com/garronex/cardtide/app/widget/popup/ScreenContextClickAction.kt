/*
 * Handles a tap on a context entry. It sets the popup to level "3", clears the case and
 * mSelectScreenCt selections, shows rvScreenCase, stores the card id, requests that card's series
 * and refreshes the tapped grid.
 */
package com.garronex.cardtide.app.widget.popup

import com.drake.brv.BindingAdapter
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.databinding.CardPlatformSaelScreenPopupBinding
import com.garronex.cardtide.databinding.ItemPlatformScreenBinding
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.visible

internal class ScreenContextClickAction(
    private val popup: CardPlatformSaleScreenPopup,
    private val screenBinding: CardPlatformSaelScreenPopupBinding,
    private val itemBinding: ItemPlatformScreenBinding,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<CardSeriesModel>()

        popup.level = "3"
        // Clearing the deeper selections stops ScreenCaseBindAction from highlighting an entry
        // chosen under a different card.
        popup.mSelectScreenCase = ""
        popup.mSelectScreenCt = ""
        screenBinding.rvScreenCase.visible()
        popup.mSelectScreenCard = model.id.getOrEmpty()
        popup.mViewModel.getTradeSeries(
            pid = popup.mSelectScreenCard,
            level = popup.level,
            type = popup.type
        )
        itemBinding.rvPlatformScreen.adapter?.notifyDataSetChanged()
    }
}
