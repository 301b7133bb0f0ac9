/*
 * Calls UmShareTools.shareUrl for a link share and reads back what it logged under the tag TagA.
 * Two entries must appear, in order and with nothing else: a start entry, then an error entry for
 * the client that isn't installed.
 */
package com.garronex.cardtide.app.util.umshare

import androidx.appcompat.app.AppCompatActivity
import com.umeng.socialize.bean.SHARE_MEDIA
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** Sharing a page: no WeChat/QQ client is here, so the share starts and then fails as not installed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UmShareToolsTest {

    // job G10
    @Test
    fun shareToWeChatStartsThenReportsNotInstalled() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        UmShareTools.shareUrl(
            activity, "http://127.0.0.1/h5/auction?id=7", "拍卖", "卡潮", "http://127.0.0.1/a.png",
            SHARE_MEDIA.WEIXIN
        )
        // The plain Application named in @Config means the app's own start tasks never run, so
        // only the share's entries can land under this tag.
        assertEquals(
            listOf("start: WEIXIN", "onError: WEIXINWEIXIN not installed"),
            ShadowLog.getLogsForTag("TagA").map { it.msg }
        )
    }
}
