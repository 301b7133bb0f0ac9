/*
 * Draws a horizontal progress bar as three rounded rectangles: a filled background over the whole
 * view, a gradient bar inset by gap plus border width whose length scales with progress out of
 * 100, and a stroked border on top. Initial values come from the CircularProgressBar styleable,
 * and each setter stores a value then calls invalidate so onDraw repaints from the fields.
 */
package com.garronex.cardtide.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.garronex.cardtide.R
import my.ktx.helper.ext.getResColor

class DownLoadProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progress = 0f
    private var backgroundColor = Color.LTGRAY
    private var cornerRadius = 80f
    private var gap = 5f
    private var borderColor = Color.BLACK
    private var borderWidth = 2f
    private var startColor = getResColor(R.color.text63f2dc)
    private var endColor = getResColor(R.color.text63f2dc)
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {

        // Attributes are read by position in the CircularProgressBar styleable, so reordering that
        // styleable changes which value each field gets.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CircularProgressBar, 0, 0
        )
        // Values read here, progress included, are not clamped to 0..100 as setProgress does.
        try {
            // 按 CircularProgressBar 属性下标读取
            progress = typedArray.getFloat(6, 0f)
            // When an attribute is absent these defaults replace the field initializers, so
            // backgroundColor becomes 0 and borderColor white.
            backgroundColor = typedArray.getColor(7, 0)
            cornerRadius = typedArray.getDimension(9, 80f)
            gap = typedArray.getDimension(2, 5f)
            borderColor = typedArray.getColor(0, Color.WHITE)
            borderWidth = typedArray.getDimension(1, 2f)
        } finally {
            typedArray.recycle()
        }

        borderPaint.color = borderColor
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = borderWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Example for the bar below: width 300, gap 5, borderWidth 2 and progress 50 give an inner
        // span of 300 − 10 − 4 = 286 and a bar from x = 7 to 7 + 143 = 150.
        val width = width.toFloat()
        val height = height.toFloat()

        // 绘制背景圆角矩形
        backgroundPaint.color = backgroundColor
        val rectF = RectF(0f, 0f, width, height)
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, backgroundPaint)

        // 根据进度调整增长条的宽度
        val progressWidth = (width - 2 * gap - 2 * borderWidth) * (progress / 100)

        // 绘制增长条
        val progressRect = RectF(
            gap + borderWidth, gap + borderWidth,
            gap + borderWidth + progressWidth, height - gap - borderWidth
        )

        // 设置渐变颜色
        val gradient = LinearGradient(
            progressRect.left, progressRect.top,
            progressRect.right, progressRect.top,
            startColor, endColor,
            Shader.TileMode.CLAMP
        )
        // Both gradient endpoints share progressRect.top, so it runs horizontally across the
        // current bar only, and it is rebuilt each draw because the bar's right edge moves.
        progressPaint.shader = gradient

        // 绘制增长条
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint)

        // 绘制边框
        val borderRect = RectF(borderWidth / 2, borderWidth / 2, width - borderWidth / 2, height - borderWidth / 2)
        // Insetting by half the stroke width keeps the centred stroke inside the view bounds.
        canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint)
    }

    // 设置进度
    fun setProgress(newProgress: Float) {
        // Out-of-range input is clamped, e.g. 120 becomes 100 and −5 becomes 0.
        progress = newProgress.coerceIn(0f, 100f)
        invalidate()
    }

    // 设置背景颜色
    override fun setBackgroundColor(color: Int) {
        // Stores the color that onDraw paints without calling super, so the View's own background
        // is left unchanged.
        backgroundColor = color
        invalidate()
    }

    // 设置圆角半径
    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        invalidate()
    }

    // 设置增长条与边框的间距
    fun setGap(gap: Float) {
        this.gap = gap
        invalidate()
    }

    // 设置边框颜色
    fun setBorderColor(color: Int) {
        borderColor = color
        // The paint is updated too because onDraw strokes with borderPaint and never rereads
        // borderColor.
        borderPaint.color = color
        invalidate()
    }

    // 设置边框宽度
    fun setBorderWidth(width: Float) {
        // borderWidth also sets the bar's inset, so changing it moves the bar as well as the
        // stroke.
        borderWidth = width
        borderPaint.strokeWidth = width
        invalidate()
    }

    // 设置渐变颜色
    fun setGradientColor(startColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
        invalidate()
    }
}
