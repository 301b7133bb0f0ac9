/*
 * Lays out six items, each 50 px tall, in a three-column grid 330 px wide with
 * RecycleViewGridDecoration(3, 30, 10), then checks where each item lands.
 */
package com.garronex.cardtide.app.widget.recyclerview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// job A10: grid lists keep equal columns with the gaps only between items
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecycleViewGridDecorationTest {

    @Test
    fun columnsStayEqualAndGapsAreOnlyBetweenItems() {
        val rv = RecyclerView(RuntimeEnvironment.getApplication())
        rv.layoutManager = GridLayoutManager(rv.context, 3)
        rv.addItemDecoration(RecycleViewGridDecoration(3, 30, 10))
        rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50)
                }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 6
        }
        // Measure and layout are called directly, with no window, so the children exist for
        // getChildAt right after.
        rv.measure(View.MeasureSpec.makeMeasureSpec(330, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 330, 400)

        val lefts = (0 until 6).map { rv.getChildAt(it).left }
        // Three columns of 90 px plus two 30 px gaps fill 330 exactly, which gives lefts of 0, 120
        // and 240 with no margin at either edge.
        assertEquals(listOf(0, 120, 240, 0, 120, 240), lefts)
        (0 until 6).forEach { assertEquals(90, rv.getChildAt(it).width) }
        // The second row starts at the first row's 50 px height plus a 10 px gap, so at 60.
        assertEquals(60, rv.getChildAt(3).top)
    }
}
