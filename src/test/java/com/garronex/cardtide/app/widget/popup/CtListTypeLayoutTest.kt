package com.garronex.cardtide.app.widget.popup

import android.app.Activity
import com.garronex.cardtide.ui.tap
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import kotlin.reflect.typeOf

/**
 * The series filter grid of the consignment screen (job E1): its rows are BRV setup lists whose
 * type pool holds a CtListTypeLayout, as CtListSetup does. A framework layout stands in for the
 * chip layout, which lives in res/.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CtListTypeLayoutTest {

    // job E1
    @Test
    fun chipGridBindsItsSeriesAndAnswersATap() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val grid = RecyclerView(activity)
        activity.setContentView(grid)
        var tapped: String? = null
        grid.grid(3).setup {
            typePool[typeOf<String>()] = CtListTypeLayout(android.R.layout.simple_list_item_1)
            onBind { findView<TextView>(android.R.id.text1).text = getModel<String>() }
            onClick(android.R.id.text1) { tapped = getModel() }
        }.models = listOf("Deck A", "Deck B", "Deck C", "Deck D")
        ShadowLooper.idleMainLooper()
        grid.measure(0, 0)
        grid.layout(0, 0, 900, 1600)

        val second = grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(android.R.id.text1)!!
        assertEquals("Deck B", second.text.toString())
        assertEquals(4, grid.adapter!!.itemCount)
        tap(second)
        assertEquals("Deck B", tapped)
    }
}
