package com.garronex.cardtide.ui.activity.activities

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.garronex.cardtide.R
import com.garronex.cardtide.testing.AppTest
import com.garronex.cardtide.ui.activity.activities.merge.ActivitiesDetailActivity
import com.garronex.cardtide.ui.activity.activities.merge.ActivitiesSelectActivity
import com.garronex.cardtide.ui.activity.home.CardTideHomeActivity
import com.garronex.cardtide.ui.activity.login.LoginActivity
import com.garronex.cardtide.ui.lastStarted
import com.garronex.cardtide.ui.tap
import com.garronex.cardtide.ui.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ActivitiesJobsTest : AppTest() {

    // job O1 (and refused: a guest's tap on an activity goes to the login screen)
    @Test
    fun activitiesTabListsMergesAndOpensARunningOne() {
        // One page with last_page 1. The assertion below expects the status 1 row to show 进行中 and
        // the status 3 row to show 已结束.
        answer("api/merge", """{"data":[{"id":"11","title":"龙之集换","img":"","status":1,"start":1,"end":4102444800},
            {"id":"12","title":"往期集换","img":"","status":3,"start":1,"end":2}],"current_page":1,"last_page":1,"per_page":20,"total":2}""")
        val home = Robolectric.buildActivity(CardTideHomeActivity::class.java, Intent()).setup().get()
        settle()
        // Opening the tab asks with time_limit=0, and tvResidentMerge asks again with 1.
        // backend.last reads the most recent request to that path.
        tap(home.findViewById(R.id.llSecond))
        settle()
        assertTrue(texts(home).containsAll(listOf("龙之集换", "进行中", "往期集换", "已结束")))
        assertEquals("0", backend.last("api/merge")!!.query["time_limit"])
        tap(home.findViewById(R.id.tvResidentMerge))
        settle()
        assertEquals("1", backend.last("api/merge")!!.query["time_limit"])

        // Drains intents started so far, so the next lastStarted sees only what the tap starts.
        lastStarted(home)
        tapText(home, "龙之集换")
        // No token is stored yet, so the tap is expected to start LoginActivity.
        assertEquals(LoginActivity::class.java.name, lastStarted(home)!!.component!!.className)

        // login() only stores the token. The list is not reloaded, so the same rows are tapped
        // again.
        login()
        tapText(home, "往期集换")
        assertEquals("活动已结束", ShadowToast.getTextOfLatestToast())
        tapText(home, "龙之集换")
        val detail = lastStarted(home)!!
        assertEquals(ActivitiesDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("11", detail.getStringExtra("id"))
    }

    // job O2
    @Test
    fun mergeNeedsEveryMaterialThenShowsTheNewCard() {
        login()
        answer("api/merge/detail", """{"id":"11","title":"龙之集换","status":1,"remaining":0,"do_merge":true,"description":"<p>规则</p>",
            "need_card":[{"id":"n1","quantity":2,"quality_list":[{"id":"q1","title":"SSR","card_list":[{"id":"c1"},{"id":"c2"}],
              "card_info":{"title":"火焰龙","card_code":"C7","img":"a.png"},"card_count":3}]}],
            "new_card":[{"title":"神龙","card_info":{"title":"神龙","img":"n.png"}}]}""")
        answer("api/merge/create", """[{"display":"n.png"}]""")
        val detail = Robolectric.buildActivity(ActivitiesDetailActivity::class.java, Intent().putExtra("id", "11")).setup().get()
        settle()
        // The id extra reaches the backend as merge_id.
        assertEquals("11", backend.last("api/merge/detail")!!.query["merge_id"])
        assertTrue(texts(detail).containsAll(listOf("龙之集换", "开始集换", "0/2")))

        tap(detail.findViewById(R.id.llBtn))
        // The toast is expected while 0 of the 2 needed are chosen.
        assertEquals("选择材料不足", ShadowToast.getTextOfLatestToast())

        tapText(detail, "0/2")
        // Captures the intent for the select screen. Robolectric does not launch it, so the next
        // line builds it.
        val choose = shadowOf(detail).nextStartedActivityForResult
        assertEquals(ActivitiesSelectActivity::class.java.name, choose.intent.component!!.className)
        val select = Robolectric.buildActivity(ActivitiesSelectActivity::class.java, choose.intent).setup().get()
        assertTrue(texts(select).containsAll(listOf("火焰龙", "持有数量：3")))
        tap(select.findViewById(R.id.ivAdd))
        tap(select.findViewById(R.id.ivAdd))
        // Three taps against a need of 2 check that the count stops at 2 although 3 are held.
        tap(select.findViewById(R.id.ivAdd))
        assertEquals("2", select.findViewById<EditText>(R.id.tvEditSum).text.toString())
        tap(select.findViewById(R.id.tvBtn))
        assertTrue(select.isFinishing)
        // Delivers the select screen's result code and intent to detail, matched by the captured
        // intent.
        shadowOf(detail).receiveResult(choose.intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        settle()
        assertTrue(texts(detail).contains("2/2"))

        tap(detail.findViewById(R.id.llBtn))
        settle()
        val sent = backend.last("api/merge/create")!!.params
        assertEquals("11", sent["id"])
        // The chosen card ids are sent comma-joined in the order listed.
        assertEquals("c1,c2", sent["cids"])
        // Searched from the decor view, so a view added over the screen after create answers is
        // found too.
        assertNotNull(detail.window.decorView.findViewById<View>(R.id.ivConfirm))
    }
}
