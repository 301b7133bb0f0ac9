/*
 * Runs TextView's own drawing twice per frame on the shared paint, switching style, stroke width
 * and text color between the two passes. The invalidate override keeps those color switches inside
 * onDraw from requesting another frame.
 */
package com.garronex.cardtide.app.widget.textviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * 描边TextView：
 * 保留 TextView 的全部属性（文字、字号、字体、对齐），绘制时先用描边色画一遍轮廓，
 * 再用原文字颜色填充，得到带外描边的文字。
 */
class OutlineAttrsTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** 描边颜色 */
    private val outlineColor = Color.WHITE

    /** 描边宽度 */
    private val outlineWidth =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)

    /**
     * True across both color switches in onDraw; invalidate() calls are dropped while it is set.
     */
    private var isDrawingOutline = false

    override fun onDraw(canvas: Canvas) {
        // The full color list is kept, so colors that depend on view state come back intact after
        // the stroke pass.
        val fillColors = textColors
        // 第一遍：描边
        isDrawingOutline = true
        paint.style = Paint.Style.STROKE
        // Round joins keep sharp glyph corners from turning into spikes in the stroke.
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeWidth = outlineWidth
        setTextColor(outlineColor)
        super.onDraw(canvas)
        // 第二遍：填充
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 0f
        // The fill color is restored before the flag is cleared, so switching back also skips the
        // redraw request.
        setTextColor(fillColors)
        isDrawingOutline = false
        super.onDraw(canvas)
    }

    override fun invalidate() {
        // 绘制过程中切换颜色不再触发重绘
        if (!isDrawingOutline) super.invalidate()
    }
}
