package com.garronex.cardtide.market

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garronex.cardtide.backend.StandInBackend
import com.garronex.cardtide.testing.AppTest
import com.garronex.cardtide.ui.tap
import org.robolectric.shadows.ShadowDialog

/** The shown view under [root] whose text is [text] (first in layout order). */
fun findText(root: View, text: String): View? {
    if (root.visibility != View.VISIBLE) return null
    if (root is TextView && root.text.toString() == text) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
    return null
}

/** The activity's window and the windows of its shown dialogs (popups are drawn into the first). */
fun roots(activity: Activity): List<View> =
    listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

/** The shown texts of [activity] and its dialogs. */
fun AppTest.shown(activity: Activity) = roots(activity).flatMap { texts(it) }

/** Taps the shown text [text] of [activity] (popups and dialogs included), or its nearest clickable parent. */
fun tapText(activity: Activity, text: String) {
    var v: View? = roots(activity).asReversed().firstNotNullOfOrNull { findText(it, text) } ?: error("no shown text '$text'")
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    tap(v!!)
}

/** What the app sent to [path]: query and body members, numbers as the app wrote them. */
fun StandInBackend.sent(path: String): Map<String, String> {
    val r = last(path) ?: error("nothing sent to $path")
    return r.query + r.params.mapValues { (_, v) -> if (v is Double && v % 1.0 == 0.0) v.toLong().toString() else v.toString() }
}

/** The row (its rootItem) of list [rv] that shows [text]. */
fun row(rv: View, text: String): View {
    // A user scrolls a list to the row; the list lays out the rows from the one scrolled to.
    if (findText(rv, text) == null && rv is androidx.recyclerview.widget.RecyclerView) {
        for (i in 0 until (rv.adapter?.itemCount ?: 0)) {
            rv.scrollToPosition(i)
            rv.measure(View.MeasureSpec.makeMeasureSpec(rv.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rv.height, View.MeasureSpec.EXACTLY))
            rv.layout(rv.left, rv.top, rv.right, rv.bottom)
            if (findText(rv, text) != null) break
        }
    }
    val shown = findText(rv, text) ?: error("no row '$text' in list: ${(rv as? android.view.ViewGroup)?.childCount} rows, size ${rv.width}x${rv.height}")
    return generateSequence(shown) { it.parent as? View }.first { it.id == com.garronex.cardtide.R.id.rootItem }
}
