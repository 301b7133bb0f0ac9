/*
 * Drives the card market page and the screens it opens under Robolectric, against a backend whose
 * replies each test sets with answer before building an activity. marketPage answers the card
 * detail and listing calls and starts MarketListActivity for code C001, so every test sees the
 * same card and one listing. settle follows each build, tap or tab switch before anything is read.
 * Tests check shown texts, the parameters that reached a path through backend.sent and
 * backend.last, and the next started activity. A test then often builds that activity from the
 * same Intent to follow the flow.
 */
package com.garronex.cardtide.market

import com.garronex.cardtide.ui.tap
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.angcyo.tablayout.DslTabLayout
import com.garronex.cardtide.R
import com.garronex.cardtide.testing.AppTest
import com.garronex.cardtide.ui.activity.entrust.EntrustActivity
import com.garronex.cardtide.ui.activity.entrust.EntrustMineActivity
import com.garronex.cardtide.ui.activity.entrust.EntrustedOrderDetailActivity
import com.garronex.cardtide.ui.activity.market.MarketHolderActivity
import com.garronex.cardtide.ui.activity.market.MarketListActivity
import com.garronex.cardtide.ui.activity.order.CardMarketDetailBuyOrderActivity
import com.garronex.cardtide.ui.activity.trade.CardDetailActivity
import com.garronex.cardtide.ui.activity.trade.CardTradeRecordActivity
import com.garronex.cardtide.ui.activity.web.CommonWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A card's market page (MarketListActivity) with its buy-now, ask and auction tabs and its notices. */
@RunWith(RobolectricTestRunner::class)
class CardMarketTest : AppTest() {

    /**
     * Wraps the given JSON items as one complete page of results, with total equal to the item
     * count. page() with no items gives an empty list with total 0, which is how a test answers
     * that there is nothing there.
     */
    private fun page(vararg items: String) = """{"data":[${items.joinToString(",")}],"current_page":1,"last_page":1,"per_page":10,"total":${items.size}}"""

    /**
     * Card detail for C001. Its title, series and issuer nickname are the texts the page tests
     * look for, and the shop block is what the detail screen is expected to show.
     */
    private val detail = """{"title":"龙卡","code":"C001","display":"","quality_title":"SSR","card_total":50,"store_total":4,
        "nickname":"发行人","avatar":"","series_title":"星辰","active_class":1,"is_want":1,"cart_id":"0","limited_card_code":"",
        "sell_time":1700000000,"shop":{"title":"小店","avatar":"","id":"S1"}}"""
    /**
     * The only listing on the market page. store 2 is what the stock line shows, and
     * product_item_id I9 and price 9.90 are what the cart and detail screens are expected to carry
     * forward.
     */
    private val listing = """{"price":"9.90","card_code":"C001","title":"龙卡","display":"","store":2,"active_class":1,
        "limited_card_code":"0","shop_id":"S1","product_item_id":"I9","num":1}"""

    /**
     * Both answers are set before setup, since the page requests them while it is created; settle
     * then lets those replies reach the views.
     */
    private fun marketPage(): MarketListActivity {
        answer("api/machine/cardDetailNew", detail)
        answer("api/consignment/draw_market/detail", page(listing))
        val a = Robolectric.buildActivity(MarketListActivity::class.java, Intent().putExtra("mCardCode", "C001")).setup().get()
        settle()
        return a
    }

    /**
     * Selects the tab at index on the dslTab found under host, flagged as a user selection, then
     * settles so that tab's own load finishes. Which tab row is switched depends on host, since
     * more than one row on the page uses this id.
     */
    private fun tab(a: FragmentActivity, host: View, index: Int) {
        host.findViewById<DslTabLayout>(R.id.dslTab).setCurrentItem(index, fromUser = true)
        settle()
    }

    // job D3
    @Test
    fun marketPageShowsTheCardItsHoldersAndOpensAllHolders() {
        // The holders reply is set before marketPage, so it is already in place when the page
        // loads its holder section. One holder makes the count read 1.
        answer("api/market_order/hold_list", page("""{"card_code":"C001","limited_number":0,"updatetime":1700000000,
            "owner":{"avatar":"","nickname":"持有人甲"}}"""))
        val a = marketPage()
        // sent gives the parameters of the request made to a path. These two lines show that both
        // the detail load and the view count carried the card code from the Intent extra.
        assertEquals("C001", backend.sent("api/machine/cardDetailNew")["card_code"])
        assertEquals("C001", backend.sent("api/card_rank/add_view")["card_code"])
        assertTrue(shown(a).containsAll(listOf("龙卡", "星辰", "发行人", "持有人甲", "编号 C001", "持有者（1）单")))

        // ivMore only starts an activity. The test reads that Intent from the shadow and builds
        // MarketHolderActivity from it, to check the holder list loads there too.
        tap(a.findViewById<View>(R.id.ivMore))
        val more = shadowOf(a).nextStartedActivity
        assertEquals(MarketHolderActivity::class.java.name, more.component!!.className)
        val holders = Robolectric.buildActivity(MarketHolderActivity::class.java, more).setup().get()
        settle()
        assertTrue(shown(holders).containsAll(listOf("持有者", "持有人甲")))
    }

    // job D4
    @Test
    fun buyNowWithTheDefaultAddressOpensTheOrderToPay() {
        // A single address flagged as default, so buy-now is expected to order straight away with
        // its id A5 instead of asking.
        answer("api/account/address_list", page("""{"id":"A5","name":"张三","mobile":"13800000000","address":"一路1号","isDefault":1}"""))
        answer("api/market_order/fast_buy", """{"id":"O77"}""")
        val a = marketPage()
        assertTrue(shown(a).contains("库存：2"))
        tap(a.findViewById<View>(R.id.tvBuyShop))
        settle()
        // The timestamp parameter differs per request, so it is dropped. The rest must be exactly
        // the card code and the address id.
        assertEquals(mapOf("card_code" to "C001", "address_id" to "A5"), backend.sent("api/market_order/fast_buy").filterKeys { it != "timestamp" })
        val order = shadowOf(a).nextStartedActivity
        assertEquals(CardMarketDetailBuyOrderActivity::class.java.name, order.component!!.className)
        assertEquals("O77", order.getStringExtra("id"))
    }

    // job D4, refused: no address → asks to add one, buys nothing
    @Test
    fun buyNowWithoutAnAddressAsksToAddOne() {
        // An empty page means the user has no address. The prompt and the null from last show the
        // prompt appears and the buy call is never sent.
        answer("api/account/address_list", page())
        val a = marketPage()
        tap(a.findViewById<View>(R.id.tvBuyShop))
        settle()
        assertTrue(shown(a).contains("当前没有收货地址是否去添加?"))
        assertEquals(null, backend.last("api/market_order/fast_buy"))
    }

    // job D5
    @Test
    fun addingAListingToTheCartSendsItAndCountsTheCart() {
        // Cart stat total 3 is what the badge and the item count are expected to show after the
        // add.
        answer("api/consignment/shopping_cart/stat", """{"total":3,"amount":"29.70"}""")
        val a = marketPage()
        tap(a.findViewById<View>(R.id.ivMarketBuyNowBuyMore))
        settle()
        // sale_data is checked as text, so only item_id=I9 and card_price=9.90 need to appear in
        // its string form, in any order.
        val sale = backend.last("api/consignment/shopping_cart/add")!!.params["sale_data"].toString()
        assertTrue(sale, sale.contains("item_id=I9") && sale.contains("card_price=9.90"))
        assertTrue(shown(a).containsAll(listOf("3", "共3件")))
    }

    // jobs D6, D7
    @Test
    fun listingDetailShowsRecentTradesAndOpensAllTrades() {
        val a = marketPage()
        // Walks up from the price view through its parents to the listing's rootItem, then taps
        // that row. first throws if no ancestor has that id.
        a.findViewById<View>(R.id.tvMarketBuyNowPrice).let { v -> tap(generateSequence(v) { it.parent as? View }.first { it.id == R.id.rootItem }) }
        val open = shadowOf(a).nextStartedActivity
        assertEquals(CardDetailActivity::class.java.name, open.component!!.className)
        // Trades are answered only now, because CardDetailActivity requests them while it is
        // created from the captured Intent.
        answer("api/market_order/card_tracks", page("""{"avatar":"","createtime":1700000000,"memo":"买入","nickname":"买家乙"}"""))
        val d = Robolectric.buildActivity(CardDetailActivity::class.java, open).setup().get()
        settle()
        // The detail screen loads the card by item id I9, taken from the tapped listing.
        assertEquals("I9", backend.sent("api/machine/cardDetailNew")["item_id"])
        assertTrue(shown(d).containsAll(listOf("龙卡", "C001", "小店", "买家乙", "买入")))

        tap(d.findViewById<View>(R.id.tvGoodsSaleRecordMore))
        val all = shadowOf(d).nextStartedActivity
        assertEquals(CardTradeRecordActivity::class.java.name, all.component!!.className)
        val r = Robolectric.buildActivity(CardTradeRecordActivity::class.java, all).setup().get()
        settle()
        // The full trade record is requested by product_item_id I9, the same listing passed on
        // from the detail screen.
        assertEquals("I9", backend.sent("api/market_order/card_tracks")["product_item_id"])
        assertTrue(shown(r).contains("买家乙"))
    }

    // jobs D9, D13: the ask book, then the auction tab, which is always empty
    @Test
    fun askTabShowsTheBuyOrdersAndAuctionTabIsEmpty() {
        // One buy order with buynum 1 of num 3 shows as progress 1/3, with amount 8.00 and
        // totalamount 24.00 as its two prices.
        answer("api/market_order/want_list", page("""{"id":"W1","amount":"8.00","totalamount":"24.00","buynum":1,"num":3,
            "createtime":1700000000,"isme":0}"""))
        val a = marketPage()
        // The market list is a fragment, so its tab row is reached through that fragment's view.
        // first throws NoSuchElementException if no attached fragment has that simple name.
        val market = a.supportFragmentManager.fragments.first { it.javaClass.simpleName == "MarketListFragment" }
        tab(a, market.requireView(), 1)
        assertEquals("C001", backend.sent("api/market_order/want_list")["card_code"])
        assertTrue(shown(a).containsAll(listOf("求购进度：1/3", "¥8.00", "¥24.00")))
        // On the ask tab the button for placing a buy order is visible.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.tvEntrust).visibility)

        // Index 2 is the auction tab, and there the whole bottom bar is gone.
        tab(a, market.requireView(), 2)
        assertEquals(View.GONE, a.findViewById<View>(R.id.flBottom).visibility)
    }

    // job D8
    @Test
    fun relatedNoticesOfTheCardOpenInTheWebPage() {
        answer("api/notice/index", page("""{"id":"N3","title":"龙卡上新","createtime":1700000000}"""))
        val a = marketPage()
        // This search starts from the content root, not from the market fragment's view. The test
        // relies on the dslTab found first there being the page-level row, whose second tab lists
        // notices for this card.
        tab(a, a.findViewById(android.R.id.content), 1)
        assertEquals("C001", backend.sent("api/notice/index")["card_code"])
        // Tapping the notice title opens the web page, and the notice id N3 must reach its url as
        // id=N3.
        tapText(a, "龙卡上新")
        val web = shadowOf(a).nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("url")!!.contains("id=N3"))
    }

    /**
     * Opens the market page and switches its market fragment to the ask tab, the starting point
     * for the want-to-buy tests.
     */
    private fun askTab(): MarketListActivity {
        val a = marketPage()
        val market = a.supportFragmentManager.fragments.first { it.javaClass.simpleName == "MarketListFragment" }
        tab(a, market.requireView(), 1)
        return a
    }

    // job D12
    @Test
    fun placingAWantToBuyOrderSendsPriceAndCountThenOpensItsOrder() {
        // Prices for the order form: lowest sale 9.90, latest trade 8.80 and highest bid 7.50,
        // each shown under its own label.
        answer("api/market_order/want_order_price", """{"card_max_price":"7.50","card_current_price":"9.90","card_new_price":"8.80"}""")
        answer("api/market_order/wantBuy", """{"order_id":"E42"}""")
        val a = askTab()
        tap(a.findViewById<View>(R.id.tvEntrust))
        val open = shadowOf(a).nextStartedActivity
        assertEquals(EntrustActivity::class.java.name, open.component!!.className)
        val e = Robolectric.buildActivity(EntrustActivity::class.java, open).setup().get()
        settle()
        assertEquals("C001", backend.sent("api/market_order/want_order_price")["card_code"])
        assertTrue(shown(e).containsAll(listOf("龙卡", "¥9.90\n最低售价", "¥8.80\n最新成交价", "¥7.50\n最高求购价")))

        // One-key input fills the price from the latest trade, 8.80. One add tap raises the count
        // from 1 to 2, so the total is 8.8 × 2 = 17.6. The agreement box is set through its
        // checked state, not by a tap.
        tap(e.findViewById<View>(R.id.tvOneKeyInput))
        tap(e.findViewById<View>(R.id.ivCardEntrustAdd))
        e.findViewById<android.widget.CheckBox>(R.id.cbAgreeNotice).isChecked = true
        assertTrue(shown(e).containsAll(listOf("共2件", "¥17.6")))
        tap(e.findViewById<View>(R.id.btnEntrust))
        settle()
        // The price goes out as 8.8, the filled value without its trailing zero, and num goes out
        // as 2.
        assertEquals(mapOf("card_code" to "C001", "price" to "8.8", "num" to "2"),
            backend.sent("api/market_order/wantBuy").filterKeys { it != "timestamp" })
        val order = shadowOf(e).nextStartedActivity
        assertEquals(EntrustedOrderDetailActivity::class.java.name, order.component!!.className)
        assertEquals("E42", order.getStringExtra("order_id"))
    }

    // job D12, refused: no price, then no agreement
    @Test
    fun wantToBuyNeedsAPriceAndTheAgreement() {
        val a = askTab()
        tap(a.findViewById<View>(R.id.tvEntrust))
        val e = Robolectric.buildActivity(EntrustActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        settle()
        // With no price typed, the first refusal is the price toast. Once a price of 5 is typed,
        // the missing agreement becomes the refusal, and no order is sent either time.
        tap(e.findViewById<View>(R.id.btnEntrust))
        assertEquals("输入您的求购单价", ShadowToast.getTextOfLatestToast())
        settle()
        e.findViewById<android.widget.EditText>(R.id.etPrice).setText("5")
        tap(e.findViewById<View>(R.id.btnEntrust))
        assertEquals("请先阅读并同意购买协议", ShadowToast.getTextOfLatestToast())
        assertEquals(null, backend.last("api/market_order/wantBuy"))
    }

    // job D14
    @Test
    fun myWantToBuyOrdersListAndOneIsCancelled() {
        // The own-orders list belongs to a user, so login comes before the answer and the page
        // build.
        login()
        answer("api/market_order/want_list_own", page("""{"id":"W7","amount":"8.00","totalamount":"24.00","costamout":"8.00",
            "buynum":1,"num":3,"createtime":1700000000,"updatetime":1700000000}"""))
        val a = askTab()
        tap(a.findViewById<View>(R.id.tvEntrustedMine))
        val open = shadowOf(a).nextStartedActivity
        assertEquals(EntrustMineActivity::class.java.name, open.component!!.className)
        val m = Robolectric.buildActivity(EntrustMineActivity::class.java, open).setup().get()
        settle()
        assertEquals("C001", backend.sent("api/market_order/want_list_own")["card_code"])
        // The row shows amount over total as 8.00/24.00, the amount taken from costamout, and
        // progress 1/3.
        assertTrue(shown(m).containsAll(listOf("我的求购", "8.00/24.00元", "8.00元", "1/3件")))

        // Cancel first raises a confirmation. Its right button is looked up from the activity
        // window's decor view, and confirming sends the order id W7 to the close path.
        tap(m.findViewById<View>(R.id.tvEntrustCancel))
        settle()
        tap(m.window.decorView.findViewById<View>(R.id.viewRightBtn))
        settle()
        assertEquals("W7", backend.sent("api/market_order/want_order_close")["id"])
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast())
    }
}
