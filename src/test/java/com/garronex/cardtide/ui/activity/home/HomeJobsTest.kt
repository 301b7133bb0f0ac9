/*
 * Tests the home activity and its home tab. It covers the base config stored on start, the double
 * back press, push registration, banner links and the notice ticker. It also covers the team list
 * filters, the collecting rank, and the sale calendar with limited subscriptions. home builds the
 * activity and settles, homeTab reaches the first tab's fragment by its tag f0, click taps and
 * settles, and opened reads the next activity the home started. Tests that depend on login run
 * first logged out, check that the login screen opens, then log in and repeat the tap.
 */
package com.garronex.cardtide.ui.activity.home

import android.content.Intent
import com.garronex.cardtide.ui.tap
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garronex.cardtide.R
import com.garronex.cardtide.app.api.NetUrl
import com.garronex.cardtide.app.service.MyIntentService
import com.garronex.cardtide.app.util.AppDataStore
import com.garronex.cardtide.testing.AppTest
import com.garronex.cardtide.ui.activity.invite.InviteH5Activity
import com.garronex.cardtide.ui.activity.login.LoginActivity
import com.garronex.cardtide.ui.activity.notice.CardNoticeActivity
import com.garronex.cardtide.ui.activity.salecalender.CardSaleCalenderActivity
import com.garronex.cardtide.ui.activity.team.TeamDetailActivity
import com.garronex.cardtide.ui.activity.web.CommonWebActivity
import com.garronex.cardtide.web.webViewIn
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest : AppTest() {

    /**
     * Builds the activity through its full start-up, then settles so start-up requests have been
     * answered before the test looks.
     */
    private fun home(): FragmentActivity =
        Robolectric.buildActivity(CardTideHomeActivity::class.java).setup().get().also { settle() }

    /** The home tab's view (the five tabs share some ids). */
    private fun homeTab(home: FragmentActivity): View = home.supportFragmentManager.findFragmentByTag("f0")!!.requireView()

    /**
     * Settling after each tap lets the request or navigation it triggers complete.
     */
    private fun click(root: View, id: Int) { tap(root.findViewById<View>(id)); settle() }

    /**
     * nextStartedActivity removes the intent it returns, so each call sees the next start, and
     * null means nothing more was started.
     */
    private fun opened(home: FragmentActivity) = shadowOf(home).nextStartedActivity

    // job A4
    @Test
    fun homeStartKeepsTheBaseConfig() {
        // The nested config sections are read back as flat keys from AppDataStore.
        // buy_ranking_list comes back under the key buyRankingList.
        answer("api/base_config/information", """{"notice":{"purchase_notes":"PN","shipping_notes":"SN"},
            "order":{"deposit_dispatch_fee":"12.00","deposit_dispatch_discount":"0.8"},
            "reserve":{"entrance":"1","buy_ranking_list":"0"},"open_blockchain":{"open_blockchain":"1"}}""")
        home()
        assertEquals("PN", AppDataStore.getData("purchase_notes", ""))
        assertEquals("SN", AppDataStore.getData("shipping_notes", ""))
        assertEquals("12.00", AppDataStore.getData("deposit_dispatch_fee", ""))
        assertEquals("0", AppDataStore.getData("buyRankingList", ""))
    }

    // job A6
    @Test
    fun backTwiceGoesToTheLauncher() {
        val home = home()
        // The first back press only shows a toast and starts nothing. A second press with no time
        // advanced in between starts the launcher's home intent.
        home.onBackPressed()
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertEquals(null, opened(home))
        home.onBackPressed()
        assertTrue(opened(home).hasCategory(Intent.CATEGORY_HOME))
    }

    // job A7
    @Test
    fun homeStartRegistersForPush() {
        home()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // the push stand-in hands the client id to the app's GTIntentService
        val push = generateSequence { app.nextStartedService }.firstOrNull { it.component?.className == MyIntentService::class.java.name }
        assertTrue(push!!.getStringExtra("clientId").orEmpty().isNotEmpty())
    }

    // job A8
    @Test
    fun bannerLinkOpensWithTheToken() {
        // The banner links are built on the app's H5 base, the case in which a token is added.
        val h5 = NetUrl.h5_URL
        answer("api/homepage/banner", """{"home_page_banner":[{"display":"b.png","id":3,"link":"${h5}a",
            "position":1,"title":"B","type":2}],"home_page_cardBag":[]}""")
        // Taps whichever banner page is current and returns the intent that tap started.
        // ViewPager2 keeps its pages in a RecyclerView as its first child, so the holder at
        // currentItem is the visible page. The height check requires at least 160 dp.
        val tapBanner = { home: FragmentActivity ->
            val pager = homeTab(home).findViewById<Banner<*, *>>(R.id.homeBanner).viewPager2
            assertTrue(pager.height >= 160 * home.resources.displayMetrics.density)
            val list = pager.getChildAt(0) as RecyclerView
            tap(list.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView)
            settle()
            opened(home)
        }
        // not logged in: the login screen
        assertEquals(LoginActivity::class.java.name, tapBanner(home()).component!!.className)
        // Logs in with token tk1, which the opened links are then expected to carry.
        login("tk1")
        val web = tapBanner(home())
        assertEquals(CommonWebActivity::class.java.name, web.component!!.className)
        // This link has no query, so the token is added after a question mark: ${h5}a becomes
        // ${h5}a?token=tk1.
        assertEquals("${h5}a?token=tk1", web.getStringExtra("url"))
        assertEquals("公告", web.getStringExtra("type_key"))
        // type 1: the invite page shows the link, with the token once, after the link's own query
        answer("api/homepage/banner", """{"home_page_banner":[{"display":"b.png","id":4,"link":"${h5}invite?c=9",
            "position":1,"title":"I","type":1}],"home_page_cardBag":[]}""")
        // This link already carries c=9, so the token follows an ampersand, giving
        // invite?c=9&token=tk1.
        val invite = tapBanner(home())
        assertEquals(InviteH5Activity::class.java.name, invite.component!!.className)
        val page = Robolectric.buildActivity(InviteH5Activity::class.java, invite).setup().get()
        // webViewIn finds the WebView in the page's view tree, and its shadow gives the last URL
        // it loaded.
        assertEquals("${h5}invite?c=9&token=tk1", shadowOf(webViewIn(page.window.decorView)).lastLoadedUrl)
        // a page of another site gets no token
        answer("api/homepage/banner", """{"home_page_banner":[{"display":"b.png","id":5,"link":"https://other.example/p",
            "position":1,"title":"O","type":2}],"home_page_cardBag":[]}""")
        // A link outside the H5 base is passed on unchanged.
        assertEquals("https://other.example/p", tapBanner(home()).getStringExtra("url"))
    }

    // job A9
    @Test
    fun noticeTickerOpensTheNotices() {
        answer("api/notice/index", """{"data":[{"id":"5","title":"Ticker news"}],"current_page":1,"last_page":1,"per_page":10,"total":1}""")
        val home = home()
        assertTrue(texts(homeTab(home)).contains("Ticker news"))
        click(homeTab(home), R.id.llNotice)
        assertEquals(CardNoticeActivity::class.java.name, opened(home).component!!.className)
    }

    // job A10
    @Test
    fun teamListFiltersAndOpensATeam() {
        val home = home()
        val tab = homeTab(home)
        assertTrue(texts(tab).contains("余6/共10"))
        click(tab, R.id.tvTeamNotGroups)
        // The not-grouped filter sends is_group 1 and the grouped filter sends 2.
        assertEquals("1", backend.last("api/team/activity/index")!!.query["is_group"])
        // the chosen filter is outlined, so its dark word stays readable
        assertEquals(0, (tab.findViewById<View>(R.id.tvTeamNotGroups).background as GradientDrawable).color!!.defaultColor)
        click(tab, R.id.tvTeamAlreadyGroups)
        val sent = backend.last("api/team/activity/index")!!
        assertEquals("2", sent.query["is_group"])
        // Each team request carries the token under both header names.
        assertTrue(sent.headers.keys.containsAll(listOf("token", "x-token")))
        val list = tab.findViewById<RecyclerView>(R.id.rvTeamCard)
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rootItem))
        // not logged in: the login screen, not the team
        assertEquals(LoginActivity::class.java.name, opened(home).component!!.className)
        login()
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rootItem))
        val team = opened(home)
        assertEquals(TeamDetailActivity::class.java.name, team.component!!.className)
        // The team screen gets the first team's id as a string extra.
        assertEquals("1", team.getStringExtra("id"))
    }

    // job A11
    @Test
    fun collectingRankOpensItsPage() {
        val home = home()
        click(homeTab(home), R.id.llExchangeList)
        val web = opened(home)
        assertEquals(CommonWebActivity::class.java.name, web.component!!.className)
        // The rank page is opened in the common web screen at a URL that ends in
        // pages/collecting/rank.
        assertTrue(web.getStringExtra("url")!!.endsWith("pages/collecting/rank"))
        assertEquals("card_market_rank", web.getStringExtra("type_key"))
    }

    // job A12
    @Test
    fun saleCalendarAndLimitedSubscription() {
        answer("api/homepage/saleCalendar", """{"data":[{"id":7,"title":"New box","cover":"c.png","price":"59.00",
            "issue_quantity":"100","target_id":1,"type":1}],"current_page":1,"last_page":1,"per_page":10,"total":1}""")
        answer("api/reserve/act/index", """[{"begin_time":1700000000,"end_time":4102444800,"id":"9","master_pic":"m.png",
            "price":"88","title":"Limited box"}]""")
        val home = home()
        click(homeTab(home), R.id.llSaleCalender)
        val calendar = opened(home)
        assertEquals(CardSaleCalenderActivity::class.java.name, calendar.component!!.className)
        val screen = Robolectric.buildActivity(CardSaleCalenderActivity::class.java, calendar).setup().get()
        settle()
        assertTrue(texts(screen).contains("New box"))
        val month = backend.last("api/homepage/saleCalendar")!!.query
        // The calendar asks for the current month as a plain number, for example 3 for March, with
        // no leading zero.
        assertEquals(java.time.LocalDate.now().monthValue.toString(), month["month"])

        click(homeTab(home), R.id.llLimitedSubscription)
        val limited = opened(home)
        // The default passed is true, so false can only come from the extra. The limited entry
        // reuses the calendar screen with isShow off.
        assertEquals(false, limited.getBooleanExtra("isShow", true))
        val sub = Robolectric.buildActivity(CardSaleCalenderActivity::class.java, limited).setup().get()
        settle()
        assertTrue(texts(sub).containsAll(listOf("Limited box", "抢购中")))
        // not logged in: an item sends to the login screen
        val list = sub.findViewById<RecyclerView>(R.id.rvSubscribeFor)
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rootItem))
        // No login happened in this test, so tapping an item starts the login screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(sub).nextStartedActivity.component!!.className)
    }
}
