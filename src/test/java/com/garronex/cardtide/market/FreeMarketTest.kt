/*
 * Drives the free-market screens end to end under Robolectric. Each test queues JSON replies with
 * answer, builds an activity from an Intent and calls settle so startup requests are answered. It
 * then taps views and checks what is shown and what members the last request to a path carried.
 * Navigation is read from the shadow's nextStartedActivity, and that captured Intent is fed back
 * into Robolectric.buildActivity, so the next screen starts with the extras the app set. Screens
 * reached through the home entry need login first; a guest tap opens LoginActivity instead.
 */
package com.garronex.cardtide.market

import com.garronex.cardtide.ui.tap
import android.content.Intent
import android.view.View
import com.garronex.cardtide.R
import com.garronex.cardtide.testing.AppTest
import com.garronex.cardtide.ui.activity.freemarket.FreeMarketCardListActivity
import com.garronex.cardtide.ui.activity.freemarket.FreeMarketCardPackageClassifyActivity
import com.garronex.cardtide.ui.activity.freemarket.FreeMarketHomeActivity
import com.garronex.cardtide.ui.activity.home.CardTideHomeActivity
import com.garronex.cardtide.ui.activity.login.LoginActivity
import com.garronex.cardtide.ui.activity.market.MarketListActivity
import com.garronex.cardtide.ui.activity.market.MarketListFreeActivity
import com.garronex.cardtide.ui.activity.market.MarketTradeRecordListActivity
import com.garronex.cardtide.ui.activity.merchant.MerchantResaleActivity
import com.garronex.cardtide.ui.activity.trade.CardDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The free market (YC series): home, classes and levels, card page, deal records; and a seller's shop. */
@RunWith(RobolectricTestRunner::class)
class FreeMarketTest : AppTest() {

    /**
     * Wraps the given JSON items into a single page of a paged reply, with current_page and
     * last_page both 1 and total equal to the item count: page(card) gives total 1, page() an
     * empty data array with total 0.
     */
    private fun page(vararg items: String) = """{"data":[${items.joinToString(",")}],"current_page":1,"last_page":1,"per_page":12,"total":${items.size}}"""
    /**
     * One market row whose title and card_code are the texts the tests look for in lists and the
     * code expected in the mCardCode extra of the page it opens.
     */
    private val card = """{"card_code":"Y01","title":"游卡","display":"","price":"3.30","trade_total":"4","quality_title":"R",
        "is_want":0,"up_or_down_percent":"2","up_or_down_symbol":"-"}"""


    /**
     * Opens the home screen, settles its startup work and taps the free-market entry, returning
     * the home activity so the caller can read which activity that tap started.
     */
    private fun homeTap(): CardTideHomeActivity {
        val home = Robolectric.buildActivity(CardTideHomeActivity::class.java, Intent()).setup().get()
        settle()
        tap(home.findViewById<View>(R.id.llFreeMarket))
        return home
    }

    // job D16
    @Test
    fun freeMarketHomeLoadsSeriesPackagesAndCardsAndOpensACard() {
        // Logging in comes before the tap, since a guest tap on the entry starts LoginActivity
        // (see the guest test below).
        login()
        // Answers are queued before any screen is built, because the first requests go out during
        // setup and settle.
        answer("api/base_config/series_yc", """[{"id":"7","title":"星辰"}]""")
        answer("api/consignment/draw_market/index_v2", page(card))
        val home = homeTap()
        val open = shadowOf(home).nextStartedActivity
        assertEquals(FreeMarketHomeActivity::class.java.name, open.component!!.className)
        // Building from the captured Intent starts the free-market home with whatever extras the
        // app put on it.
        val a = Robolectric.buildActivity(FreeMarketHomeActivity::class.java, open).setup().get()
        settle()
        // With no package chosen the load sends series_ids "0,0,0"; after the package with id 7 is
        // tapped the next load sends "0,7,0", so the chosen package fills the middle slot.
        assertEquals("0,0,0", backend.sent("api/consignment/draw_market/index_v2")["series_ids"])
        assertTrue(shown(a).containsAll(listOf("游卡", "Y01")))

        // row scrolls the package list until a row showing the title is laid out and returns that
        // row's rootItem for tapping.
        val packages = a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvCardPackage)
        tap(row(packages, "星辰"))
        settle()
        assertEquals("0,7,0", backend.sent("api/consignment/draw_market/index_v2")["series_ids"])

        // sent reads only the latest request to the path, so each assertion checks the reload
        // caused by the tap just before it; the price sort header gives sort_slot "4".
        tap(a.findViewById<View>(R.id.tvMarketSortPrice))
        settle()
        assertEquals("4", backend.sent("api/consignment/draw_market/index_v2")["sort_slot"])

        val et = a.findViewById<android.widget.EditText>(R.id.etSearch)
        et.setText("游")
        // Plays the keyboard's search key, which makes the screen reload with the typed text as
        // keyword.
        et.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        settle()
        assertEquals("游", backend.sent("api/consignment/draw_market/index_v2")["keyword"])

        // A product row on this screen opens MarketListFreeActivity, not MarketListActivity,
        // passing the row's card_code as mCardCode.
        tap(row(a.findViewById(R.id.rvMarketProduct), "游卡"))
        val product = shadowOf(a).nextStartedActivity
        assertEquals(MarketListFreeActivity::class.java.name, product.component!!.className)
        assertEquals("Y01", product.getStringExtra("mCardCode"))
    }

    // job D16, refused: a guest is sent to login
    @Test
    fun guestIsSentToLoginFromTheFreeMarketEntry() {
        // No login and no answers: the test checks only that the entry tap starts LoginActivity.
        val home = homeTap()
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    // job D17
    @Test
    fun classifyPicksAPackageThenTheListFiltersByLevel() {
        // No login is needed here, since the classify page and the card list open straight from
        // Intents rather than through the home entry.
        answer("api/base_config/series", """[{"id":"5","title":"第一弹"}]""")
        answer("api/consignment/draw_market/index_v2", page(card))
        val c = Robolectric.buildActivity(FreeMarketCardPackageClassifyActivity::class.java, Intent()).setup().get()
        settle()
        assertTrue(shown(c).contains("卡包分类"))
        tap(row(c.findViewById(R.id.rvCardSubType), "第一弹"))
        val open = shadowOf(c).nextStartedActivity
        assertEquals(FreeMarketCardListActivity::class.java.name, open.component!!.className)
        // Picking the package with id 5 passes seriesIds "5,5,5", so here the id fills all three
        // slots, unlike the home screen, which filled only the middle one.
        assertEquals("5,5,5", open.getStringExtra("seriesIds"))

        val l = Robolectric.buildActivity(FreeMarketCardListActivity::class.java, open).setup().get()
        settle()
        // On open the card list asks the series config for the children of package 5 at level 4.
        assertEquals("5", backend.sent("api/base_config/series")["pid"])
        assertEquals("4", backend.sent("api/base_config/series")["level"])
        assertTrue(shown(l).containsAll(listOf("游卡", "全部")))
        // The level icon opens a picker whose entries show a title and a count on two lines, so
        // tapText must match the whole text "第一弹\n0种".
        tap(l.findViewById<View>(R.id.ivLeveLIcon))
        settle()
        tapText(l, "第一弹\n0种")
        settle()
        // btnOk is looked up from the window's decor view, because the picker is drawn into the
        // activity window rather than its content view.
        tap(l.window.decorView.findViewById<View>(R.id.btnOk))
        settle()
        // Confirming the picked level appends its id 5 as a fourth slot, giving "5,5,5,5".
        assertEquals("5,5,5,5", backend.sent("api/consignment/draw_market/index_v2")["series_ids"])
        tap(row(l.findViewById(R.id.rvMarketProduct), "游卡"))
        assertEquals(MarketListFreeActivity::class.java.name, shadowOf(l).nextStartedActivity.component!!.className)
    }

    // jobs D18, D19
    @Test
    fun freeCardPageShowsRecentDealsAndAllDealRecords() {
        // The card reply carries limited_card_code, which the page shows on a line starting with
        // "限编".
        answer("api/machine/cardDetailNew", """{"title":"游卡","code":"Y01","display":"","quality_title":"R","card_total":9,"store_total":1,
            "nickname":"发行社","avatar":"","series_title":"星辰","active_class":1,"is_want":0,"limited_card_code":"L1"}""")
        answer("api/market_order/trade_list", page("""{"updatetime":1700000000,"price":"3.10"}"""))
        val a = Robolectric.buildActivity(MarketListFreeActivity::class.java, Intent().putExtra("mCardCode", "Y01")).setup().get()
        settle()
        // The card page asks trade_list for only 3 records; the full deal list is on the records
        // page that ivMore opens.
        assertEquals("3", backend.sent("api/market_order/trade_list")["per_page"])
        // The deal price "3.10" is shown with a "¥" prefix.
        assertTrue(shown(a).containsAll(listOf("游卡", "发行社", "¥3.10")))
        assertTrue(shown(a).any { it.startsWith("限编") })

        tap(a.findViewById<View>(R.id.ivMore))
        val open = shadowOf(a).nextStartedActivity
        assertEquals(MarketTradeRecordListActivity::class.java.name, open.component!!.className)
        val r = Robolectric.buildActivity(MarketTradeRecordListActivity::class.java, open).setup().get()
        settle()
        // The records page is filled from the same trade_list answer queued earlier, since no new
        // answer is queued before it is built.
        assertTrue(shown(r).containsAll(listOf("成交记录", "游卡", "¥3.10")))
    }

    // job D20
    @Test
    fun sellersShopFromAListingShowsItsCardsAndOpensOne() {
        // The card reply carries a shop object with id S1, which is what the shop link opens.
        answer("api/machine/cardDetailNew", """{"title":"龙卡","code":"C001","display":"","quality_title":"SSR","card_total":5,"store_total":1,
            "nickname":"","avatar":"","series_title":"","active_class":1,"is_want":0,"shop":{"title":"小店","avatar":"","id":"S1"}}""")
        // The detail page is opened with shopId, productItemId and price extras, as a listing
        // passes them.
        val d = Robolectric.buildActivity(CardDetailActivity::class.java, Intent().putExtra("cardCode", "C001")
            .putExtra("shopId", "S1").putExtra("productItemId", "I9").putExtra("price", "9.90")).setup().get()
        settle()
        tap(d.findViewById<View>(R.id.tvShop))
        val open = shadowOf(d).nextStartedActivity
        assertEquals(MerchantResaleActivity::class.java.name, open.component!!.className)

        // The shop answers are queued after the card page only because they are needed just before
        // MerchantResaleActivity is built.
        answer("api/shop/info", """{"title":"小店","avatar":"","show_sale":1}""")
        answer("api/shop/onSale", page("""{"code":"C001","display":"","price":"9.90","quality_title":"SSR","title":"龙卡"}"""))
        val s = Robolectric.buildActivity(MerchantResaleActivity::class.java, open).setup().get()
        settle()
        // Both shop requests carry shop_id taken from the Intent the shop link started.
        assertEquals("S1", backend.sent("api/shop/info")["shop_id"])
        assertEquals("S1", backend.sent("api/shop/onSale")["shop_id"])
        assertTrue(shown(s).containsAll(listOf("小店", "龙卡", "¥9.90")))
        // From the default tab a card row opens MarketListActivity; the next test shows that the
        // free-market tab opens MarketListFreeActivity instead.
        tap(row(s.findViewById(R.id.rvMerchant), "龙卡"))
        val card = shadowOf(s).nextStartedActivity
        assertEquals(MarketListActivity::class.java.name, card.component!!.className)
        assertEquals("C001", card.getStringExtra("mCardCode"))
    }

    // job D20: on the shop's free-market tab a card opens the free-market list
    @Test
    fun shopsFreeMarketTabOpensTheFreeMarketList() {
        answer("api/shop/info", """{"title":"小店","avatar":"","show_sale":1}""")
        answer("api/shop/onSale", page("""{"code":"C001","display":"","price":"9.90","quality_title":"SSR","title":"龙卡"}"""))
        // The shop is opened directly with only a shopId extra, so no card page is involved.
        val s = Robolectric.buildActivity(MerchantResaleActivity::class.java, Intent().putExtra("shopId", "S1")).setup().get()
        settle()
        // The tab is switched by its label text, and settle lets the list reload before the row is
        // searched.
        tapText(s, "免费市场"); settle()
        tap(row(s.findViewById(R.id.rvMerchant), "龙卡"))
        val card = shadowOf(s).nextStartedActivity
        assertEquals(MarketListFreeActivity::class.java.name, card.component!!.className)
        assertEquals("C001", card.getStringExtra("mCardCode"))
    }
}
