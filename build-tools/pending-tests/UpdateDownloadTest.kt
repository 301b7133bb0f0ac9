// Pending test (sdkstubs): move to src/test/java/com/garronex/cardtide/ui/activity/user/ once
// MineSettingActivity compiles. Better still, drive it from the screen: stand-in backend answers
// api/client/version_v2 with downloadUrl = the server below; tap "检查更新", confirm UpdatePopupView;
// then assert the file and the installer Intent (ACTION_VIEW, application/vnd.android.package-archive).
// The body below (DownloadManager as the screens build it) passed in the sdkstubs branch.
package com.garronex.cardtide.ui.activity.user

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import com.azhon.appupdate.manager.DownloadManager
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UpdateDownloadTest {

    // job A5
    @Test
    fun downloadWritesTheServedApk() {
        val apk = ByteArray(50_000) { (it % 251).toByte() }
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/cardtide.apk") { ex ->
            ex.sendResponseHeaders(200, apk.size.toLong()); ex.responseBody.use { it.write(apk) }
        }
        server.start()
        try {
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
            var done: File? = null
            var progress = 0
            DownloadManager.Builder(activity).run {
                apkUrl("http://127.0.0.1:${server.address.port}/cardtide.apk")
                apkName("cardtide.apk")
                showBgdToast(false)
                onDownloadListener(object : OnDownloadListenerAdapter() {
                    override fun done(apk: File) { done = apk }
                    override fun downloading(max: Int, p: Int) { progress = p }
                })
                build()
            }.download()
            val end = System.currentTimeMillis() + 10_000
            while (done == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
            }
            assertTrue(done!!.readBytes().contentEquals(apk))
            assertEquals(apk.size, progress)
        } finally {
            server.stop(0)
        }
    }
}
