/*
 * Configures the adapter of a card row's nested grid. It registers the context item layout for
 * CardSeriesModel, installs the bind action that styles entries and attaches the click handler to
 * tvContext. Both actions share the popup instance, so the selection state written on click is
 * what the bind reads.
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

internal class ScreenContextSetup(
    private val popup: CardPlatformSaleScreenPopup,
    private val screenBinding: CardPlatformSaelScreenPopupBinding,
    private val itemBinding: ItemPlatformScreenBinding,
) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // Interface models go to the interface pool, concrete classes to the type pool
        if (Modifier.isInterface(CardSeriesModel::class.java.modifiers))
            adapter.interfacePool[typeOf<CardSeriesModel>()] = ScreenContextInterfaceLayout(R.layout.item_platform_screen_context)
        else adapter.typePool[typeOf<CardSeriesModel>()] = ScreenContextTypeLayout(R.layout.item_platform_screen_context)
        adapter.onBind(ScreenContextBindAction(popup))
        // The row's binding is passed so that the click refreshes this exact grid's adapter.
        adapter.onClick(R.id.tvContext, ScreenContextClickAction(popup, screenBinding, itemBinding))
    }

}
