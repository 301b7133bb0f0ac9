/*
 * Configures the nested deck grid. It registers item_platform_screen_context as the layout for
 * CardSeriesModel, binds cells with DeckItemOnBind, and sends taps on tvContext to
 * DeckItemOnClick, passing along the popup and both bindings.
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

/**
 * ClassName: DeckListSetup
 */
internal class DeckListSetup(
    private val popup: CardPlatformSaleScreenPopup,
    private val screenBinding: CardPlatformSaelScreenPopupBinding,
    private val itemBinding: ItemPlatformScreenBinding,
) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recycler: RecyclerView) {
        // CardSeriesModel goes into interfacePool when it is a Java interface and into typePool
        // otherwise; both branches register the same layout resource.
        if (Modifier.isInterface(CardSeriesModel::class.java.modifiers)) {
            setup.interfacePool[typeOf<CardSeriesModel>()] =
                DeckInterfaceLayout(R.layout.item_platform_screen_context)
        } else {
            setup.typePool[typeOf<CardSeriesModel>()] = DeckTypeLayout(R.layout.item_platform_screen_context)
        }
        // Handlers are registered during setup, before the caller assigns models, so every cell
        // shown afterwards uses them.
        setup.onBind(DeckItemOnBind(popup))
        setup.onClick(
            R.id.tvContext, block = DeckItemOnClick(
                popup = popup,
                screenBinding = screenBinding,
                itemBinding = itemBinding,
            )
        )
    }
}
