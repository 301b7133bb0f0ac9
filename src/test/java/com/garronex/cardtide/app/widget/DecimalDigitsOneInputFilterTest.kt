/*
 * Puts DecimalDigitsOneInputFilter on a bare EditText and appends text piece by piece, so the
 * filter judges each addition against what is already there.
 */
package com.garronex.cardtide.app.widget

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The money fields' filter: at most two decimals, checked on the whole resulting text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DecimalDigitsOneInputFilterTest {

    private fun priceField() = EditText(RuntimeEnvironment.getApplication()).apply {
        filters = arrayOf(DecimalDigitsOneInputFilter())
    }

    @Test
    fun keepsTwoDecimalsAndDropsAThird() {
        val field = priceField()
        field.append("12.3")
        // "12.3" plus "4" gives two decimals and stays; adding "5" would make 12.345, with three
        // decimals, so it is dropped.
        field.append("4")
        field.append("5")
        assertEquals("12.34", field.text.toString())
    }

    @Test
    fun refusesLettersAndASecondDot() {
        val field = priceField()
        field.append("7")
        // "a" is refused, the first dot is kept and the second is refused, which leaves "7.".
        field.append("a")
        field.append(".")
        field.append(".")
        assertEquals("7.", field.text.toString())
    }
}
