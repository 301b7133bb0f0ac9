/*
 * Handles a tap on a deck entry. It records the entry as the selected deck and clears the card,
 * case and ct selections. It then sets level to "2", shows the card list and asks the view model
 * for the series under that deck.
 */
package com.garronex.cardtide.app.widget.popup

import com.drake.brv.BindingAdapter
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.databinding.CardPlatformSaelScreenPopupBinding
import com.garronex.cardtide.databinding.ItemPlatformScreenBinding
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.visible

internal class DeckItemClickHandler(
    private val popup: CardWarehouseFilterPopup,
    private val screenBinding: CardPlatformSaelScreenPopupBinding,
    private val itemBinding: ItemPlatformScreenBinding
) : ((BindingAdapter.BindingViewHolder, Int) -> Unit) {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<CardSeriesModel>()
        popup.level = "2"
        popup.mSelectScreenCard = ""
        popup.mSelectScreenCase = ""
        popup.mSelectScreenCt = ""
        screenBinding.rvScreenCard.visible()
        // The deck id must be stored before the request on the next line, because getTradeSeries
        // reads it from mSelectScreenDeck.
        popup.mSelectScreenDeck = model.id.getOrEmpty()
        popup.mViewModel.getTradeSeries(popup.mSelectScreenDeck, popup.level, popup.type)
        // Redraws the deck grid so that DeckItemBinder moves the highlight to the tapped entry.
        itemBinding.rvPlatformScreen.adapter?.notifyDataSetChanged()
    }
}
