/*
 * Checks, under Robolectric with a plain Application, that a token and an authentication flag are
 * read back as written, and that clearData() brings both back to the defaults given to getData.
 */
package my.ktx.helper.util

import android.app.Application
import my.ktx.helper.base.MvvmHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// job B14 (log out)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserDataStoreTest {

    @Test
    fun keepsTheTokenUntilLogout() {
        MvvmHelper.init(RuntimeEnvironment.getApplication(), false)
        // Nothing is stored yet, so the default "Android" comes back.
        assertEquals("Android", UserDataStore.getData("token", "Android"))
        UserDataStore.putData("token", "t-123")
        UserDataStore.putData("isAuthentication", 1)
        assertEquals("t-123", UserDataStore.getData("token", "Android"))
        assertEquals(1, UserDataStore.getData<Int>("isAuthentication", 0))

        // After clearing, each key falls back to its default: "Android" and 0.
        UserDataStore.clearData()
        assertEquals("Android", UserDataStore.getData("token", "Android"))
        assertEquals(0, UserDataStore.getData<Int>("isAuthentication", 0))
    }
}
