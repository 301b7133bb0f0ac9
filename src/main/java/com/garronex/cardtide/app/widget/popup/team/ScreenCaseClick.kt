/*
 * Handles a tap on a case chip: it moves the popup to level four, clears the ct selection, shows
 * the ct list, records the case and asks the view model for its trade series.
 */
package com.garronex.cardtide.app.widget.popup.team

import com.drake.brv.BindingAdapter
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.databinding.CardPlatformSaelScreenPopupBinding
import com.garronex.cardtide.databinding.ItemPlatformScreenBinding
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.visible

class ScreenCaseClick(
    private val popup: TeamPlatformSaleScreenPopup,
    private val binding: CardPlatformSaelScreenPopupBinding,
    private val itemBinding: ItemPlatformScreenBinding
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        with(holder.getModel<CardSeriesModel>()) {
            popup.level = "4"
            popup.mSelectScreenCt = ""
            binding.rvScreenCt.visible()
            // Stored before the request, which passes this field, and before the adapter refresh
            // so the new selection is drawn.
            popup.mSelectScreenCase = this.id.getOrEmpty()
            popup.mViewModel.getTradeSeries(
                popup.mSelectScreenCase,
                popup.level,
                popup.type
            )
            itemBinding.rvPlatformScreen.adapter?.notifyDataSetChanged()
        }

    }
}
