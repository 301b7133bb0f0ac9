/*
 * Starts a face check through AuthTools on a live AppCompatActivity and drains the main looper.
 * The observer must then have a failure message mentioning the licence, and must also have had
 * onComplete.
 */
package com.garronex.cardtide.app.util.faceverify

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The face SDK stand-in refuses the licence, so a face check ends in the observer's failure path. */
@RunWith(RobolectricTestRunner::class)
class AuthToolsTest {

    // job B11
    @Test
    fun faceCheckEndsInFailure() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The AppCompat theme is set before setup so that onCreate already has it;
        // AppCompatActivity will not start without one.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val activity = controller.setup().get()
        var failure: String? = null
        var completed = false
        AuthTools(activity).authInitSdk("face1", "agr1", "app1", "1.0.0", "nonce", "u1", "sign", "licence",
            object : AuthObserver {
                override fun onFailed(message: String) { failure = message }
                override fun onComplete() { completed = true }
                override fun onCancel() {}
            })
        // Idling runs whatever AuthTools queued on the main looper before the flags are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(failure!!.contains("licence"))
        assertTrue(completed)
    }
}
