/*
 * Configures the nested series grid: it registers CardSeriesModel with one layout, binds each chip
 * through ScreenCardSeriesBind and routes taps on tvContext to ScreenCardSeriesClick, passing
 * along the popup binding and the row binding that the click needs.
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

class ScreenCardSeriesSetup(
    private val popup: TeamPlatformSaleScreenPopup,
    private val binding: CardPlatformSaelScreenPopupBinding,
    private val itemBinding: ItemPlatformScreenBinding
) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, view: RecyclerView) {
        with(setup) {
            // Interface model types are registered in the interface pool, classes in the type pool
            if (Modifier.isInterface(CardSeriesModel::class.java.modifiers)) {
                // Either branch maps the model to item_platform_screen_context, so the same layout
                // results whichever pool is used.
                interfacePool[typeOf<CardSeriesModel>()] =
                    ScreenCardSeriesInterfaceType(R.layout.item_platform_screen_context)
            } else {
                typePool[typeOf<CardSeriesModel>()] =
                    ScreenCardSeriesType(R.layout.item_platform_screen_context)
            }
            onBind(ScreenCardSeriesBind(popup))

            // Only taps on tvContext trigger the click; the row binding lets the handler refresh
            // this exact grid.
            onClick(
                R.id.tvContext,
                block = ScreenCardSeriesClick(popup, binding, itemBinding)
            )
        }
    }
}
