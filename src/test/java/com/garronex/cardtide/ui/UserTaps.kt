package com.garronex.cardtide.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import my.ktx.helper.ext.lastClickTime
import org.robolectric.Shadows.shadowOf

/**
 * A user's tap on [v]: only what a person could tap on a phone-sized screen (robolectric.properties)
 * passes: [v] is shown, has a size, lies within its window once scrolled to, and no other view
 * covers its centre. Taps of a person are far apart, so the app's shared double-tap guard
 * (clickNoRepeat, which reads the host's clock) never takes it for a repeat of the last one.
 */
fun tap(v: View) {
    val name = try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { v.toString() }
    if (!v.isShown || v.width == 0 || v.height == 0) throw AssertionError("$name is not shown (${v.width}x${v.height})")
    v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
    val root = v.rootView
    val at = IntArray(2).also { v.getLocationInWindow(it) }
    val x = at[0] + v.width / 2
    val y = at[1] + v.height / 2
    if (x !in 0 until root.width || y !in 0 until root.height) throw AssertionError("$name lies off the screen at $x,$y")
    val top = topAt(root, x.toFloat(), y.toFloat(), v)
    if (top !== v) throw AssertionError("$name is covered by $top at $x,$y")
    lastClickTime = 0
    v.performClick()
}

/**
 * The view that a touch at [x],[y] (in [v]'s coordinates) reaches: the last drawn that takes touches
 * (clickable, or drawing a background over what lies below), else [target] where it lies there.
 */
private fun topAt(v: View, x: Float, y: Float, target: View): View? {
    if (v.visibility != View.VISIBLE || x < 0 || y < 0 || x >= v.width || y >= v.height) return null
    if (v === target) return v
    if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) {
        val c = v.getChildAt(i)
        topAt(c, x + v.scrollX - c.left - c.translationX, y + v.scrollY - c.top - c.translationY, target)?.let { return it }
    }
    return if (v.isClickable || v.background != null) v else null
}

/** Taps the shown text [text] under [root] (popups included), or its nearest clickable parent. */
fun tapText(root: View, text: String) {
    fun find(v: View): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) find(v.getChildAt(i))?.let { return it }
        return null
    }
    var v: View? = find(root) ?: throw AssertionError("no shown text \"$text\"")
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    tap(v ?: throw AssertionError("\"$text\" is not clickable"))
}

fun tapText(activity: Activity, text: String) = tapText(activity.window.decorView, text)

/** The last screen [activity] started, or null. */
fun lastStarted(activity: Activity): Intent? {
    // Robolectric hands the most recent start first; the older ones are dropped.
    val last = shadowOf(activity).nextStartedActivity
    while (shadowOf(activity).nextStartedActivity != null) Unit
    return last
}
