/*
 * Draws a row of page dots centred in the view, widening the selected one into a rounded bar, and
 * measures itself to fit that row. Both setters keep selectedPosition inside the page range before
 * redrawing. A count change also requests layout, because the measured width depends on the count.
 */
package com.garronex.cardtide.app.widget.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * 分页指示器：
 * 横向居中绘制 count 个圆点，选中页画成加长的圆角条，只有一页或没有页时不绘制。
 */
class CustomPageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var indicatorCount = 0
    private var selectedPosition = 0

    private val dotSize = dp(6f)
    private val selectedWidth = dp(14f)
    private val gap = dp(6f)
    private val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#66FFFFFF") }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val rect = RectF()

    /**
     * 设置页数，当前选中页超出时回到最后一页
     */
    fun setIndicatorCount(count: Int) {
        indicatorCount = count.coerceAtLeast(0)
        // Example: with selected 4, setting the count to 3 moves the selection to 2. A count of 0
        // resolves to coerceIn(0, 0), which gives 0.
        selectedPosition = selectedPosition.coerceIn(0, (indicatorCount - 1).coerceAtLeast(0))
        requestLayout()
        invalidate()
    }

    /**
     * 设置选中页
     */
    fun setSelectedPosition(position: Int) {
        // Out-of-range positions are ignored silently; when the count is 0, every position is
        // rejected.
        if (position !in 0 until indicatorCount) return
        selectedPosition = position
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: with 4 pages, the width is 14 + 3 × (6 + 6) = 50 dp, plus padding.
        val contentWidth = if (indicatorCount == 0) 0f
        else selectedWidth + (indicatorCount - 1) * (dotSize + gap)
        val w = resolveSize((contentWidth + paddingLeft + paddingRight).toInt(), widthMeasureSpec)
        val h = resolveSize((dotSize + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        setMeasuredDimension(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A single page still measures 14 dp wide but draws nothing.
        if (indicatorCount <= 1) return
        val contentWidth = selectedWidth + (indicatorCount - 1) * (dotSize + gap)
        // The row is centred in the full view width; padding affects only the measured size.
        var x = (width - contentWidth) / 2f
        val top = (height - dotSize) / 2f
        // A radius of half the dot size makes the plain dots circles and gives the selected bar
        // round ends.
        val radius = dotSize / 2f
        for (i in 0 until indicatorCount) {
            val w = if (i == selectedPosition) selectedWidth else dotSize
            rect.set(x, top, x + w, top + dotSize)
            canvas.drawRoundRect(rect, radius, radius, if (i == selectedPosition) selectedPaint else normalPaint)
            x += w + gap
        }
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
