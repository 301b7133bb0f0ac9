/*
 * Binds one sub-type item: it sets the item's name, loads its image with Glide, and styles it by
 * comparing its id to the activity's selectedSubType. SubTypeClickListener updates that value
 * before it redraws the list.
 */
package com.garronex.cardtide.ui.activity.freemarket

import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.garronex.cardtide.R
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.databinding.ItemFreeMarketCardSubTypeBinding

import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.visible

class SubTypeBindListener(private val activity: FreeMarketHomeActivity):
    (BindingAdapter.BindingViewHolder) -> kotlin.Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val itemModel = (holder.getModel<Any>() as CardSeriesModel)
        val itemBinding = holder.getBinding<ItemFreeMarketCardSubTypeBinding>()
        itemBinding.tvGoodsName.text = itemModel.title.getOrEmpty()
        // id 为 "0" 的是“全部”分类，使用固定图标
        if(itemModel.id.getOrEmpty()=="0"){
            // For this item, the placeholder drawable is what shows while Glide handles the load.
            Glide.with(activity).load("".getNetUrl()).placeholder(R.drawable.ic_free_market_all).into(itemBinding.ivGoods)
        } else {
            // Other items load their display image and show a generic card placeholder while it
            // loads.
            Glide.with(activity).load(itemModel.display.getNetUrl()).placeholder(R.drawable.card_img_temp).into(itemBinding.ivGoods)
        }
        // A selected item gets white text over a visible background frame. Each branch resets
        // both, so recycled views do not keep stale styling.
        if(activity.selectedSubType==itemModel.id.getOrEmpty()){
            itemBinding.tvGoodsName.setTextColor(activity.getResColor(R.color.textffffff))
            itemBinding.flGoodsBg.visible()
        } else {
            itemBinding.tvGoodsName.setTextColor(activity.getResColor(R.color.text666666))
            itemBinding.flGoodsBg.inVisible()
        }
    }
}
