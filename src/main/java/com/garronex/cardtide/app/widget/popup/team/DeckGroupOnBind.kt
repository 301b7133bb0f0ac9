/*
 * Binds one deck group row of the sale screen popup by showing the group title and setting up the
 * row's nested list of decks through DeckSetup. It then loads the group's context entries into
 * that list. The popup binding and this row's binding are passed down so that a deck click can
 * reveal the card list and refresh this row's chips.
 */
package com.garronex.cardtide.app.widget.popup.team

import com.drake.brv.BindingAdapter
import com.garronex.cardtide.databinding.CardPlatformSaelScreenPopupBinding
import com.garronex.cardtide.databinding.ItemPlatformScreenBinding
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.grid
import com.drake.brv.utils.setup

class DeckGroupOnBind(
    private val popup: TeamPlatformSaleScreenPopup,
    private val screenBinding: CardPlatformSaelScreenPopupBinding,
) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override operator fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.model as CardPlatformSaleScreenPopupItem
        // Reuse the cached binding of the holder, or bind the item view once and cache it
        val binding = holder.viewBinding as ItemPlatformScreenBinding?
            ?: ItemPlatformScreenBinding.bind(holder.itemView).also { holder.viewBinding = it }
        with(this.popup) {
            with(binding) {
                tvCardName.text = item.title.getOrEmpty()
                // This runs again on every bind, because a recycled row may now hold a different
                // group.
                rvPlatformScreen.grid(3)
                    .setup(
                        DeckSetup(
                            this@DeckGroupOnBind.popup,
                            this@DeckGroupOnBind.screenBinding,
                            binding
                        )
                    )
                    .models = item.context
            }
        }
    }
}
