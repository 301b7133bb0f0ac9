/*
 * Handles a tap on a series chip: it moves the popup to level three, resets deeper selections,
 * records the series and requests its trade series from the view model.
 */
package com.garronex.cardtide.app.widget.popup.team

import com.drake.brv.BindingAdapter
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.databinding.CardPlatformSaelScreenPopupBinding
import com.garronex.cardtide.databinding.ItemPlatformScreenBinding
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.visible

class ScreenCardSeriesClick(
    private val popup: TeamPlatformSaleScreenPopup,
    private val binding: CardPlatformSaelScreenPopupBinding,
    private val itemBinding: ItemPlatformScreenBinding
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        with(holder.getModel<CardSeriesModel>()) {
            popup.level = "3"
            // Clearing the case and ct selections keeps an earlier choice from staying highlighted
            // in the lower lists.
            popup.mSelectScreenCase = ""
            popup.mSelectScreenCt = ""
            binding.rvScreenCase.visible()
            // Set before the request, which reads it back, and before the refresh, so
            // ScreenCardSeriesBind highlights this chip.
            popup.mSelectScreenCard = this.id.getOrEmpty()
            popup.mViewModel.getTradeSeries(
                popup.mSelectScreenCard,
                popup.level,
                popup.type
            )
            itemBinding.rvPlatformScreen.adapter?.notifyDataSetChanged()
        }
    }

}
