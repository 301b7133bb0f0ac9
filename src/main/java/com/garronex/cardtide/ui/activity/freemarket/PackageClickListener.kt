/*
 * Handles a tap on a card-package item: it makes the tapped package the activity's selection,
 * redraws the list, shows a loading indicator and requests series data.
 */
package com.garronex.cardtide.ui.activity.freemarket

import com.drake.brv.BindingAdapter
import com.garronex.cardtide.data.response.CardSeriesModel

import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.showLoadingExt

class PackageClickListener(private val activity: FreeMarketHomeActivity,
                           private val adapter: BindingAdapter
) :
    (BindingAdapter.BindingViewHolder, kotlin.Int) -> kotlin.Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: kotlin.Int) {
        activity.hideSearchKeyboard()
        val itemModel = (holder.getModel<Any>() as CardSeriesModel)
        // Tapping the package that is already selected returns early, so the list is not redrawn
        // and no request is sent.
        if(activity.selectedPacket==itemModel.id.getOrEmpty())
            return
        activity.selectedPacket = itemModel.id.getOrEmpty()
        adapter.notifyDataSetChanged()
        //发起请求
        activity.showLoadingExt("数据加载中...")
        // The key is the two ids joined by a comma, so deck "5" and package "12" give "5,12".
        activity.mViewModel.getYCSeries(activity.isSeriesDeckId+","+activity.selectedPacket,"3")
    }
}
