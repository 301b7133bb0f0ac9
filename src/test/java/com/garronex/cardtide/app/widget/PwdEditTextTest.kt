/*
 * Appends seven digits one at a time through the Editable, so every input rule applies to each
 * one. The text must stop at six digits, and textCompleted must fire only once.
 */
package com.garronex.cardtide.app.widget

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// job B16: the operation password is 6 digits; completion is reported once it is full
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PwdEditTextTest {

    @Test
    fun sixDigitsCompleteAndSeventhIsRejected() {
        val edit = PwdEditText(RuntimeEnvironment.getApplication())
        val completed = ArrayList<String>()
        edit.setTextChangedListener(object : PwdEditText.TextChangedListener {
            override fun textChanged(text: CharSequence?) {}
            override fun textCompleted(text: CharSequence?) {
                completed.add(text.toString())
            }
        })
        "1234567".forEach { edit.text?.append(it) }
        assertEquals("123456", edit.text.toString())
        // A single entry shows the rejected seventh digit did not report completion a second time.
        assertEquals(listOf("123456"), completed)
    }
}
