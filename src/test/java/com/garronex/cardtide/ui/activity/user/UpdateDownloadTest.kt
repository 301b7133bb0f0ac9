/*
 * Covers the update check on the settings screen. The version answer points its download URL at
 * the test backend, so accepting the update fetches the apk from it and leads to an install
 * Intent. A version that is not newer leads only to an up-to-date toast.
 */
package com.garronex.cardtide.ui.activity.user

import android.content.Intent
import com.garronex.cardtide.ui.tap
import android.view.View
import com.garronex.cardtide.R
import com.garronex.cardtide.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UpdateDownloadTest : AppTest() {

    /**
     * `downloadurl` is built from the backend's own base URL, so the download request is recorded
     * like any API call.
     */
    private fun version(newVersion: String) = answer("api/client/version_v2", """{"downloadurl":"${backend.baseUrl}cardtide.apk",
        "enforce":0,"newversion":"$newVersion","packagesize":"1","upgradetext":"Fixes","version":"$newVersion"}""")

    // job A5
    @Test
    fun checkUpdateDownloadsAndInstallsTheNewVersion() {
        // 50,000 bytes of a repeating pattern (each byte is its index mod 251) form the apk body
        // the download gets.
        val apk = ByteArray(50_000) { (it % 251).toByte() }
        File(tmp.root, "data/cardtide.apk").writeBytes(apk)
        version("99.0.0")
        val settings = Robolectric.buildActivity(MineSettingActivity::class.java).setup().get()
        tap(settings.findViewById<View>(R.id.llCheckUpdates))
        settle()
        assertTrue(texts(settings).contains("v99.0.0版本更新"))
        tap(settings.window.decorView.findViewById<View>(R.id.tvConfirm))
        var install: Intent? = null
        // The download finishes asynchronously, so the test keeps settling until the install
        // Intent has been started.
        settleUntil { install = shadowOf(settings).nextStartedActivity; install != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The install Intent carries the Android package-archive MIME type. The backend recorded
        // the apk download.
        assertEquals("cardtide.apk", backend.last("cardtide.apk")!!.path)
    }

    @Test
    fun checkUpdateWithNoNewerVersionSaysSo() {
        // 1.0.0 is not newer than the installed version, so only the toast is expected.
        version("1.0.0")
        val settings = Robolectric.buildActivity(MineSettingActivity::class.java).setup().get()
        tap(settings.findViewById<View>(R.id.llCheckUpdates))
        settle()
        settleUntil { ShadowToast.showedToast("已是最新版") }
        assertTrue(ShadowToast.showedToast("已是最新版"))
    }
}
