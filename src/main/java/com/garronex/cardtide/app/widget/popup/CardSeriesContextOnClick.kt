/*
 * Handles a tap on a card series chip. It moves the popup to level "3", clears deeper selections,
 * shows the case list, stores the tapped id and asks the view model for the next level's series.
 */
package com.garronex.cardtide.app.widget.popup

import com.drake.brv.BindingAdapter
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.databinding.CardPlatformSaelScreenPopupBinding
import com.garronex.cardtide.databinding.ItemPlatformScreenBinding
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.visible

internal class CardSeriesContextOnClick(
    private val popup: CardWarehouseFilterPopup,
    private val binding: CardPlatformSaelScreenPopupBinding,
    private val itemBinding: ItemPlatformScreenBinding,
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(
        holder: BindingAdapter.BindingViewHolder,
        viewId: Int,
    ) {
        val it: CardSeriesModel = holder.getModel()
        popup.level = "3"
        // The case and ct selections are cleared before the new card is stored, so that choices
        // from an earlier card do not stay highlighted in the lower lists.
        popup.mSelectScreenCase = ""
        popup.mSelectScreenCt = ""
        binding.rvScreenCase.visible()
        popup.mSelectScreenCard = it.id.getOrEmpty()
        // The request passes the id just stored, the level set above and the popup's type, so the
        // three fields must be set before this call.
        popup.mViewModel.getTradeSeries(popup.mSelectScreenCard, popup.level, popup.type)
        // This redraws the whole grid of the tapped row, so every chip rebinds against the new
        // mSelectScreenCard.
        itemBinding.rvPlatformScreen.adapter?.notifyDataSetChanged()
    }
}
