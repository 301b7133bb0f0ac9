/*
 * Resource lookups and visibility switches that can be called from a View or as plain functions,
 * each forwarding to the matching Context or View extension.
 */
package my.ktx.helper.ext

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

/**
 * 在 View（含弹窗、列表项）里取资源颜色、图片，同 Context.getResColor / getResDrawable
 */
fun View.getResColor(resId: Int): Int = context.getResColor(resId)

fun View.getResDrawable(id: Int): Drawable? = context.getResDrawable(id)

/**
 * Both plain forms share the JVM name getResColorOf, which is allowed because their parameter
 * types differ.
 */
@JvmName("getResColorOf")
fun getResColor(view: View, resId: Int): Int = view.context.getResColor(resId)

@JvmName("getResColorOf")
fun getResColor(context: Context, resId: Int): Int = context.getResColor(resId)

/**
 * 非扩展写法的显示、隐藏
 */
@JvmName("visibleOf")
fun visible(view: View) = view.visible()

/**
 * These JvmNames stop the plain forms from compiling to the same signatures as the View
 * extensions, such as gone(View).
 */
@JvmName("goneOf")
fun gone(view: View) = view.gone()

@JvmName("inVisibleOf")
fun inVisible(view: View) = view.inVisible()
