/*
 * Binds one group row of the popup's card list by showing the group title and filling the row's
 * nested list. It hands CtListSetup the popup and this row's binding, then gives the list the
 * group's context entries as its models.
 */
package com.garronex.cardtide.app.widget.popup.team

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.garronex.cardtide.databinding.ItemPlatformScreenBinding
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.grid

class CtGroupOnBind(private val popup: TeamPlatformSaleScreenPopup) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override operator fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.model as CardPlatformSaleScreenPopupItem
        // Reuse the cached binding of the holder, or bind the item view once and cache it
        val binding = holder.viewBinding as ItemPlatformScreenBinding?
            ?: ItemPlatformScreenBinding.bind(holder.itemView).also { holder.viewBinding = it }
        with(this.popup) {
            with(binding) {
                tvCardName.text = item.title.getOrEmpty()
                // Setup runs again on each bind, so a recycled row gets its nested list rebuilt
                // for its new group.
                rvPlatformScreen.grid(3)
                    .setup(CtListSetup(this@CtGroupOnBind.popup, binding))
                    .models = item.context
            }
        }
    }
}
