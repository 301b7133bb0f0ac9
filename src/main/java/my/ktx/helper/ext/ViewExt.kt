/*
 * Extensions that change Views directly: visibility, generated GradientDrawable backgrounds,
 * compound drawable sizing, a text-change callback and the soft keyboard through
 * InputMethodManager. Each background helper sets the drawable as the View's background and also
 * returns it, so the caller can adjust it afterwards.
 */
package my.ktx.helper.ext

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.inVisible() {
    visibility = View.INVISIBLE
}

/**
 * Only VISIBLE counts, so GONE and INVISIBLE both give false.
 */
fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.isInVisible(): Boolean = visibility == View.INVISIBLE

/**
 * The JvmName keeps this from clashing with the extension, which compiles to isVisible(View).
 */
@JvmName("isVisibleView")
fun isVisible(view: View): Boolean = view.isVisible()

/**
 * 纯色/描边/圆角背景，设为本 View 的背景并返回
 * @param shape GradientDrawable 的形状（RECTANGLE、OVAL…）
 * @param radius 圆角（px）
 * @param solidColor 填充色；不传时以 strokeColor 填充，但传入不超过 1dp 的 strokeWidth 时透明（只描边）
 * @param strokeWidth 描边宽（px），默认 1dp；strokeColor 默认透明，即不描边
 */
fun View.shapeBackground(
    shape: Int = GradientDrawable.RECTANGLE,
    radius: Number = 0,
    solidColor: Int? = null,
    strokeWidth: Int? = null,
    strokeColor: Int = Color.TRANSPARENT
): Drawable {
    val drawable = GradientDrawable().apply {
        this.shape = shape
        cornerRadius = radius.toFloat()
        // Worked example with solidColor null and strokeColor red: strokeWidth 2.dp gives a red
        // fill with a red stroke. strokeWidth 0 gives a transparent fill and, since the width is
        // 0, no stroke.
        setColor(solidColor ?: if (strokeWidth != null && strokeWidth <= 1.dp) Color.TRANSPARENT else strokeColor)
        val width = strokeWidth ?: 1.dp
        // A null strokeWidth falls back to 1dp, and a width of 0 or less skips the stroke.
        if (width > 0) setStroke(width, strokeColor)
    }
    background = drawable
    return drawable
}

/**
 * 四角各自圆角的背景：radii 为 8 个值（左上、右上、右下、左下，各 x、y）
 */
fun View.shapeBackground2(radii: FloatArray, solidColor: Int): Drawable {
    val drawable = GradientDrawable().apply {
        // cornerRadii needs 8 values. For example, floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f) rounds
        // only the top corners.
        cornerRadii = radii
        setColor(solidColor)
    }
    background = drawable
    return drawable
}

/**
 * 设置 TextView 的图标：mLeft、mTop 为图标的宽、高（px），其后依次为左、右、上、下的图标
 */
fun TextView.showCompoundDrawables(
    mLeft: Int,
    mTop: Int,
    mLeftDrawable: Drawable? = null,
    mRightDrawable: Drawable? = null,
    mTopDrawable: Drawable? = null,
    mBottomDrawable: Drawable? = null
) {
    // The list follows setCompoundDrawables order (left, top, right, bottom), not the parameter
    // order. Each non-null drawable gets bounds of mLeft by mTop, for example 20 and 20 for a 20px
    // square.
    listOf(mLeftDrawable, mTopDrawable, mRightDrawable, mBottomDrawable).forEach { it?.setBounds(0, 0, mLeft, mTop) }
    setCompoundDrawables(mLeftDrawable, mTopDrawable, mRightDrawable, mBottomDrawable)
}

/**
 * TextView 的文字是否为空
 */
fun TextView.isEmpty(): Boolean = text.isNullOrEmpty()

/**
 * 文字改变之后
 */
fun EditText.afterTextChange(after: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // Here after is the outer callback, not beforeTextChanged's Int parameter. A null Editable
        // is passed on as an empty string.
        override fun afterTextChanged(s: Editable?) = after(s?.toString() ?: "")
    })
}

/**
 * 弹出软键盘
 */
fun EditText.openKeyboard() {
    // requestFocus fails on a view that cannot take focus, so focusability is set first.
    isFocusable = true
    isFocusableInTouchMode = true
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

@JvmName("openKeyboardOf")
fun openKeyboard(view: EditText) = view.openKeyboard()

/**
 * 收起软键盘
 */
fun hideSoftInput(view: View) {
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Falls back to the decor view when nothing has focus, so a window token is still available.
 */
fun Activity.hideOffKeyboard() {
    (currentFocus ?: window.decorView).let { hideSoftInput(it) }
}
