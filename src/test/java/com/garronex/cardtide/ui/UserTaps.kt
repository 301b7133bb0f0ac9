package com.garronex.cardtide.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import my.ktx.helper.ext.lastClickTime
import org.robolectric.Shadows.shadowOf

/**
 * A user's tap on [v]. Taps of a person are far apart, so the app's shared double-tap guard
 * (clickNoRepeat, which reads the host's clock) never takes it for a repeat of the last one.
 */
fun tap(v: View) {
    lastClickTime = 0
    v.performClick()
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
