/*
 * Handles clicks on free-market product rows by hiding the search keyboard, then opening
 * MarketListFreeActivity for the clicked item's card code.
 */
package com.garronex.cardtide.ui.activity.freemarket

import android.os.Bundle
import com.drake.brv.BindingAdapter
import com.garronex.cardtide.data.response.CardTradeMarketIndexModel
import com.garronex.cardtide.ui.activity.market.MarketListFreeActivity
import kotlin.jvm.internal.Lambda
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.toStartActivity

/**
 *
 *快捷市场点击事件
 */
internal class FreeMarketProductClickListener(
    private val activity: FreeMarketHomeActivity
) : Lambda<Unit>(2), Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, itemPosition: Int) {
        activity.hideSearchKeyboard()
        val model = (holder.model as CardTradeMarketIndexModel)
        val bun = Bundle()
        // The card code travels under the "mCardCode" key, so the receiving screen must read that
        // same key.
        bun.putString("mCardCode", model.cardCode.getOrEmpty())
        toStartActivity(
            MarketListFreeActivity::class.java,
            bun
        )
    }

}
