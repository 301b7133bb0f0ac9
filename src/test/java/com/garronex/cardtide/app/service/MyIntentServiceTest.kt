package com.garronex.cardtide.app.service

import android.app.NotificationManager
import android.content.Context
import com.igexin.sdk.PushManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A transmitted push payload (JSON) becomes a notification with its title and content. */
@RunWith(RobolectricTestRunner::class)
class MyIntentServiceTest {

    // job N5
    @Test
    fun transmittedJsonBecomesANotification() {
        val app = RuntimeEnvironment.getApplication()
        val json = """{"title":"开奖啦","content":"你的卡包已开奖","click_type":"intent","intent":"","payload":""}"""
        assertTrue(PushManager.getInstance().deliverTransmitMessage(app, "task1", "msg1", json.toByteArray()))
        val intent = shadowOf(app).nextStartedService
        Robolectric.buildService(MyIntentService::class.java, intent).create().startCommand(0, 1)
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, shown.size)
        assertEquals("开奖啦", shadowOf(shown[0]).contentTitle)
        assertEquals("你的卡包已开奖", shadowOf(shown[0]).contentText)
    }
}
