/*
 * Styles one card-package item from the activity's shared selectedPacket. The selected package
 * gets the darker title color and a visible index dot. Every other package gets the lighter color
 * with the dot hidden.
 */
package com.garronex.cardtide.ui.activity.freemarket

import com.drake.brv.BindingAdapter
import com.garronex.cardtide.R
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.databinding.ItemFreeMarketCardPackageBinding

import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.visible

class PackageItemBinder(private val activity: FreeMarketHomeActivity): (BindingAdapter.BindingViewHolder) -> kotlin.Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // The cast throws if the holder's model is not a CardSeriesModel.
        val itemModel = (holder.getModel<Any>() as CardSeriesModel)
        val itemBinding = holder.getBinding<ItemFreeMarketCardPackageBinding>()
        itemBinding.tvPackageTitle.text = itemModel.title.getOrEmpty()
        // Both branches set both the color and the dot, because a recycled holder would otherwise
        // keep the last item's styling.
        if(activity.selectedPacket==itemModel.id.getOrEmpty()){//title字体颜色、索引小圆点是否显示
            itemBinding.tvPackageTitle.setTextColor(activity.getResColor(R.color.text333333))
            itemBinding.tvPackageTitleIndex.visible()
        } else {
            itemBinding.tvPackageTitle.setTextColor(activity.getResColor(R.color.text666666))
            itemBinding.tvPackageTitleIndex.inVisible()
        }
    }

}
