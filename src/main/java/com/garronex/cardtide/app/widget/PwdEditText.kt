package com.garronex.cardtide.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText

/**
 * 密码输入框：
 * 固定 6 位数字，按格子绘制，每输入一位刷新一次；
 * 输入变化回调 textChanged，输满 6 位回调 textCompleted。
 * setPassword(true) 时格子内显示圆点，否则显示明文数字。
 */
class PwdEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * 输入监听
     */
    interface TextChangedListener {
        /** 输入内容变化（含删除） */
        fun textChanged(text: CharSequence?)

        /** 输满 PWD_LENGTH 位 */
        fun textCompleted(text: CharSequence?)
    }

    private var isPassword = false
    private var textChangedListener: TextChangedListener? = null

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#DDDDDD")
        strokeWidth = dp(1f)
    }
    private val focusBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#01C1C2")
        strokeWidth = dp(1f)
    }
    private val contentPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#333333")
        textAlign = Paint.Align.CENTER
    }
    private val rect = RectF()

    init {
        isCursorVisible = false
        isLongClickable = false
        background = null
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(PWD_LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                textChangedListener?.textChanged(s)
                if ((s?.length ?: 0) == PWD_LENGTH) {
                    textChangedListener?.textCompleted(s)
                }
                invalidate()
            }
        })
    }

    /**
     * true：以圆点遮挡显示；false：显示明文
     */
    fun setPassword(isPassword: Boolean) {
        this.isPassword = isPassword
        invalidate()
    }

    fun setTextChangedListener(listener: TextChangedListener?) {
        textChangedListener = listener
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // 光标始终停在末尾
        val len = text?.length ?: 0
        if (selStart != len || selEnd != len) {
            setSelection(len)
            return
        }
        super.onSelectionChanged(selStart, selEnd)
    }

    override fun onDraw(canvas: Canvas) {
        val content = text?.toString().orEmpty()
        val gap = dp(8f)
        val half = borderPaint.strokeWidth / 2
        val boxWidth = (width - paddingLeft - paddingRight - gap * (PWD_LENGTH - 1)) / PWD_LENGTH
        val boxHeight = (height - paddingTop - paddingBottom).toFloat()
        val radius = dp(4f)
        contentPaint.textSize = textSize
        for (i in 0 until PWD_LENGTH) {
            val left = paddingLeft + i * (boxWidth + gap)
            rect.set(left + half, paddingTop + half, left + boxWidth - half, paddingTop + boxHeight - half)
            // 下一位待输入的格子高亮
            canvas.drawRoundRect(rect, radius, radius, if (i == content.length) focusBorderPaint else borderPaint)
            if (i < content.length) {
                if (isPassword) {
                    canvas.drawCircle(rect.centerX(), rect.centerY(), dp(5f), contentPaint)
                } else {
                    val fm = contentPaint.fontMetrics
                    val baseline = rect.centerY() - (fm.ascent + fm.descent) / 2
                    canvas.drawText(content[i].toString(), rect.centerX(), baseline, contentPaint)
                }
            }
        }
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    companion object {
        /** 密码位数 */
        const val PWD_LENGTH = 6
    }
}
