/*
 * Covers the notice tab on home, the notice list screen, notice pages in the web activity, the
 * native notice detail, and the message center. The notices helper registers one category and one
 * pinned notice, shared by the first two tests. Each test drives a screen with taps or an IME
 * search action and checks the recorded request parameters or the next started Intent. Notice and
 * message urls carry the login token, so login("tk1") comes before any tap expected to open one,
 * and the asserted url suffix ends in token=tk1.
 */
package com.garronex.cardtide.ui.activity.notice

import android.content.ClipboardManager
import com.garronex.cardtide.ui.tap
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.garronex.cardtide.R
import com.garronex.cardtide.app.widget.CustomToolBar
import com.garronex.cardtide.testing.AppTest
import com.garronex.cardtide.ui.activity.home.CardTideHomeActivity
import com.garronex.cardtide.ui.activity.login.LoginActivity
import com.garronex.cardtide.ui.activity.web.CommonWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Notices (tab 4 and CardNoticeActivity), reading one, and my messages. */
@RunWith(RobolectricTestRunner::class)
class NoticeTest : AppTest() {

    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun notices() {
        answer("api/notice/category", """[{"id":"5","name":"发售"}]""")
        answer("api/notice/index", """{"data":[{"id":"31","title":"周末上新","image":"","createtime":1700000000,"is_top":1}],
            "current_page":1,"last_page":1,"per_page":20,"total":1}""")
    }


    // job N1: the notice tab lists categories and notices, filters by category and keyword
    @Test
    fun noticeTabFiltersAndOpensTheNotice() {
        notices()
        val home = Robolectric.buildActivity(CardTideHomeActivity::class.java).setup().get()
        settle()
        tap(home.findViewById<View>(R.id.llThird))
        settle()
        // The third tab's fragment is found by tag f3; its view holds the category strip, the
        // search box and the notice list.
        val tab = home.supportFragmentManager.findFragmentByTag("f3")!!.requireView()
        assertTrue(texts(tab).containsAll(listOf("全部", "发售", "周末上新")))
        // Before any category is chosen, category_id is 0. Row 1 is the first served category
        // because row 0 is the 全部 entry placed ahead of it, so tapping row 1 sends 5.
        assertEquals("0", backend.last("api/notice/index")!!.query["category_id"])
        tap(row(tab.findViewById(R.id.rvNoticeTab), 1).findViewById<View>(R.id.tvTab))
        settle()
        assertEquals("5", backend.last("api/notice/index")!!.query["category_id"])
        // Calling onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key and must
        // send the typed text as keyword.
        tab.findViewById<EditText>(R.id.etSearch).apply { setText("上新"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        settle()
        assertEquals("上新", backend.last("api/notice/index")!!.query["keyword"])

        // refused: a notice tap without login goes to login
        tap(row(tab.findViewById(R.id.rvNotice), 0))
        // nextStartedActivity removes the Intent it returns, so after login the next tap's Intent
        // is read on its own.
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        login("tk1")
        tap(row(tab.findViewById(R.id.rvNotice), 0))
        val web = shadowOf(home).nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, web.component!!.className)
        assertEquals("公告", web.getStringExtra("type_key"))
        // Both the notice id 31 and the token passed to login must appear in the url.
        assertTrue(web.getStringExtra("url")!!.endsWith("pages/notice/detail?id=31&token=tk1"))
    }

    // job N2: the notice list screen, opened from home; page 2 on load-more
    @Test
    fun noticeScreenListsAndOpensNotices() {
        notices()
        // The notice list is served over two pages, and the last page requested must be 2.
        answerPages("api/notice/index", """{"id":"31","title":"周末上新","image":"","createtime":1700000000,"is_top":1}""",
            """{"id":"32","title":"补货通知","image":"","createtime":1700000000,"is_top":0}""")
        login("tk1")
        val activity = Robolectric.buildActivity(CardNoticeActivity::class.java).setup().get()
        settle()
        assertEquals("2", pagesAsked("api/notice/index").last())
        assertTrue(texts(activity).containsAll(listOf("全部", "发售", "周末上新", "补货通知")))
        tap(row(activity.findViewById(R.id.rvNotice), 0))
        val web = shadowOf(activity).nextStartedActivity
        assertTrue(web.getStringExtra("url")!!.endsWith("pages/notice/detail?id=31&token=tk1"))
    }

    // job N3: a notice H5 page; its copy button puts the text on the clipboard
    @Test
    fun noticePageCopiesItsText() {
        // No login is needed here; the copy flow uses only the url, type_key and title extras.
        val intent = Intent(app, CommonWebActivity::class.java)
            .putExtra("url", "http://127.0.0.1/pages/notice/detail?id=31").putExtra("type_key", "公告").putExtra("title", "周末上新")
        val activity = Robolectric.buildActivity(CommonWebActivity::class.java, intent).setup().get()
        settle()
        // The toolbar's right button opens the copy dialog. Its tv_confirm puts the title followed
        // by a newline on the clipboard, giving "周末上新\n".
        tap(activity.findViewById<CustomToolBar>(R.id.customToolBar).toolBarRight)
        settle()
        tap(activity.window.decorView.findViewById<View>(R.id.tv_confirm))
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("周末上新\n", clip.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
    }

    // job N3 (native detail, which nothing opens: started by its Intent)
    @Test
    fun nativeNoticeDetailLoadsTheNotice() {
        // The content arrives HTML-escaped. The detail must unescape it before loading, so the
        // loaded data contains a raw <p> tag.
        answer("api/notice/detail", """{"content":"&lt;p&gt;上新&lt;/p&gt;"}""")
        val intent = Intent(app, CardNoticeDetailActivity::class.java).putExtra("id", "31")
        val activity = Robolectric.buildActivity(CardNoticeDetailActivity::class.java, intent).setup().get()
        settle()
        assertEquals("31", backend.last("api/notice/detail")!!.query["id"])
        // The first child of flContent is the SDK WebView. Its underlying view is a platform
        // WebView, which the Robolectric shadow can inspect for the loaded data.
        val web = (activity.findViewById<android.view.ViewGroup>(R.id.flContent).getChildAt(0) as com.tencent.smtt.sdk.WebView).view as android.webkit.WebView
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("<p>上新</p>"))
    }

    // job N4: my messages, reading one and marking all read
    @Test
    fun messagesOpenAndAllRead() {
        login("tk1")
        answer("api/message/index", """{"data":[{"createtime":1700000000,"deleted":0,"is_see":0,"message_id":"88","rec_id":"1","user_id":"2",
            "messagenotice":{"message_content":"已发货","message_title":"订单通知","message_type":"user","message_type_text":"",
            "ext_content":"","is_agreement":0,"status":1,"ext_type":"1"}}],"current_page":1,"last_page":1,"per_page":20,"total":1}""")
        val activity = Robolectric.buildActivity(MsgCenterActivity::class.java).setup().get()
        settle()
        assertTrue(texts(activity).containsAll(listOf("订单通知", "已发货")))
        // Tapping the row starts MsgDetailActivity, which is built from that Intent. Its url must
        // carry message_id 88, not rec_id 1, plus the token.
        tap(row(activity.findViewById(R.id.rvList), 0))
        val detailIntent = shadowOf(activity).nextStartedActivity
        val detail = Robolectric.buildActivity(MsgDetailActivity::class.java, detailIntent).setup().get()
        val web = (detail.findViewById<android.view.ViewGroup>(R.id.webViewContainer).getChildAt(0) as com.tencent.smtt.sdk.WebView).view as android.webkit.WebView
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("pages/my/message/iosAoiDetail?id=88&token=tk1"))

        // The toolbar's right text marks all messages read through api/message/allRead, which then
        // shows the toast.
        tap(activity.findViewById<CustomToolBar>(R.id.customToolBar).toolBarRightText)
        settle()
        assertTrue(backend.last("api/message/allRead") != null)
        assertEquals("消息已经全部已读", ShadowToast.getTextOfLatestToast())
    }
}
