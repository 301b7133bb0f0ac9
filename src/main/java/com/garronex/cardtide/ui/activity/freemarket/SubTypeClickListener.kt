/*
 * Handles a tap on a sub-type item: it makes the item the activity's selection, reloads the trade
 * list and redraws the items.
 */
package com.garronex.cardtide.ui.activity.freemarket

import com.drake.brv.BindingAdapter
import com.garronex.cardtide.data.response.CardSeriesModel

import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.showLoadingExt

class SubTypeClickListener(private val activity: FreeMarketHomeActivity,
                           private val adapter: BindingAdapter
) :
    (BindingAdapter.BindingViewHolder, kotlin.Int) -> kotlin.Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: kotlin.Int) {
        activity.hideSearchKeyboard()
        val itemModel = (holder.getModel<Any>() as CardSeriesModel)
        // Tapping the current selection does nothing.
        if(activity.selectedSubType==itemModel.id.getOrEmpty())
            return
        // This is set before notifyDataSetChanged so that SubTypeBindListener restyles the items
        // against the new id.
        activity.selectedSubType = itemModel.id.getOrEmpty()
        activity.showLoadingExt("数据加载中...")
        activity.getCardTradeList(true)
        adapter.notifyDataSetChanged()
    }
}
