/*
 * Configures the nested deck list of one group row. CardSeriesModel items get the context item
 * layout, DeckItemOnBind styles each chip, and DeckItemOnClick handles taps on its text view. The
 * popup and both bindings are held only to be passed on to those handlers.
 */
package com.garronex.cardtide.app.widget.popup.team

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.garronex.cardtide.R
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.databinding.CardPlatformSaelScreenPopupBinding
import com.garronex.cardtide.databinding.ItemPlatformScreenBinding
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class DeckSetup(
    private val popup: TeamPlatformSaleScreenPopup,
    private val screenBinding: CardPlatformSaelScreenPopupBinding,
    private val itemBinding: ItemPlatformScreenBinding,
) : (BindingAdapter, RecyclerView) -> Unit {
    override operator fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        with(adapter) {
            // Interface types are registered in the interface pool, concrete ones in the type pool
            if (Modifier.isInterface(CardSeriesModel::class.java.modifiers)) {
                interfacePool.put(
                    typeOf<CardSeriesModel>(),
                    DeckSetupInterfaceLayout(R.layout.item_platform_screen_context)
                )
            } else {
                typePool.put(
                    typeOf<CardSeriesModel>(),
                    DeckSetupTypeLayout(R.layout.item_platform_screen_context)
                )
            }
            onBind(DeckItemOnBind(popup))
            // Clicks are registered only for the tvContext view id, not for the whole item view.
            onClick(R.id.tvContext, block = DeckItemOnClick(popup, screenBinding, itemBinding))
        }
    }
}
