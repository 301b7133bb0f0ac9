package com.garronex.cardtide.app.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * 可监听遮罩（scrim）显示状态的 CollapsingToolbarLayout：
 * 折叠到触发高度显示遮罩、展开后隐藏遮罩时，各回调一次 onScrimsShowChange。
 */
class NestCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CollapsingToolbarLayout(context, attrs, defStyleAttr) {

    interface OnScrimsShowListener {
        fun onScrimsShowChange(nestCollapsingToolbarLayout: NestCollapsingToolbarLayout, isScrimesShow: Boolean)
    }

    private var isCurrentScrimsShown = false
    private var onScrimsShowListener: OnScrimsShowListener? = null

    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        super.setScrimsShown(shown, animate)
        // 只在状态变化时回调
        if (isCurrentScrimsShown != shown) {
            isCurrentScrimsShown = shown
            onScrimsShowListener?.onScrimsShowChange(this, shown)
        }
    }

    fun setOnScrimesShowListener(listener: OnScrimsShowListener?) {
        onScrimsShowListener = listener
    }
}
