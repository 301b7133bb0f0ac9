/*
 * Checks that tapping the region row of the address editor opens an AddressPicker dialog. It then
 * checks that confirming a province, city and county writes all three, joined with no separator,
 * into the region text view.
 */
package com.garronex.cardtide.ui.activity.address

import android.os.Looper
import android.widget.TextView
import com.garronex.cardtide.ui.tap
import com.garronex.cardtide.R
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Adding an address: the region row opens the address picker, which returns province, city and county. */
@RunWith(RobolectricTestRunner::class)
class CardAddressDetailPickerTest {

    // job M2
    @Test
    fun pickerFillsProvinceCityCounty() {
        val activity = Robolectric.buildActivity(CardAddressDetailActivity::class.java).setup().get()
        tap(activity.findViewById<android.view.View>(R.id.llArrowDown))
        val picker = ShadowDialog.getLatestDialog() as AddressPicker
        picker.setDefaultValue("广东省", "深圳市", "南山区")
        // Runs the work posted to the main thread so the defaults set just above are in place
        // before OK is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        tap(picker.okView)
        assertEquals("广东省深圳市南山区", activity.findViewById<TextView>(R.id.tvArrowDown).text.toString())
    }
}
