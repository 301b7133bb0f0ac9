/*
 * Builds a five-item RecyclerView paged by HorizontalPageLayoutManager, attaches
 * PagingScrollHelper and lays the list out at 200 by 100. It then asks for position 3 and runs the
 * main looper long enough for the scroll to end.
 */
package com.garronex.cardtide.app.widget.layoutManager

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.app.Activity
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

// job F1: the limited-card popup pages one card at a time and reports the page it stops on
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PagingScrollHelperTest {

    @Test
    fun scrollToPageStopsOnWholePageAndReportsIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rv = RecyclerView(activity)
        rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 5
        }
        val pages = ArrayList<Int>()
        val helper = PagingScrollHelper()
        helper.setOnPageChangeListener { pages.add(it) }
        helper.setUpRecycleView(rv)
        rv.layoutManager = HorizontalPageLayoutManager(1, 1)
        // The helper was attached before the layout manager existed, so it is told to pick up the
        // manager once that is set.
        helper.updateLayoutManger()
        activity.setContentView(rv, ViewGroup.LayoutParams(200, 100))
        shadowOf(Looper.getMainLooper()).idle()

        helper.scrollToPosition(3)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        // One item per page at 200 px wide puts page 3 at 3 × 200 = 600. The listener list holds
        // only 3, which shows that pages passed on the way are not reported.
        assertEquals(600, rv.computeHorizontalScrollOffset())
        assertEquals(listOf(3), pages)
    }
}
