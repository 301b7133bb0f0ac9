/*
 * Handles a tap on a deck chip. It records the deck as the popup's selection, clears the card,
 * case and ct choices, shows the card list and asks the view model for the series under that deck.
 */
package com.garronex.cardtide.app.widget.popup.team

import com.drake.brv.BindingAdapter
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.databinding.CardPlatformSaelScreenPopupBinding
import com.garronex.cardtide.databinding.ItemPlatformScreenBinding
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.visible

class DeckItemOnClick(
    private val popup: TeamPlatformSaleScreenPopup,
    private val screenBinding: CardPlatformSaelScreenPopupBinding,
    private val itemBinding: ItemPlatformScreenBinding,
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override operator fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val item = holder.model as CardSeriesModel
        with(this.popup) {
            // Selecting a deck resets the lower selections and loads the next level
            level = "2"
            mSelectScreenCard = ""
            mSelectScreenCase = ""
            mSelectScreenCt = ""
            screenBinding.rvScreenCard.visible()
            // This must be set before the request below, which receives it along with the new
            // level and type.
            mSelectScreenDeck = item.id.getOrEmpty()
            mViewModel.getTradeSeries(mSelectScreenDeck, level, type)
            // Refreshing this row's chips after the id changes makes DeckItemOnBind move the
            // highlight to the tapped deck.
            itemBinding.rvPlatformScreen.adapter?.notifyDataSetChanged()
        }
    }
}
