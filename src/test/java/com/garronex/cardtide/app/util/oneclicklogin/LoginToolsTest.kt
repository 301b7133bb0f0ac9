/*
 * Runs pre-login through RichAuth and asks LoginTools for a token only from the pre-login success
 * callback, collecting each token the observer receives. Once the main looper is idled, exactly
 * one non-blank token must have arrived. A failed pre-login leaves the list empty and fails the
 * count.
 */
package com.garronex.cardtide.app.util.oneclicklogin

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.rich.oauth.callback.PreLoginCallback
import com.rich.oauth.core.RichAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** One-click login: after pre-login, LoginTools hands the sign-in service's token to the observer. */
@RunWith(RobolectricTestRunner::class)
class LoginToolsTest {

    // job B2
    @Test
    fun tokenReachesTheObserver() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // Set before setup so the activity is created with an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val activity = controller.setup().get()
        // A list rather than a single var, so a second onSuccess would show up as a wrong count.
        val tokens = mutableListOf<String>()
        RichAuth.getInstance().preLogin(activity, object : PreLoginCallback {
            override fun onPreLoginSuccess() {
                LoginTools(activity).getToken(object : LoginObserver {
                    override fun onSuccess(token: String) { tokens += token }
                    override fun onCancel() {}
                    override fun onComplete() {}
                })
            }
            override fun onPreLoginFailure(errorMsg: String) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, tokens.size)
        assertTrue(tokens[0].isNotBlank())
    }
}
