/*
 * Handles the search button on the free-market home screen by clearing the search field and, when
 * the field is unfocused, reloading the card trade list.
 */
package com.garronex.cardtide.ui.activity.freemarket

import android.view.View
import com.garronex.cardtide.databinding.ActivityFreeMarketHomeBinding
import kotlin.jvm.internal.Lambda
import my.ktx.helper.ext.showLoadingExt

/**
 *
 * 快捷市场搜索点击事件
 */
internal class FreeMarketSearchClickListener(
    private val binding: ActivityFreeMarketHomeBinding,
    private val activity: FreeMarketHomeActivity
) :
    Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        binding.etSearch.setText("")
        if (!binding.etSearch
                .hasFocus()
        ) {
            // This runs after the clear above, so the stored keyword is the emptied text.
            activity.mKeyword = binding.etSearch.text.toString()
            activity.hideSearchKeyboard()
            activity.showLoadingExt("数据加载中...")
            activity.getCardTradeList(true)
        }
    }
}
