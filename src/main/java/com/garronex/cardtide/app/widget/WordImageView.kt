package com.garronex.cardtide.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView

/**
 * A tapped image whose art is missing here (placeholder): it draws its word, the layout's
 * contentDescription, over the picture that it shows, and is at least as large as that word where
 * the layout leaves its size free. It shows, hides and swaps pictures as the ImageView it stands for.
 */
class WordImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
        setShadowLayer(4f, 0f, 0f, Color.WHITE)
    }

    private val word get() = contentDescription?.toString().orEmpty()

    init {
        // The placeholder fills the control, so that the word sits on it when it is wider.
        scaleType = ScaleType.FIT_XY
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val margin = (paint.textSize / 2).toInt()
        setMeasuredDimension(
            fit(measuredWidth, paint.measureText(word).toInt() + paddingLeft + paddingRight + margin, widthMeasureSpec),
            fit(measuredHeight, paint.fontSpacing.toInt() + paddingTop + paddingBottom + margin, heightMeasureSpec)
        )
    }

    private fun fit(size: Int, need: Int, spec: Int) =
        if (MeasureSpec.getMode(spec) != MeasureSpec.EXACTLY && size < need) resolveSize(need, spec) else size

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawText(word, width / 2f, (height - paint.ascent() - paint.descent()) / 2f, paint)
    }
}
