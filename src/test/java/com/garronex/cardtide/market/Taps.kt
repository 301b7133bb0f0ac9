package com.garronex.cardtide.market

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garronex.cardtide.backend.StandInBackend

/** The shown view under [root] whose text is [text] (first in layout order). */
fun findText(root: View, text: String): View? {
    if (root.visibility != View.VISIBLE) return null
    if (root is TextView && root.text.toString() == text) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
    return null
}

/** Taps the shown text [text] of [activity] (popups included), or the nearest clickable parent. */
fun tapText(activity: Activity, text: String) {
    var v: View? = findText(activity.window.decorView, text) ?: error("no shown text '$text'")
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    v!!.performClick()
}

/** What the app sent to [path]: query and body members, numbers as the app wrote them. */
fun StandInBackend.sent(path: String): Map<String, String> {
    val r = last(path) ?: error("nothing sent to $path")
    return r.query + r.params.mapValues { (_, v) -> if (v is Double && v % 1.0 == 0.0) v.toLong().toString() else v.toString() }
}
