package com.garronex.cardtide.app.widget.popup.team

import com.drake.brv.BindingAdapter
import com.garronex.cardtide.databinding.CardPlatformSaelScreenPopupBinding
import com.garronex.cardtide.databinding.ItemPlatformScreenBinding
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.grid
import com.drake.brv.utils.setup

/**
 * Binds a group row whose entries are decks, and wires taps to the popup's screen binding.
 */
class DeckGroupOnBind(
    private val popup: TeamPlatformSaleScreenPopup,
    private val screenBinding: CardPlatformSaelScreenPopupBinding,
) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override operator fun invoke(`$this$onBind`: BindingAdapter.BindingViewHolder) {
        val _item = `$this$onBind`.model as CardPlatformSaleScreenPopupItem
        // Reuse the cached binding of the holder, or bind the item view once and cache it
        val _binding = `$this$onBind`.viewBinding as ItemPlatformScreenBinding?
            ?: ItemPlatformScreenBinding.bind(`$this$onBind`.itemView).also { `$this$onBind`.viewBinding = it }
        with(this.popup) {
            with(_binding) {
                tvCardName.text = _item.title.getOrEmpty()
                // Each bind installs a three-column grid and a new setup on the nested list. This
                // row's own binding is passed so a tap redraws only this grid.
                rvPlatformScreen.grid(3)
                    .setup(
                        DeckSetup(
                            this@DeckGroupOnBind.popup,
                            this@DeckGroupOnBind.screenBinding,
                            _binding
                        )
                    )
                    .models = _item.context
            }
        }
    }
}
