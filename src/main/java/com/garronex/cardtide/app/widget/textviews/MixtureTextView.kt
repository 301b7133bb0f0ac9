/*
 * Lays out the android:text string by hand around the FrameLayout's children. For each line band,
 * freeSpan picks the widest gap that the children crossing that band leave free, and breakText
 * fills it. layoutText rebuilds the shared lines list in onMeasure, where children are guessed at
 * padding plus margins, and again in onLayout with their real bounds. onDraw only replays that
 * list. The measured height grows to reach the last line when the height spec allows it.
 */
package com.garronex.cardtide.app.widget.textviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout

/**
 * 图文混排控件：
 * 子控件（如图片）按 FrameLayout 方式摆放，android:text 的文字逐行排布在子控件之外的空白处，
 * 文字绕开子控件，子控件下方的行恢复整行宽度。
 */
class MixtureTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the text size and color for both measuring and drawing, so any change to it needs a
     * new layout.
     */
    private val textPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
    private var text: String = ""
    private val lineSpacing = dp(4f)

    /** 每行的绘制位置：文字片段、x、基线 y */
    private val lines = ArrayList<Triple<String, Float, Float>>()
    private val childRect = Rect()

    init {
        // ViewGroups skip onDraw while this flag is set, and the text is drawn only in onDraw.
        setWillNotDraw(false)
        // 属性数组需按资源 id 升序：textSize、textColor、text
        val a = context.obtainStyledAttributes(
            attrs, intArrayOf(android.R.attr.textSize, android.R.attr.textColor, android.R.attr.text)
        )
        // Values are read by index into the array above: 0 is the size, 1 the color, 2 the text.
        // The size falls back to 14sp when unset.
        textPaint.textSize = a.getDimension(0, sp(14f))
        textPaint.color = a.getColor(1, Color.parseColor("#333333"))
        // If the attribute is missing, text stays empty and layoutText produces no lines.
        text = a.getString(2).orEmpty()
        a.recycle()
    }

    /**
     * 设置字号，单位像素
     */
    fun setTextSize(px: Float) {
        textPaint.textSize = px
        // A new size changes both the line height and the line breaks, so measuring and drawing
        // must both run again.
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 子控件尚未布局，按测量尺寸与其 margin/gravity 近似为左上角排布来排文字
        layoutText(measuredWidth)
        // The text bottom is the last baseline plus descent plus bottom padding. With no lines, it
        // adds nothing to the height.
        val textBottom = if (lines.isEmpty()) 0 else (lines.last().third + textPaint.descent() + paddingBottom).toInt()
        val height = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            // AT_MOST takes the taller of the children and the text, capped at the limit. EXACTLY
            // keeps the given height even if the text runs past it.
            MeasureSpec.AT_MOST -> maxOf(measuredHeight, textBottom).coerceAtMost(MeasureSpec.getSize(heightMeasureSpec))
            else -> maxOf(measuredHeight, textBottom)
        }
        setMeasuredDimension(measuredWidth, height)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs the line layout again with the children's real positions, which can differ from the
        // top-left guess made while measuring.
        layoutText(width)
    }

    /**
     * 逐行排布文字：每行取与该行高度相交的子控件，文字放在其左右剩余的最宽一段内
     */
    private fun layoutText(totalWidth: Int) {
        lines.clear()
        // With no text or no width, lines stays empty and nothing is drawn.
        if (text.isEmpty() || totalWidth <= 0) return
        val fm = textPaint.fontMetrics
        // Each band is the ascent-to-descent height plus the fixed 4dp gap.
        val lineHeight = fm.descent - fm.ascent + lineSpacing
        val contentLeft = paddingLeft.toFloat()
        val contentRight = (totalWidth - paddingRight).toFloat()
        var top = paddingTop.toFloat()
        var index = 0
        var guard = 0
        // guard counts every pass, including skipped bands and newlines, so at most MAX_LINES
        // passes run even when text never fits.
        while (index < text.length && guard++ < MAX_LINES) {
            // A newline at the current index makes an empty line by moving down one band.
            if (text[index] == '\n') {
                index++
                top += lineHeight
                continue
            }
            val (start, end) = freeSpan(contentLeft, contentRight, top, top + lineHeight)
            val available = end - start
            // A gap narrower than one text size is skipped and the band moves down, so text never
            // squeezes into a thin strip beside a child.
            if (available < textPaint.textSize) {
                top += lineHeight
                continue
            }
            // The break is limited to the current paragraph, so breakText never crosses a newline.
            val lineEnd = text.indexOf('\n', index).let { if (it < 0) text.length else it }
            // breakText returns how many characters fit in available. Taking at least 1 ensures
            // the index still advances when one character is wider than the gap.
            val count = textPaint.breakText(text, index, lineEnd, true, available, null).coerceAtLeast(1)
            // The baseline is the band top minus ascent, and ascent is negative, so the glyphs
            // start at the band top.
            lines.add(Triple(text.substring(index, index + count), start, top - fm.ascent))
            index += count
            // A newline right after the break is consumed here, so the end of a paragraph does not
            // add an extra empty band.
            if (index < text.length && text[index] == '\n') index++
            top += lineHeight
        }
    }

    /** 在 [top, bottom] 行高范围内，子控件以外最宽的一段横向空白 */
    private fun freeSpan(left: Float, right: Float, top: Float, bottom: Float): Pair<Float, Float> {
        val blocks = ArrayList<Pair<Float, Float>>()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            childBounds(child)
            // The comparisons are strict, so a child that only touches the band's edge does not
            // block it.
            if (childRect.bottom > top && childRect.top < bottom) {
                blocks.add(childRect.left.toFloat() to childRect.right.toFloat())
            }
        }
        // Sorting by left edge lets the scan move left to right, with cursor at the rightmost
        // child edge seen so far; that makes overlapping children merge into one block.
        blocks.sortBy { it.first }
        var bestStart = left
        var bestEnd = left
        var cursor = left
        for ((bl, br) in blocks) {
            // Example: content runs 0 to 300 with one child at 100 to 200. The gap 0 to 100 is
            // taken first. The tail 200 to 300 is not wider, so it does not replace it: ties keep
            // the earlier gap.
            if (bl - cursor > bestEnd - bestStart) {
                bestStart = cursor
                bestEnd = bl
            }
            cursor = maxOf(cursor, br)
        }
        // The gap from the last child to right also counts; with no blocks at all, it is the whole
        // content width.
        if (right - cursor > bestEnd - bestStart) {
            bestStart = cursor
            bestEnd = right
        }
        return bestStart to bestEnd
    }

    private fun childBounds(child: View) {
        // After layout, the child's real bounds are used. Before layout, only its measured size is
        // known, so it is placed at top-left padding plus margins, ignoring gravity.
        if (child.width > 0 || child.height > 0) {
            childRect.set(child.left, child.top, child.right, child.bottom)
        } else {
            val lp = child.layoutParams as? MarginLayoutParams
            val l = paddingLeft + (lp?.leftMargin ?: 0)
            val t = paddingTop + (lp?.topMargin ?: 0)
            childRect.set(l, t, l + child.measuredWidth, t + child.measuredHeight)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for ((str, x, baseline) in lines) {
            // onDraw runs before the children are drawn, so children paint over any text beneath
            // them.
            canvas.drawText(str, x, baseline, textPaint)
        }
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private fun sp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)

    companion object {
        private const val MAX_LINES = 500
    }
}
