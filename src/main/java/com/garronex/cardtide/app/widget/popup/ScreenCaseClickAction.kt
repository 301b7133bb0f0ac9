/*
 * Handles a tap on a case entry. It sets the popup to level "4", clears mSelectScreenCt, shows
 * rvScreenCt, records the case id and asks the view model for the series under it. It then
 * refreshes the tapped grid so the highlights redraw.
 */
package com.garronex.cardtide.app.widget.popup

import com.drake.brv.BindingAdapter
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.databinding.CardPlatformSaelScreenPopupBinding
import com.garronex.cardtide.databinding.ItemPlatformScreenBinding
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.visible

internal class ScreenCaseClickAction(
    private val popup: CardPlatformSaleScreenPopup,
    private val screenBinding: CardPlatformSaelScreenPopupBinding,
    private val itemBinding: ItemPlatformScreenBinding,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<CardSeriesModel>()

        popup.level = "4"
        popup.mSelectScreenCt = ""
        screenBinding.rvScreenCt.visible()
        // This must be set before the request below, which reads it as pid.
        popup.mSelectScreenCase = model.id.getOrEmpty()
        popup.mViewModel.getTradeSeries(
            pid = popup.mSelectScreenCase,
            level = popup.level,
            type = popup.type
        )
        itemBinding.rvPlatformScreen.adapter?.notifyDataSetChanged()
    }
}
