/*
 * Walks the auction screens as a user would. Each test first sets, with answer, the JSON that the
 * app's API paths return, then builds the activity it needs and taps views. It then checks the
 * texts shown, the toasts, the requests recorded by backend and the intents started. Navigation is
 * followed one hop at a time: each started intent is taken and the next screen is built from it.
 * item and page build the JSON for one auction and for a one-page list.
 */
package com.garronex.cardtide.auction

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.garronex.cardtide.R
import com.garronex.cardtide.testing.AppTest
import com.garronex.cardtide.ui.activity.auction.AuctionCenterActivity
import com.garronex.cardtide.ui.activity.auction.AuctionDetailActivity
import com.garronex.cardtide.ui.activity.auction.AuctionEarnestMoneyActivity
import com.garronex.cardtide.ui.activity.auction.AuctionMineBiddingActivity
import com.garronex.cardtide.ui.activity.auction.AuctionMineGoodsActivity
import com.garronex.cardtide.ui.activity.auction.AuctionOrderConfirmActivity
import com.garronex.cardtide.ui.activity.auction.AuctionPublishActivity
import com.garronex.cardtide.ui.activity.wallet.WalletWebViewActivity
import com.garronex.cardtide.ui.activity.warehousing.WarehousingSelListActivity
import com.garronex.cardtide.ui.activity.web.CommonWebActivity
import com.garronex.cardtide.ui.tap
import com.garronex.cardtide.web.webViewIn
import my.ktx.helper.util.UserDataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Auction (jobs G1–G10) against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class AuctionTest : AppTest() {

    /**
     * Unix seconds one hour after the test instance is made. It is used as both endtime and
     * expiredtime, so every item is still open while the test runs.
     */
    private val end = System.currentTimeMillis() / 1000 + 3600

    /**
     * The default seller 9 differs from user id 3, which detail logs in as. Passing seller "3"
     * makes the item the user's own, and a non-empty myPrice marks a bid of theirs. order_id is
     * "O" plus the id, so "O7" by default.
     */
    private fun item(id: String = "7", seller: String = "9", myPrice: String = "") =
        """{"id":"$id","code":"C-01","display":"","title":"Blue Dragon","quality_title":"PSA10","max_price":"120",
        "num":3,"status":1,"starttime":1,"endtime":$end,"expiredtime":$end,"user_id":"$seller","my_price":"$myPrice",
        "order_id":"O$id","log_id":"$id","shop":{"id":"5","title":"Dragon Shop","avatar":""}}"""

    /**
     * A single page whose total is the number of items passed in.
     */
    private fun page(vararg items: String) =
        """{"data":[${items.joinToString(",")}],"current_page":1,"last_page":1,"per_page":12,"total":${items.size}}"""

    /**
     * Reply for the unpaid-order check. G1 sets payData 1 to get the won-auction dialog, and G4
     * sets isBz 0 to get the deposit prompt.
     */
    private fun noPay(isBz: Int = 1, payData: Int = 0) =
        answer("api/bidding/getNoPayOrder", """{"is_bz":$isBz,"price":"10","pay_data":$payData,"num":2,"num1":0}""")

    /**
     * setup runs the activity's full start, and settle then lets its first requests and posts
     * finish before the caller reads the screen.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent()).setup().get().also { settle() }

    private fun clickItem(rv: RecyclerView, position: Int = 0) {
        tap(row(rv, position).findViewById<View>(R.id.rootItem))
        settle()
    }

    /**
     * containsAll ignores order and extra texts, but each wanted string must equal one whole text;
     * the failure message lists everything shown.
     */
    private fun assertShows(on: Any, vararg shown: String) {
        val all = if (on is Activity) texts(on) else texts(on as View)
        assertTrue("$all", all.containsAll(shown.toList()))
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call yields the next start, or
     * null once none is left.
     */
    private fun started(a: Activity): Intent = shadowOf(a).nextStartedActivity

    /** The positive button of the CardConfirmDialog shown last. */
    private fun confirmDialog(a: FragmentActivity) =
        tap(a.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView().findViewById(R.id.viewRightBtn))

    /**
     * Settling first lets the dialog opened by the previous tap appear; settling after lets the
     * click's work finish.
     */
    private fun dialogClick(id: Int) {
        settle()
        tap(ShadowDialog.getLatestDialog().findViewById<View>(id))
        settle()
    }

    /**
     * Returns the controller along with the activity so a test can drive its lifecycle. The list
     * reply is set before the build, so the first load gets one item.
     */
    private fun centre(): Pair<org.robolectric.android.controller.ActivityController<AuctionCenterActivity>, AuctionCenterActivity> {
        login()
        answer("api/bidding/index", page(item()))
        val c = Robolectric.buildActivity(AuctionCenterActivity::class.java).setup()
        settle()
        return c to c.get()
    }

    // job G1
    @Test
    fun centreListsSearchesFiltersWinsAndRefreshesOnForeground() {
        noPay(payData = 1)
        val (ctrl, a) = centre()
        // ¥120 comes from max_price, and 3次竞价 comes from num 3.
        assertShows(a, "Blue Dragon", "¥120", "3次竞价", "2")
        assertEquals(View.GONE, a.findViewById<View>(R.id.tvMineBiddingNum).visibility)
        assertEquals("1", backend.last("api/bidding/index")!!.query["type"])

        // search, then the second filter tab
        a.findViewById<EditText>(R.id.etSearch).apply { setText("dragon"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        settle()
        assertEquals("dragon", backend.last("api/bidding/index")!!.query["keywords"])
        tap(a.findViewById<View>(R.id.Tab2)); settle()
        assertEquals("2", backend.last("api/bidding/index")!!.query["type"])

        // the app comes back to the foreground: the centre loads its list again
        val before = backend.requests.count { it.path == "api/bidding/index" }
        // pause and stop, then restart and resume, as when the app goes to the background and
        // comes back; exactly one extra list request must follow.
        ctrl.pause().stop(); ctrl.restart().resume(); settle()
        assertEquals(before + 1, backend.requests.count { it.path == "api/bidding/index" })

        // a won auction waits for payment: the dialog leads to my bids, unpaid tab
        confirmDialog(a); settle()
        val next = started(a)
        assertEquals(AuctionMineBiddingActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("unpaid", false))
    }

    // job G2
    @Test
    fun itemShowsDetailAndFullBidLog() {
        noPay()
        val (_, c) = centre()
        clickItem(c.findViewById(R.id.rvAuctionGoods))
        val intent = started(c)
        assertEquals("7", intent.getStringExtra("auctionId"))

        answer("api/bidding/detail", item())
        answer("api/bidding/biddingUserLog",
            """{"data":[{"price":"120","createtime":1700000000,"nickname":"Zed","is_me":1}],"current_page":1,"last_page":1,"per_page":20,"total":1}""")
        // Intent(intent) copies the extras, so the detail screen gets auctionId 7 just as the
        // centre sent it.
        val d = open(AuctionDetailActivity::class.java, Intent(intent).setClass(c, AuctionDetailActivity::class.java))
        // "C-01 PSA10" is the code and the quality title joined by a space.
        assertShows(d, "Blue Dragon", "C-01 PSA10", "Dragon Shop", "竞价记录（1）", "出价")
        assertEquals("7", backend.last("api/bidding/detail")!!.query["id"])
        tap(d.findViewById<View>(R.id.tvAuctionRecord)); settle()
        // The entry flagged is_me 1 shows 我 in place of the bidder's nickname.
        assertShows(d, "竞价记录（1）", "我")
    }

    private fun detail(seller: String = "9", myPrice: String = ""): AuctionDetailActivity {
        login(); UserDataStore.putData("userId", "3")
        answer("api/bidding/detail", item(seller = seller, myPrice = myPrice))
        return open(AuctionDetailActivity::class.java, Intent().putExtra("auctionId", "7"))
    }

    // job G3
    @Test
    fun bidMustBeatTheLatestPriceAndNeedsTheAgreement() {
        val d = detail()
        tap(d.findViewById<View>(R.id.btnUpdateAuctionPrice)); settle()
        val price = d.window.decorView.findViewById<EditText>(R.id.etPrice)
        val publish = d.window.decorView.findViewById<View>(R.id.btnPublishPrice)
        // The checks run in this order: empty price, then a price not above 120 (an equal price is
        // refused), then the unchecked agreement.
        tap(publish)
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast())
        price.setText("120"); tap(publish)
        assertEquals("出价必须高于当前最新出价", ShadowToast.getTextOfLatestToast())
        price.setText("150"); tap(publish)
        assertEquals("请先阅读并同意星河竞价协议", ShadowToast.getTextOfLatestToast())
        // the agreement opens in the titled page, with no token added
        tap(d.window.decorView.findViewById<View>(R.id.tvAgreeNotice))
        val agreement = open(CommonWebActivity::class.java, started(d))
        assertShows(agreement, "卡潮竞价协议")
        // The agreement URL is loaded as given, with no token appended.
        assertEquals("https://docs.example/agreement/auction.html", shadowOf(webViewIn(agreement.window.decorView)).lastLoadedUrl)
        d.window.decorView.findViewById<CheckBox>(R.id.cbAgreeNotice).isChecked = true
        tap(publish); settle()
        // The bid goes out only once the checkbox is set, with id and price as form params.
        val bid = backend.last("api/bidding/addBidding")!!
        assertEquals("7", bid.params["id"]); assertEquals("150", bid.params["price"])
        assertEquals("发布出价成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun sellerCannotBidOnOwnItemNorRepeatTheTopBid() {
        // Seller 3 matches the logged-in user id 3, and myPrice 120.00 marks a bid already placed.
        // Each detail() call builds a new screen, and each refusal is only a toast, so addBidding
        // is never sent.
        tap(detail(seller = "3").findViewById(R.id.btnUpdateAuctionPrice))
        assertEquals("无法竞拍自己上架的商品", ShadowToast.getTextOfLatestToast())
        tap(detail(myPrice = "120.00").findViewById(R.id.btnUpdateAuctionPrice))
        assertEquals("您已出价，请勿重复出价", ShadowToast.getTextOfLatestToast())
        assertEquals(null, backend.last("api/bidding/addBidding"))
    }

    // an item with no bids yet: the first bid opens the price entry
    @Test
    fun firstBidOnAnItemWithoutBidsOpensThePriceEntry() {
        login(); UserDataStore.putData("userId", "3")
        // Blanking max_price by text replacement gives an item with no bids yet.
        answer("api/bidding/detail", item().replace("\"max_price\":\"120\"", "\"max_price\":\"\""))
        val d = open(AuctionDetailActivity::class.java, Intent().putExtra("auctionId", "7"))
        tap(d.findViewById<View>(R.id.btnUpdateAuctionPrice)); settle()
        assertTrue(ShadowToast.getTextOfLatestToast() != "您已出价，请勿重复出价")
        // isShown == true also fails when the price field is not found at all.
        assertTrue(d.window.decorView.findViewById<View>(R.id.etPrice)?.isShown == true)
    }

    // job G4
    @Test
    fun withoutDepositAnItemAsksToPayItThroughTheWallet() {
        noPay(isBz = 0)
        // addBorder returns the deposit order id B55 as a bare JSON string, and payBzPullUp
        // returns the cashier URL that the wallet screen opens.
        answer("api/bidding/addBorder", "\"B55\"")
        answer("pay/bidding_order/payBzPullUp", "\"http://127.0.0.1/cashier?o=B55\"")
        val (_, c) = centre()
        clickItem(c.findViewById(R.id.rvAuctionGoods))
        confirmDialog(c); settle()
        val pay = backend.last("pay/bidding_order/payBzPullUp")!!
        assertEquals("B55", pay.params["id"]); assertEquals("13", pay.params["pay_type"])
        val next = started(c)
        assertEquals(WalletWebViewActivity::class.java.name, next.component!!.className)
        assertEquals("http://127.0.0.1/cashier?o=B55", next.getStringExtra("url"))
    }

    // job G5
    @Test
    fun myDepositsAskForRefundUnlessOneIsUnderReview() {
        noPay()
        val (_, c) = centre()
        tap(c.findViewById<View>(R.id.tvRightTitle))
        assertEquals(AuctionEarnestMoneyActivity::class.java.name, started(c).component!!.className)
        answer("api/bidding/getBorder", page(
            """{"id":"b1","amount":"50","status":"paid","createtime":1700000000}""",
            """{"id":"b2","amount":"60","status":"refund","refund_status":1,"createtime":1700000000}"""))
        val m = open(AuctionEarnestMoneyActivity::class.java)
        assertShows(m, "保证金：¥50", "保证金：¥60", "申请退还")
        val rv = m.findViewById<RecyclerView>(R.id.rvAuctionEarnestMoney)
        // b2 has refund_status 1, so tapping it only shows the review toast; b1 then sends
        // addRefund with its id.
        tap(row(rv, 1).findViewById<View>(R.id.btnEarnestMoney))
        assertEquals("保证金退还审核中", ShadowToast.getTextOfLatestToast())
        tap(row(rv, 0).findViewById<View>(R.id.btnEarnestMoney)); settle()
        assertEquals("b1", backend.last("api/bidding/addRefund")!!.params["id"])
        assertEquals("申请退还成功", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Picks the tab fragment whose listType argument matches; first throws if no such tab is
     * attached.
     */
    private fun tabList(a: FragmentActivity, listType: Int): RecyclerView =
        a.supportFragmentManager.fragments.first { it.arguments?.getInt("listType") == listType }.requireView().findViewById(R.id.rvAuctionGoods)

    // job G6
    @Test
    fun myUnpaidBidOpensItsOrderToPay() {
        login()
        answer("api/bidding/myBiddingIndex", page(item()))
        val m = open(AuctionMineBiddingActivity::class.java, Intent().putExtra("unpaid", true))
        // The unpaid extra makes the screen request type 2, and clickItem then uses the tab whose
        // listType is 2.
        assertTrue(backend.requests.any { it.path == "api/bidding/myBiddingIndex" && it.query["type"] == "2" })
        clickItem(tabList(m, 2))
        val next = started(m)
        assertEquals(AuctionOrderConfirmActivity::class.java.name, next.component!!.className)
        assertEquals("O7", next.getStringExtra("orderId"))
        assertTrue(next.getBooleanExtra("isMineBidding", false))
    }

    // job G7
    @Test
    fun myItemsOnAuctionOpenTheirDetail() {
        noPay()
        val (_, c) = centre()
        tap(c.findViewById<View>(R.id.btnMineAuctionGoods))
        assertEquals(AuctionMineGoodsActivity::class.java.name, started(c).component!!.className)
        answer("api/bidding/myIndex", page(item()))
        val m = open(AuctionMineGoodsActivity::class.java)
        // My goods load with type 1, and the tab whose listType is 1 holds item 7.
        assertTrue(backend.requests.any { it.path == "api/bidding/myIndex" && it.query["type"] == "1" })
        clickItem(tabList(m, 1))
        val next = started(m)
        assertEquals(AuctionDetailActivity::class.java.name, next.component!!.className)
        assertEquals("7", next.getStringExtra("auctionId"))
    }

    // job G8
    @Test
    fun wonAuctionIsPaidThroughTheWallet() {
        login()
        answer("api/bidding/orderDetail", """{"status":"paid","orderid":"O7","createtime":1700000000,"expiredtime":$end,"amount":"130"}""")
        answer("pay/bidding_order/payPullUp", "\"http://127.0.0.1/cashier?o=O7\"")
        val o = open(AuctionOrderConfirmActivity::class.java, Intent().putExtra("orderId", "O7")
            .putExtra("cardTitle", "Blue Dragon").putExtra("isMineBidding", true).putExtra("isConfirm", true))
        assertShows(o, "订单确认", "Blue Dragon", "¥130", "O7")
        // The pay button sends payPullUp for O7, opens the returned cashier URL and finishes this
        // screen.
        tap(o.findViewById<View>(R.id.btnPay)); settle()
        val pay = backend.last("pay/bidding_order/payPullUp")!!
        assertEquals("O7", pay.params["id"]); assertEquals("13", pay.params["pay_type"])
        assertEquals("http://127.0.0.1/cashier?o=O7", started(o).getStringExtra("url"))
        assertTrue(o.isFinishing)
    }

    /**
     * Opens the date-time picker from the given field and settles so its wheels are filled. It
     * then sets the first wheel in the layout to the selected year plus yearsAhead, and confirms.
     */
    private fun pickTime(a: Activity, view: Int, yearsAhead: Int) {
        tap(a.findViewById<View>(view))
        val picker = ShadowDialog.getLatestDialog() as DatimePicker
        settle()
        val year = picker.wheelLayout.selectedYear + yearsAhead
        (picker.wheelLayout.getChildAt(0) as NumberPicker).value = year
        tap(picker.okView)
    }

    // job G9
    @Test
    fun publishACardChosenFromTheWarehouseWithItsTimes() {
        noPay()
        val (_, c) = centre()
        tap(c.findViewById<View>(R.id.btnPublishAuction))
        val intent = started(c)
        // The start price 10 is the price from the noPay reply.
        assertEquals("10", intent.getStringExtra("startPrice"))
        val p = open(AuctionPublishActivity::class.java, Intent(intent).setClass(c, AuctionPublishActivity::class.java))
        tap(p.findViewById<View>(R.id.btnPublish))
        assertEquals("请选择卡牌", ShadowToast.getTextOfLatestToast())

        // the card comes from the warehouse list opened for an auction
        tap(p.findViewById<View>(R.id.clSelectCard))
        val pick = started(p)
        answer("api/bidding/getCard", page("""{"id":"c9","title":"Blue Dragon","code":"C-01","quality_title":"PSA10","display":""}"""))
        // The warehouse screen is built from the pick intent itself, so it opens in the mode the
        // publish screen asked for.
        val w = Robolectric.buildActivity(WarehousingSelListActivity::class.java, pick).setup().get(); settle()
        assertTrue(backend.last("api/bidding/getCard") != null)
        clickItem(w.findViewById(R.id.rvWareHousing))
        tap(w.findViewById<View>(R.id.tvBatchListing))
        // The two activities are built separately, so the warehouse result is handed back to the
        // publish screen by hand, with the same request intent.
        shadowOf(p).receiveResult(pick, shadowOf(w).resultCode, shadowOf(w).resultIntent)
        assertShows(p, "重新选择", "Blue Dragon", "规格：x1")

        // The start is two years ahead and the end one, so the end falls before the start and is
        // refused. Moving the end to three years ahead puts it a year after the start.
        pickTime(p, R.id.llAuctionStartTime, 2)
        pickTime(p, R.id.llAuctionEndTime, 1)
        tap(p.findViewById<View>(R.id.btnPublish))
        assertEquals("结束时间必须大于起拍时间", ShadowToast.getTextOfLatestToast())
        pickTime(p, R.id.llAuctionEndTime, 3)
        tap(p.findViewById<View>(R.id.btnPublish))
        assertEquals("请先阅读并同意卡潮竞价协议", ShadowToast.getTextOfLatestToast())
        p.findViewById<CheckBox>(R.id.cbAgreeNotice).isChecked = true
        tap(p.findViewById<View>(R.id.btnPublish)); settle()
        val add = backend.last("api/bidding/add")!!
        assertEquals("c9", add.params["id"])
        // A year is about 31,536,000 s, which is above 300 × 86,400 = 25,920,000. The times arrive
        // as Double params.
        assertTrue((add.params["end_time"] as Double) - (add.params["start_time"] as Double) > 300 * 86400)
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        assertTrue(p.isFinishing)
    }

    // job G10
    @Test
    fun shareNeedsWeChatAndCopiesTheAuctionLink() {
        val d = detail()
        tap(d.findViewById<View>(R.id.ivShare))
        // No client for the share target is installed, so that entry only shows a toast. The copy
        // entry then puts the detail link for item 7 on the clipboard.
        dialogClick(R.id.wechat_text)
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())
        dialogClick(R.id.copy_text)
        val clip = (d.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertTrue(clip.getItemAt(0).text.endsWith("pages/jingjia/detail?itemId=7"))
    }
}
