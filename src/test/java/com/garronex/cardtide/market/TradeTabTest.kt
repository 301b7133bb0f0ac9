/*
 * Exercises the home screen's trade tab and the screens it leads to. Each test queues JSON
 * answers, builds and settles an activity, taps, and then checks the shown texts, the last request
 * each path received and the next started activity. The market test checks how each filter control
 * maps to a request member: sort_slot with sort_type, time_slot and series_ids. The search test
 * checks keyword, and the star-rank test checks type and user_id. Cart and star rank are gated, so
 * a guest tap on either starts LoginActivity.
 */
package com.garronex.cardtide.market

import com.garronex.cardtide.ui.tap
import android.content.Intent
import android.view.View
import com.garronex.cardtide.R
import com.garronex.cardtide.testing.AppTest
import com.garronex.cardtide.ui.activity.home.CardTideHomeActivity
import com.garronex.cardtide.ui.activity.login.LoginActivity
import com.garronex.cardtide.ui.activity.market.MarketListActivity
import com.garronex.cardtide.ui.activity.trade.CardStarRankActivity
import com.garronex.cardtide.ui.activity.trade.CardTradeSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The trade tab (tab 2 of home): market filters, search, star rank. */
@RunWith(RobolectricTestRunner::class)
class TradeTabTest : AppTest() {

    /**
     * One trade-market row; the list shows price "12.5" as "¥12.5" and trade_total "3" as "成交：3".
     */
    private val card = """{"card_code":"C001","title":"龙卡","display":"","price":"12.5","trade_total":"3",
        "quality_title":"SSR","is_want":0,"up_or_down_percent":"5","up_or_down_symbol":"+"}"""

    /**
     * One page of results with last_page 1 and total equal to the number of items.
     */
    private fun page(vararg items: String) = """{"data":[${items.joinToString(",")}],"current_page":1,"last_page":1,"per_page":12,"total":${items.size}}"""

    /**
     * Settles twice: once for the home screen's startup and once after the centre icon, so the
     * tab's first market request has been answered before the caller reads the list.
     */
    private fun tradeTab(): CardTideHomeActivity {
        val home = Robolectric.buildActivity(CardTideHomeActivity::class.java, Intent()).setup().get()
        settle()
        tap(home.findViewById<View>(R.id.llCenterIcon))
        settle()
        return home
    }

    // job D1
    @Test
    fun tradeTabListsCardsAndFiltersBySortPeriodAndSeries() {
        answer("api/base_config/series", """[{"id":"7","title":"星辰"}]""")
        answer("api/consignment/draw_market/index_v2", page(card))
        val home = tradeTab()
        assertTrue(shown(home).containsAll(listOf("龙卡", "C001", "¥12.5", "成交：3")))

        // The rise sort sends sort_slot "2" together with sort_type "desc".
        tap(home.findViewById<View>(R.id.tvTradeMarketSortRise))
        settle()
        assertEquals("2", backend.sent("api/consignment/draw_market/index_v2")["sort_slot"])
        assertEquals("desc", backend.sent("api/consignment/draw_market/index_v2")["sort_type"])

        // tvDeckName opens a period popup drawn into the window, so llWeek is found from the decor
        // view; picking it sends time_slot "2".
        tap(home.findViewById<View>(R.id.tvDeckName))
        settle()
        tap(home.window.decorView.findViewById(R.id.llWeek))
        settle()
        assertEquals("2", backend.sent("api/consignment/draw_market/index_v2")["time_slot"])

        // The all-series header opens a filter listing the series answered above; tapping "星辰"
        // sends its id 7 as series_ids.
        tap(home.findViewById<View>(R.id.tvTradeMarketSortAll))
        settle()
        tapText(home, "星辰")
        settle()
        assertEquals("7", backend.sent("api/consignment/draw_market/index_v2")["series_ids"])

        // Tapping the row opens MarketListActivity with the row's card_code as mCardCode.
        tap(row(home.findViewById(R.id.rvTrade), "龙卡"))
        val next = shadowOf(home).nextStartedActivity
        assertEquals(MarketListActivity::class.java.name, next.component!!.className)
        assertEquals("C001", next.getStringExtra("mCardCode"))
    }

    // job D2
    @Test
    fun searchSendsTheKeywordAndOpensTheCard() {
        answer("api/consignment/draw_market/index_v2", page(card))
        // The search page is opened on its own with marketType 1, not from the tab.
        val search = Robolectric.buildActivity(CardTradeSearchActivity::class.java, Intent().putExtra("marketType", 1)).setup().get()
        val et = search.findViewById<android.widget.EditText>(R.id.etSearch)
        et.setText("龙")
        et.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        settle()
        assertEquals("龙", backend.sent("api/consignment/draw_market/index_v2")["keyword"])
        // The assert and the tap come after settleUntil, so the answered row is in the list before
        // it is read.
        settleUntil { shown(search).contains("龙卡") }
        assertTrue(shown(search).contains("龙卡"))
        tapText(search, "龙卡")
        assertEquals("C001", shadowOf(search).nextStartedActivity.getStringExtra("mCardCode"))
    }

    // job D15
    @Test
    fun starRankShowsTopUsersAndAUsersBuys() {
        login()
        // Builds one rank entry whose amount is 100 - id, so users 1 to 4 get 99 down to 96; user
        // 9 is sent separately as user_result and is shown too.
        fun user(id: Int) = """{"amount":"${100 - id}","user_id":"$id","sort":$id,"avatar":"","nickname":"玩家$id","rank":$id}"""
        answer("api/card_rank/index", """{"data":{"result":[${(1..4).joinToString(",") { user(it) }}],"user_result":${user(9)}},
            "current_page":1,"last_page":1,"per_page":100,"total":4}""")
        answer("api/card_rank/user_buys", """[{"price":"8","amount":"12.00","num":2,"createtime":1700000000,
            "card":{"image":"","title":"凤卡","code":"F01","limitedNumber":0,"seriesTitle":"","qualityTitle":"","isWant":0,"activeClass":0}}]""")
        val home = tradeTab()
        tap(home.findViewById<View>(R.id.llTradeRank))
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(CardStarRankActivity::class.java.name, intent.component!!.className)
        val rank = Robolectric.buildActivity(CardStarRankActivity::class.java, intent).setup().get()
        settle()
        assertTrue(shown(rank).containsAll(listOf("玩家1", "玩家2", "玩家3", "玩家4", "玩家9")))
        // On open the rank page asks for type "1".
        assertEquals("1", backend.sent("api/card_rank/index")["type"])

        // ivCard1 is the first-place entry; tapping it loads that user's buys with user_id "1".
        tap(rank.findViewById<View>(R.id.ivCard1))
        settle()
        assertEquals("1", backend.sent("api/card_rank/user_buys")["user_id"])
        assertTrue(shown(rank).contains("凤卡"))
        // Tapping the bought card opens its page with code F01 as mCardCode.
        tapText(rank, "凤卡")
        settle()
        val card = shadowOf(rank).nextStartedActivity
        assertEquals("F01", card.getStringExtra("mCardCode"))
    }

    // the login gate of the trade tab: cart and star rank send a guest to LoginActivity
    @Test
    fun guestIsSentToLoginFromCartAndStarRank() {
        // One home activity serves both taps; nextStartedActivity removes the Intent it returns,
        // so the second check sees only the Intent from the second tap.
        val home = tradeTab()
        for (id in listOf(R.id.ivTradeShoppingCart, R.id.llTradeRank)) {
            settle()
            tap(home.findViewById<View>(id))
            assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
    }
}
