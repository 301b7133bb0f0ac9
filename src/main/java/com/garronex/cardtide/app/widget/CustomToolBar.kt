package com.garronex.cardtide.app.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

/**
 * 通用标题栏：
 * 作为 ct_layout_titlebar_view 的根布局（id customToolBar），子控件全部在代码中创建：
 * baseToolBar 负责返回按钮，centerTitle 居中显示标题，右侧为图标 toolBarRight 与文字 toolBarRightText，
 * 底部一条分割阴影线由 setShadowGone 控制。
 */
class CustomToolBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** 承载返回按钮的 Toolbar，initCtBack 在此设置返回图标与点击事件 */
    val baseToolBar: Toolbar = Toolbar(context)

    /** 居中标题 */
    val centerTitle: TextView = TextView(context)

    /** 右侧图标按钮，默认隐藏 */
    val toolBarRight: ImageView = ImageView(context)

    /** 右侧文字按钮，默认隐藏 */
    val toolBarRightText: TextView = TextView(context)

    /** 底部阴影线 */
    private val shadowLine: View = View(context)

    init {
        val barHeight = dp(44f)
        baseToolBar.setContentInsetsAbsolute(0, 0)
        baseToolBar.contentInsetStartWithNavigation = 0
        addView(baseToolBar, LayoutParams(LayoutParams.MATCH_PARENT, barHeight, Gravity.BOTTOM))

        centerTitle.setTextColor(Color.parseColor("#333333"))
        centerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        centerTitle.paint.isFakeBoldText = true
        centerTitle.maxLines = 1
        centerTitle.ellipsize = TextUtils.TruncateAt.END
        centerTitle.maxWidth = resources.displayMetrics.widthPixels - dp(120f)
        // 居中标题以整个标题栏为准，不受返回按钮宽度影响
        addView(centerTitle, LayoutParams(LayoutParams.WRAP_CONTENT, barHeight, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        centerTitle.gravity = Gravity.CENTER

        toolBarRight.setImageResource(android.R.drawable.ic_menu_share)
        toolBarRight.scaleType = ImageView.ScaleType.CENTER_INSIDE
        toolBarRight.visibility = View.GONE
        addView(toolBarRight, LayoutParams(barHeight, barHeight, Gravity.BOTTOM or Gravity.END))

        toolBarRightText.setTextColor(Color.parseColor("#333333"))
        toolBarRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        toolBarRightText.gravity = Gravity.CENTER
        toolBarRightText.setPadding(dp(16f), 0, dp(16f), 0)
        toolBarRightText.visibility = View.GONE
        addView(toolBarRightText, LayoutParams(LayoutParams.WRAP_CONTENT, barHeight, Gravity.BOTTOM or Gravity.END))

        shadowLine.setBackgroundColor(Color.parseColor("#EEEEEE"))
        addView(shadowLine, LayoutParams(LayoutParams.MATCH_PARENT, dp(0.5f).coerceAtLeast(1), Gravity.BOTTOM))
    }

    /**
     * 设置居中标题
     */
    fun setCenterTitle(title: String) {
        centerTitle.text = title
    }

    /**
     * 底部阴影线：isShadow 为 true 时显示，false 时隐藏（GONE）
     */
    fun setShadowGone(isShadow: Boolean) {
        shadowLine.visibility = if (isShadow) View.VISIBLE else View.GONE
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
