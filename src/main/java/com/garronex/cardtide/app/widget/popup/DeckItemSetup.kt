/*
 * Configures a deck grid's adapter. It registers the deck entry layout for CardSeriesModel, binds
 * entries with DeckItemBinder and routes taps on tvContext to DeckItemClickHandler. DeckListBinder
 * applies it through setup to the inner grid of each group row it binds.
 */
package com.garronex.cardtide.app.widget.popup

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.garronex.cardtide.R
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.databinding.CardPlatformSaelScreenPopupBinding
import com.garronex.cardtide.databinding.ItemPlatformScreenBinding
import kotlin.reflect.typeOf

internal class DeckItemSetup(
    private val popup: CardWarehouseFilterPopup,
    private val screenBinding: CardPlatformSaelScreenPopupBinding,
    private val itemBinding: ItemPlatformScreenBinding
) : ((BindingAdapter, RecyclerView) -> Unit) {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // Interface types go into interfacePool and concrete types into typePool; both register
        // the same layout, so only the pool differs.
        if(CardSeriesModel::class.java.isInterface) {
            adapter.interfacePool[typeOf<CardSeriesModel>()] = DeckItemInterfaceLayout(R.layout.item_platform_screen_context)
        } else {
            adapter.typePool[typeOf<CardSeriesModel>()] = DeckItemTypeLayout(R.layout.item_platform_screen_context)
        }
        adapter.onBind(DeckItemBinder(popup))
        adapter.onClick(R.id.tvContext, DeckItemClickHandler(popup, screenBinding, itemBinding))
    }
}
