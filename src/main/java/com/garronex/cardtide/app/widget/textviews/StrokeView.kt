/*
 * Draws one centred line of text with an outline in a separate colour and width. init reads
 * attributes from R.styleable.StrokeView by index, and each setter updates a field and
 * invalidates. onDraw paints the text twice at the same point: first with FILL_AND_STROKE in the
 * stroke colour and stroke width, then in the text colour with zero stroke width, so only the
 * outline outside the glyphs stays visible. baseLine comes from the paint's font metrics in
 * onSizeChanged and setTextSize.
 */
package com.garronex.cardtide.app.widget.textviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.garronex.cardtide.R
import my.ktx.helper.ext.dp2px
import my.ktx.helper.ext.sp2px

class StrokeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    private val mPaint = Paint()
    private var mTextStr = ""
    private var mStrokeColor = Color.BLACK
    private var mTextColor = Color.WHITE
    private var mStrokeSize = 0
    private var mTextSize = 0
    private val mRect = Rect()
    private var baseLine = 0f
    private var isBold = false

    init {
        // The indices follow the attribute order of R.styleable.StrokeView; the defaults are a 2
        // px stroke and 14 px text, in raw pixels, unlike setTextSize, which converts from sp.
        val typeArray = context.obtainStyledAttributes(
            attrs, R.styleable.StrokeView
        )
        typeArray.getString(3)?.let {
            mTextStr = it
        }
        mStrokeColor =
            typeArray.getColor(1, Color.BLACK)
        mTextColor = typeArray.getColor(4, Color.WHITE)
        mStrokeSize =
            typeArray.getDimensionPixelSize(2, 2)
        mTextSize = typeArray.getDimensionPixelSize(5, 14)
        isBold = typeArray.getBoolean(0, false)
        typeArray.recycle()
        mPaint.style = Paint.Style.FILL_AND_STROKE
        mPaint.isAntiAlias = true
        mPaint.textAlign = Paint.Align.CENTER
        mPaint.strokeJoin = Paint.Join.ROUND
        mPaint.textSize = mTextSize.toFloat()
        mPaint.isDither = true
    }

    // 设置文字方法
    fun setTextContent(str: String) {
        mTextStr = str
        invalidate()
    }

    /**
     * Takes sp and truncates the fraction, so 13.5f is used as 13 sp; mTextSize is not updated.
     */
    fun setTextSize(value: Float) {
        mPaint.textSize = value.toInt().sp2px().toFloat()
        val fontMetrics = mPaint.fontMetrics
        baseLine = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
        invalidate()
    }

    // 设置文字颜色方法
    fun setTextColor(color: Int) {
        mTextColor = color
        invalidate()
    }

    // 设置文字描边颜色方法
    fun setTextStrokeColor(color: Int) {
        mStrokeColor = color
        invalidate()
    }

    // 设置文字描边宽度方法
    fun setTextStrokeWidth(value: Float) {
        // Takes dp and truncates the fraction before converting to pixels.
        mStrokeSize = value.toInt().dp2px()
        invalidate()
    }

    // 设置文字字体方法
    fun setTextFontType(typeface: Typeface) {
        mPaint.typeface = typeface
        invalidate()
    }

    /**
     * Uses the sizes from the specs whatever their mode, so the view takes all the space the
     * parent offers; the text bounds do not affect its size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getSize(widthMeasureSpec)
        val h = MeasureSpec.getSize(heightMeasureSpec)
        mPaint.getTextBounds(mTextStr, 0, mTextStr.length, mRect)
        setMeasuredDimension(w, h)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val fontMetrics = mPaint.fontMetrics
        // Offset from the vertical centre to the baseline. With top -40 and bottom 10, 50 / 2 - 10
        // = 15, so the glyph box spans from the centre minus 25 to the centre plus 25.
        baseLine = (fontMetrics.bottom - fontMetrics.top).toFloat() / 2 - fontMetrics.bottom
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.apply {
            val xPos = width / 2.0f // 计算X轴文本居中位置
            val yPos = height / 2.0f // 计算Y轴文本居中位置
            //画笔颜色为文本描边颜色
            mPaint.color = mStrokeColor
            //画笔宽度为文本描边宽度
            mPaint.strokeWidth = mStrokeSize.toFloat()
            if (isBold) {
                mPaint.typeface = Typeface.create(mPaint.typeface, Typeface.BOLD)
            } else {
                mPaint.typeface = mPaint.typeface ?: Typeface.DEFAULT
            }
            drawText(mTextStr, xPos + 5, yPos + baseLine, mPaint)
            mPaint.color = mTextColor
            mPaint.strokeWidth = 0f
            drawText(mTextStr, xPos + 5, yPos + baseLine, mPaint)
        }
    }
}
