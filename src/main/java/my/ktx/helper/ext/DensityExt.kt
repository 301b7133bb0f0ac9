/*
 * Unit conversions and screen metrics read from Resources.getSystem(), the system display metrics,
 * so they work without a Context. Several aliases forward to Int.dp. The JvmName annotations give
 * each alias its own JVM name where two would otherwise compile to the same method.
 */
package my.ktx.helper.ext

import android.content.res.Resources
import android.util.TypedValue
import android.view.View

/**
 * dp 转 px
 */
val Int.dp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics).toInt()

/**
 * Every Int alias truncates toward zero. For example, 3 at density 2.75 is 8.25 and becomes 8.
 */
val Int.getDp: Int
    get() = dp

val Int.Dp: Int
    @JvmName("dpValue") get() = dp

@JvmName("getDpFun")
fun Int.getDp(): Int = dp

/**
 * The Float version keeps the fraction.
 */
fun Float.getDp(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

@JvmName("getDpOf")
fun getDp(value: Int): Int = value.dp

fun Int.dp2px(): Int = dp

/**
 * sp 转 px
 */
fun Int.sp2px(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, toFloat(), Resources.getSystem().displayMetrics).toInt()

/**
 * 屏幕宽高（px）
 */
fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

val screenWidth: Int
    /**
     * The JvmName keeps this property getter from clashing with the function getScreenWidth().
     */
    @JvmName("screenWidthValue") get() = getScreenWidth()

val screenHeight: Int
    @JvmName("screenHeightValue") get() = getScreenHeight()

/**
 * 状态栏高度（px）
 */
fun getStatusBarHeight(): Int {
    val res = Resources.getSystem()
    // getIdentifier returns 0 when the resource is absent, and the height is then 0.
    val id = res.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) res.getDimensionPixelSize(id) else 0
}

fun getStatusBarHeight(view: View): Int = getStatusBarHeight()
