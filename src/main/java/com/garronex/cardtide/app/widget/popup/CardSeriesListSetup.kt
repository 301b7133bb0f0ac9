/*
 * Configures the adapter of a row's nested grid for CardSeriesModel chips. It registers the
 * item_platform_screen_context layout, binds each chip through CardSeriesContextOnBind and sends
 * taps to CardSeriesContextOnClick. The popup, the popup binding and the row binding are passed
 * on, so the click handler can change the shared selection, reveal the case list and refresh this
 * grid.
 */
package com.garronex.cardtide.app.widget.popup

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.garronex.cardtide.R
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.databinding.CardPlatformSaelScreenPopupBinding
import com.garronex.cardtide.databinding.ItemPlatformScreenBinding
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

internal class CardSeriesListSetup(
    private val popup: CardWarehouseFilterPopup,
    private val binding: CardPlatformSaelScreenPopupBinding,
    private val itemBinding: ItemPlatformScreenBinding,
) : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(
        adapter: BindingAdapter,
        recyclerView: RecyclerView,
    ) {
        // Interface models are resolved through the interface pool, concrete ones through the type pool
        if (Modifier.isInterface(CardSeriesModel::class.java.modifiers)) {
            adapter.interfacePool[typeOf<CardSeriesModel>()] =
                CardSeriesInterfaceLayout(R.layout.item_platform_screen_context)
        } else {
            adapter.typePool[typeOf<CardSeriesModel>()] = CardSeriesTypeLayout(R.layout.item_platform_screen_context)
        }
        adapter.onBind(CardSeriesContextOnBind(popup))
        // Only taps on the view with id tvContext reach the handler, not taps anywhere else in the
        // item.
        adapter.onClick(
            R.id.tvContext,
            block = CardSeriesContextOnClick(popup, binding, itemBinding),
        )
    }
}
