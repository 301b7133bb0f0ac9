/*
 * Pushes payloads through PushManager.deliverTransmitMessage and takes the service intent that the
 * delivery starts from the shadow application. It runs MyIntentService on that intent, then reads
 * the notifications posted to the NotificationManager shadow. The tests check the title and text,
 * and where each notification's PendingIntent leads with and without a stored token. One test also
 * checks that the auction list reloads when its screen returns to the foreground.
 */
package com.garronex.cardtide.app.service

import android.app.NotificationManager
import android.content.Context
import com.garronex.cardtide.testing.AppTest
import com.garronex.cardtide.ui.activity.auction.AuctionCenterActivity
import com.garronex.cardtide.ui.activity.web.CommonWebActivity
import com.igexin.sdk.PushManager
import my.ktx.helper.util.UserDataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A transmitted push payload (JSON) becomes a notification with its title and content. */
@RunWith(RobolectricTestRunner::class)
class MyIntentServiceTest : AppTest() {

    // job N5
    @Test
    fun transmittedJsonBecomesANotification() {
        val app = RuntimeEnvironment.getApplication()
        val json = """{"title":"开奖啦","content":"你的卡包已开奖","click_type":"intent","intent":"","payload":""}"""
        assertTrue(PushManager.getInstance().deliverTransmitMessage(app, "task1", "msg1", json.toByteArray()))
        val intent = shadowOf(app).nextStartedService
        // create followed by startCommand(0, 1) runs the service's work on the test thread;
        // exactly one notification must come of it.
        Robolectric.buildService(MyIntentService::class.java, intent).create().startCommand(0, 1)
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, shown.size)
        assertEquals("开奖啦", shadowOf(shown[0]).contentTitle)
        assertEquals("你的卡包已开奖", shadowOf(shown[0]).contentText)
    }

    private fun push(payload: String): android.app.Notification? {
        val app = RuntimeEnvironment.getApplication()
        // Gson encodes the payload as a JSON string, so the inner object travels quoted inside the
        // outer payload field.
        val json = """{"title":"公告","content":"新公告","click_type":"intent","intent":"","payload":${com.google.gson.Gson().toJson(payload)}}"""
        PushManager.getInstance().deliverTransmitMessage(app, "task1", "msg1", json.toByteArray())
        Robolectric.buildService(MyIntentService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // lastOrNull gives the newest notification, or null when the service posted none.
        return shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.lastOrNull()
    }

    // job N6: the notification opens the screen its payload names; an h5 link for members is dropped without login
    @Test
    fun notificationOpensTheScreenThePushNames() {
        // The stored token tk1 is what each notice URL must end with.
        UserDataStore.putData("token", "tk1")
        val system = push("""{"type":"system","id":"31"}""")!!
        val second = push("""{"type":"system","id":"32"}""")!!
        // each notification opens its own push, the second one too after the first was used
        for ((n, id) in listOf(system to "31", second to "32")) {
            // send() on the PendingIntent records the started activity on the application shadow,
            // and nextStartedActivity takes it off that queue.
            n.contentIntent.send()
            val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(CommonWebActivity::class.java.name, opened.component!!.className)
            assertTrue(opened.getStringExtra("url")!!.endsWith("pages/notice/detail?id=$id&token=tk1"))
        }

        UserDataStore.clearData()
        // After clearData no token remains, so this members-only link must yield no openable
        // intent. The ?.let also lets a missing contentIntent pass.
        val members = push("""{"type":"h5Url","utype":"3","url":"http://127.0.0.1/h5/vip"}""")!!
        assertNull(members.contentIntent?.let { shadowOf(it).savedIntent })
    }

    // job N7: coming back to the foreground refreshes the auction list
    @Test
    fun returningToTheForegroundRefreshesTheAuctionList() {
        answer("api/bidding/index", """{"data":[],"current_page":1,"last_page":1,"per_page":20,"total":0}""")
        val screen = Robolectric.buildActivity(AuctionCenterActivity::class.java).setup()
        settle()
        screen.pause().stop()
        // This count is taken after the first load and the stop, so only the reload on resume can
        // add to it.
        val before = backend.requests.count { it.path == "api/bidding/index" }
        screen.start().resume()
        settle()
        assertEquals(before + 1, backend.requests.count { it.path == "api/bidding/index" })
    }
}
