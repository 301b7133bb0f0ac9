/*
 * Handles a tap on a case chip. It moves to level "4", clears only the ct selection and keeps the
 * chosen card, shows the ct list, stores the case id and requests that case's series.
 */
package com.garronex.cardtide.app.widget.popup

import com.drake.brv.BindingAdapter
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.databinding.CardPlatformSaelScreenPopupBinding
import com.garronex.cardtide.databinding.ItemPlatformScreenBinding
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.visible

internal class CaseSeriesContextOnClick(
    private val popup: CardWarehouseFilterPopup,
    private val binding: CardPlatformSaelScreenPopupBinding,
    private val itemBinding: ItemPlatformScreenBinding,
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(
        holder: BindingAdapter.BindingViewHolder,
        viewId: Int,
    ) {
        val it: CardSeriesModel = holder.getModel()
        popup.level = "4"
        // Only the ct selection is cleared here, because the card choice above it stays valid when
        // a different case is picked.
        popup.mSelectScreenCt = ""
        binding.rvScreenCt.visible()
        popup.mSelectScreenCase = it.id.getOrEmpty()
        popup.mViewModel.getTradeSeries(popup.mSelectScreenCase, popup.level, popup.type)
        // This refreshes the grid of the row binding given at construction, so the chips rebind
        // against the updated selection.
        itemBinding.rvPlatformScreen.adapter?.notifyDataSetChanged()
    }
}
