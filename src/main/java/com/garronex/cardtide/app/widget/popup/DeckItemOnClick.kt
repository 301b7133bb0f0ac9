/*
 * Handles a tap on a deck option. It makes the tapped deck the popup's selection, clears the card,
 * case and ct selections, shows the card list, and asks the view model for series under that deck.
 */
package com.garronex.cardtide.app.widget.popup

import com.drake.brv.BindingAdapter
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.databinding.CardPlatformSaelScreenPopupBinding
import com.garronex.cardtide.databinding.ItemPlatformScreenBinding
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.visible

/**
 * ClassName: DeckItemOnClick
 */
internal class DeckItemOnClick(
    private val popup: CardPlatformSaleScreenPopup,
    private val screenBinding: CardPlatformSaelScreenPopupBinding,
    private val itemBinding: ItemPlatformScreenBinding,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val m = holder.getModel<CardSeriesModel>()
        // Level is set before the request, so getTradeSeries receives "2" together with the deck
        // id and the popup type.
        popup.level = "2"
        popup.mSelectScreenCard = ""
        popup.mSelectScreenCase = ""
        popup.mSelectScreenCt = ""
        screenBinding.rvScreenCard.visible()
        popup.mSelectScreenDeck = m.id.getOrEmpty()
        popup.mViewModel.getTradeSeries(popup.mSelectScreenDeck, popup.level, popup.type)
        // Rebinds every cell in this grid so DeckItemOnBind moves the highlight from the old deck
        // to the new one.
        itemBinding.rvPlatformScreen.adapter?.notifyDataSetChanged()
    }
}
