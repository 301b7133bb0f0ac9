/*
 * Tests the base activity on a bare Application: that it builds its view model and binding, and
 * how rxHttpRequest routes failures and shows the loading dialog. Requests go through the
 * activity's view model, with onRequest throwing a chosen error. The main looper is then idled so
 * that the results reach the activity's recorded errors and empties.
 */
package my.ktx.helper.base

import android.app.Application
import android.os.Looper
import my.ktx.helper.ext.rxHttpRequest
import my.ktx.helper.net.ApiException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import rxhttp.wrapper.exception.HttpStatusCodeException

// job A2 (base layer every screen stands on)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseVBActivityTest {

    private fun start() = Robolectric.buildActivity(TestBaseActivity::class.java).setup().get()

    /**
     * Makes onRequest throw the given error, or succeed when it is null, tagged with requestCode
     * api/test.
     */
    private fun TestBaseActivity.request(type: Int, error: Throwable?) {
        getMViewModel().rxHttpRequest {
            onRequest = { if (error != null) throw error }
            loadingType = type
            requestCode = "api/test"
        }
    }

    @Test
    fun createsViewModelAndBindingAndRoutesFailures() {
        val activity = start()
        assertTrue(activity.viewInitialised)
        // The binding's root is the content view's first child.
        assertSame(activity.getMBind().root, activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))

        activity.request(0, ApiException(500, "服务器错误"))
        // Code 99999 is routed to the empty callback, not to the error list.
        activity.request(0, ApiException(99999, "暂无数据"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("服务器错误"), activity.errors.map { it.errorMessage })
        assertEquals("api/test", activity.errors[0].requestCode)
        assertEquals(listOf(99999), activity.empties.map { it.errorCode })
    }

    @Test
    fun loadingDialogOpensAndClosesAndGuardCodesGetTheNotice() {
        val activity = start()
        // Loading types 1 and 2 both show the dialog while the 10 ms request runs, and close it
        // once 50 ms have passed.
        for (type in listOf(1, 2)) {
            activity.getMViewModel().rxHttpRequest {
                onRequest = { kotlinx.coroutines.delay(10) }
                loadingType = type
            }
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("type $type opens", ShadowDialog.getLatestDialog().isShowing)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            assertFalse("type $type closes", ShadowDialog.getLatestDialog().isShowing)
        }
        // Codes 503, 403 and 423 all get the same blocking notice in place of their own message,
        // while 500 keeps its message.
        for (code in listOf(503, 403, 423)) activity.request(1, HttpStatusCodeException(code, "blocked"))
        activity.request(1, HttpStatusCodeException(500, "Internal Server Error"))
        shadowOf(Looper.getMainLooper()).idle()

        val notice = "触发高防安全拦截，请勿频繁请求，3分钟后自动解封！"
        assertEquals(listOf(notice, notice, notice, "Internal Server Error"), activity.errors.map { it.errorMessage })
        // No loading dialog is left open after the failures.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
