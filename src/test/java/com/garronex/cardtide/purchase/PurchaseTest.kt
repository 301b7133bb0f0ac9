/*
 * Walks the purchase flow: campaign detail and buy records, the real-name gate and quantity popup,
 * order confirmation with terms, coupon and address, and paying or cancelling an order. It also
 * covers the price snapshot, my purchases, buy-record tabs, the card-holders page with its web
 * pages, and the purchase tab of the orders screen. Unlike the market tests, this class's own tap
 * settles after every tap, and open builds, sets up and settles an activity, so every step sees
 * the app's replies before asserting. The act, ladder and order fixtures are shared, and detail,
 * confirm and orderDetail bundle login, answers and the opening Intent. Some answers are queued
 * after the tap that starts a page but before that page is built, because its requests go out
 * during setup.
 */
package com.garronex.cardtide.purchase

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.garronex.cardtide.R
import com.garronex.cardtide.app.util.AppDataStore
import com.garronex.cardtide.data.response.PurchaseArtIndexDetailModel
import com.garronex.cardtide.testing.AppTest
import com.garronex.cardtide.ui.activity.address.CardAddressActivity
import com.garronex.cardtide.ui.activity.order.CardOrderActivity
import com.garronex.cardtide.ui.activity.order.CardPurchaseDetailOrderActivity
import com.garronex.cardtide.ui.activity.purchase.MyPurchaseActivity
import com.garronex.cardtide.ui.fragment.order.CardPurchaseOrderFragment
import com.garronex.cardtide.ui.activity.purchase.PurchaseBuyRecordActivity
import com.garronex.cardtide.ui.activity.purchase.PurchaseCodex3DActivity
import com.garronex.cardtide.ui.activity.purchase.PurchaseCodexActivity
import com.garronex.cardtide.ui.activity.purchase.PurchaseCollectingActivity
import com.garronex.cardtide.ui.activity.purchase.PurchaseDetailActivity
import com.garronex.cardtide.ui.activity.purchase.PurchaseOrderConfirmActivity
import com.garronex.cardtide.ui.activity.purchase.PurchasePriceSnapshotActivity
import com.garronex.cardtide.ui.activity.wallet.WalletWebViewActivity
import com.google.gson.Gson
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

/** Purchase (jobs H1–H9) against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class PurchaseTest : AppTest() {

    /**
     * Current time in seconds plus one day, so end_time and expired_time in the fixtures lie in
     * the future while the tests run.
     */
    private val end = System.currentTimeMillis() / 1000 + 86400

    /**
     * Campaign 21 for target 3 at price 99; confirm also parses this JSON with Gson into the model
     * it hands to the confirm page.
     */
    private val act = """{"id":"21","title":"Star Box","price":"99","begin_time":1700000000,"end_time":$end,
        "extra_pic":"","master_pic":"","price_ladder":[],"product_details":"","rule_details":"<p>rules</p>",
        "target_id":3,"must_process":"0.25","random_total":"100"}"""

    /**
     * Two tiers: 1 to 10 at 99, and from 11 with an empty max at 89, which the popup shows as
     * "1-10" and "11-上限".
     */
    private val ladder = """{"history":0,"price_ladder":[{"min":"1","max":"10","num":0,"price":"99","amount":"0","extra":0},
        {"min":"11","max":"","num":0,"price":"89","amount":"0","extra":0}]}"""

    /**
     * Order 88 (S1) with total_fee 188 and discount_fee 10; status 0 shows as "待支付" and status 1
     * as "进行中".
     */
    private fun order(status: Int) = """{"id":"88","order_sn":"S1","status":$status,"goods_title":"Star Box","goods_price":"99",
        "goods_num":2,"goods_image":"","total_fee":"188","discount_fee":"10","refund_amount":"0","refund_total":0,
        "createtime":1700000000,"expired_time":$end,"product_arr":[],"type":1,"must":0,"goods_id":3}"""

    private fun page(vararg items: String) =
        """{"data":[${items.joinToString(",")}],"current_page":1,"last_page":1,"per_page":20,"total":${items.size}}"""

    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { settle() }

    /**
     * Hides the shared tap within this class so that every tap here is followed by settle.
     */
    private fun tap(v: View) {
        com.garronex.cardtide.ui.tap(v)
        settle()
    }

    /**
     * Accepts either an activity or a view, and puts the full list of texts into the failure
     * message.
     */
    private fun assertShows(on: Any, vararg shown: String) {
        val all = if (on is Activity) texts(on) else texts(on as View)
        assertTrue("$all", all.containsAll(shown.toList()))
    }

    private fun started(a: Activity): Intent = shadowOf(a).nextStartedActivity

    /**
     * Fails if the window holds no WebView, because the URL is then null.
     */
    private fun assertLoaded(a: Activity, end: String) {
        val url = loadedUrl(a.window.decorView)
        assertTrue("$url", url!!.endsWith(end))
    }

    /**
     * Searches the view tree depth first and returns the last URL loaded by the first WebView
     * found, or null if there is none.
     */
    private fun loadedUrl(v: View): String? =
        if (v is WebView) shadowOf(v).lastLoadedUrl
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { loadedUrl(g.getChildAt(it)) } }

    /**
     * Logs in and answers the three requests the detail page sends for campaign 21: the detail,
     * the purchase limit and the buy records.
     */
    private fun detail(): PurchaseDetailActivity {
        login()
        answer("api/reserve/act/detail", act)
        answer("api/reserve/act/purchaseLimited", """{"last_buy_total":"0","limited":"5"}""")
        answer("api/reserve/order/record", page("""{"nickname":"Ann","user_id":"42","total":"2","avatar":"","createtime":1700000000}"""))
        return open(PurchaseDetailActivity::class.java, Intent().putExtra("id", "21"))
    }

    // job H1
    @Test
    fun campaignShowsPriceLimitAndBuyRecords() {
        val d = detail()
        // limited "5" shows as "限购5件", the record's total "2" as "x2" and its user_id as "ID:42".
        assertShows(d, "Star Box", "¥99", "限购5件", "Ann", "ID:42", "x2", "立即购买")
        assertEquals("21", backend.last("api/reserve/act/detail")!!.query["id"])
        assertEquals("21", backend.last("api/reserve/act/purchaseLimited")!!.query["act_id"])
    }

    // job H2
    @Test
    fun buyingNeedsRealNameThenAQuantityFromTheLadder() {
        val d = detail()
        tap(d.findViewById(R.id.tvBuy))
        // With no real-name flag stored, the buy button opens this dialog and makes no wallet
        // request.
        assertEquals("您当前未进行实名认证，请先认证！", ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.tvContent).text.toString())
        assertEquals(null, backend.last("pay/wallet_account/index"))

        // Setting isAuthentication to 1 passes the gate; the wallet and ladder answers are what
        // the quantity popup loads.
        UserDataStore.putData("isAuthentication", 1)
        answer("pay/wallet_account/index", """{"electronic":[{"id":"1","name":"B钱包","is_open":1,"is_pay":1,"amount":"0",
            "balance":"0","apply_url":"","fetch_url":"","inde_url":"","login_url":"","recharge_url":""}]}""")
        answer("api/reserve/order/priceSnapshot", ladder)
        tap(d.findViewById(R.id.tvBuy))
        // The quantity popup is drawn into the activity window, so its views are searched from the
        // decor view.
        val popup = d.window.decorView
        assertShows(popup, "限购5件", "当前商品有2个阶梯价", "1-10", "11-上限")
        tap(popup.findViewById(R.id.tvNowBuy))
        // Buying with no quantity chosen only shows a toast.
        assertEquals("请添加申购的数量", ShadowToast.getTextOfLatestToast())
        // Two taps select 2, and 2 × 99 from the first tier gives the amount 198.0.
        tap(popup.findViewById(R.id.ivAdd)); tap(popup.findViewById(R.id.ivAdd))
        assertShows(popup, "已选2件", "商品金额：¥198.0")
        tap(popup.findViewById(R.id.tvNowBuy))
        val next = started(d)
        assertEquals(PurchaseOrderConfirmActivity::class.java.name, next.component!!.className)
        assertEquals(2, next.getIntExtra("num", 0))
        // num and totalExtraAmount carry the quantity and the amount to the confirm page.
        assertEquals(198.0, next.getDoubleExtra("totalExtraAmount", 0.0), 0.001)
    }

    /**
     * Opens the confirm page as the quantity popup would, with the parsed campaign, id 21, num 2
     * and amount 198.0.
     */
    private fun confirm(): PurchaseOrderConfirmActivity {
        login()
        val model = Gson().fromJson(act, PurchaseArtIndexDetailModel::class.java)
        return open(PurchaseOrderConfirmActivity::class.java, Intent().putExtra("mPurchaseArtIndexDetailModel", model)
            .putExtra("artId", "21").putExtra("num", 2).putExtra("totalExtraAmount", 198.0))
    }

    @Test
    fun orderNeedsTheTermsTickedAndAnAddress() {
        val c = confirm()
        // With the terms box unticked, confirming only shows a toast.
        tap(c.findViewById(R.id.tvOrderConfirm))
        assertEquals("请先勾选购买须知", ShadowToast.getTextOfLatestToast())
        c.findViewById<CheckBox>(R.id.cbCheck).isChecked = true
        tap(c.findViewById(R.id.tvOrderConfirm))
        // With no address answered, confirming opens a dialog whose right button starts
        // CardAddressActivity, and no order is created.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.viewRightBtn))
        assertEquals(CardAddressActivity::class.java.name, started(c).component!!.className)
        assertEquals(null, backend.last("api/reserve/order/create"))
    }

    // job H3
    @Test
    fun orderWithCouponAndAddressOpensTheOrder() {
        // Address 31 becomes the order's address_id, and coupon c1 is the one the check marks
        // available.
        answer("api/account/address_list", page("""{"id":"31","name":"Li","mobile":"13800000000","address":"Road 1"}"""))
        answer("api/activities/coupon/userCoupon", page("""{"id":"c1","discount_amount":"10","full_amount":"50","name":"Ten off","valid_time":1900000000}"""))
        answer("api/activities/coupon/reserveCouponCheck", """[{"coupon_id":"c1","is_avail":1}]""")
        answer("api/reserve/order/create", """{"order_sn":"S1"}""")
        val c = confirm()
        // Before a coupon is picked, the amount is 198.0 and the discount is -¥0.0.
        assertShows(c, "Star Box", "x2", "¥198.0", "-¥0.0")
        tap(c.findViewById(R.id.llFavorablePrice))
        val coupons = c.window.decorView
        assertShows(coupons, "Ten off")
        // Tapping the first coupon's button sends c1 to the coupon check.
        tap(row(coupons.findViewById(R.id.rvCoupon), 0).findViewById(R.id.tvBtn))
        assertEquals("c1", backend.last("api/activities/coupon/reserveCouponCheck")!!.params["coupon_ids"])
        tap(coupons.findViewById(R.id.ivClose))
        // After the popup closes, the 10 discount gives 198.0 - 10 = 188.0.
        assertShows(c, "-¥10.0", "¥188.0")

        c.findViewById<CheckBox>(R.id.cbCheck).isChecked = true
        tap(c.findViewById(R.id.tvOrderConfirm))
        val create = backend.last("api/reserve/order/create")!!.params
        // num is compared as 2.0 because JSON numbers are read back as Double, while the other
        // members are strings.
        assertEquals(listOf("21", "3", 2.0, "31", "c1"), listOf(create["act_id"], create["target_id"], create["num"], create["address_id"], create["coupon_ids"]))
        val next = started(c)
        assertEquals(CardPurchaseDetailOrderActivity::class.java.name, next.component!!.className)
        assertEquals("S1", next.getStringExtra("orderSn"))
    }

    /**
     * By default there is one pay method, id 13, marked default.
     */
    private fun orderDetail(status: Int, methods: String = """[{"id":13,"default":1,"name":"B钱包","img":""}]"""): CardPurchaseDetailOrderActivity {
        login()
        answer("api/reserve/order/detail", order(status))
        answer("pay/market_order/payMethod", methods)
        return open(CardPurchaseDetailOrderActivity::class.java, Intent().putExtra("orderSn", "S1"))
    }

    // job H4
    @Test
    fun unpaidOrderIsPaidThroughTheWalletOrCancelled() {
        // The pay call answers a JSON string, which the app opens as the url of
        // WalletWebViewActivity.
        answer("pay/card_order/subscribePullUp", "\"http://127.0.0.1/cashier?o=88\"")
        val o = orderDetail(0)
        assertShows(o, "待支付", "Star Box", "S1", "x2", "¥188", "-¥10", "B钱包")
        tap(o.findViewById(R.id.tvOrderPay))
        val pay = backend.last("pay/card_order/subscribePullUp")!!.params
        // pay_type is 13, the id of the default method.
        assertEquals("88", pay["id"]); assertEquals("13", pay["pay_type"])
        val next = started(o)
        assertEquals(WalletWebViewActivity::class.java.name, next.component!!.className)
        assertEquals("http://127.0.0.1/cashier?o=88", next.getStringExtra("url"))

        // Cancelling sends order_sn, shows a toast and finishes the page.
        tap(o.findViewById(R.id.tvOrderCancel))
        assertEquals("S1", backend.last("api/reserve/order/cancel")!!.params["order_sn"])
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast())
        assertTrue(o.isFinishing)
    }

    @Test
    fun payingNeedsAPayMethod() {
        // With an empty method list nothing is chosen, so pay only shows a toast and sends no
        // request.
        val o = orderDetail(0, "[]")
        tap(o.findViewById(R.id.tvOrderPay))
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast())
        assertEquals(null, backend.last("pay/card_order/subscribePullUp"))
    }

    // job H5
    @Test
    fun paidOrderShowsItsPriceSnapshot() {
        val o = orderDetail(1)
        assertShows(o, "进行中")
        tap(o.findViewById(R.id.llPriceSnapshot))
        // The snapshot answer is queued after the tap but before the page is opened, because its
        // request goes out during that page's setup.
        answer("api/reserve/order/priceSnapshot", """{"history":3,"price_ladder":[{"min":"1","max":"","num":2,"price":"99","amount":"198","extra":2}]}""")
        val s = open(PurchasePriceSnapshotActivity::class.java, started(o))
        assertEquals("S1", backend.last("api/reserve/order/priceSnapshot")!!.query["order_sn"])
        // One tier with an empty max shows as "1-上限", and num 2 with extra 2 as "2+2".
        assertShows(s, "188元", "4件", "3件", "当前商品有1个阶梯价", "1-上限", "198", "2+2")
    }

    // job H6
    @Test
    fun myPurchasesInACampaignSearchAndOpenTheOrder() {
        val d = detail()
        tap(d.findViewById(R.id.btnPurchaseMine))
        // Queued after the tap and before MyPurchaseActivity is built, which sends act_id 21 on
        // open.
        answer("api/reserve/order/mine", page("""{"order_sn":"S1","status":1,"total":"2","must":"0","refund_total":"0","prize":"","master_pic":"","createtime":1700000000}"""))
        val m = open(MyPurchaseActivity::class.java, started(d))
        assertEquals("21", backend.last("api/reserve/order/mine")!!.query["act_id"])
        assertShows(m, "S1", "x2")
        // Searching by order number sends it as keyword.
        m.findViewById<EditText>(R.id.etSearch).apply { setText("S1"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        settle()
        assertEquals("S1", backend.last("api/reserve/order/mine")!!.query["keyword"])
        tap(row(m.findViewById(R.id.rvMyPurchase), 0).findViewById(R.id.rootItem))
        assertEquals("S1", started(m).getStringExtra("orderSn"))
    }

    // job H7
    @Test
    fun buyRecordsByTabAndTheCollectingPage() {
        AppDataStore.putData("buyRankingList", "1")
        val d = detail()
        tap(d.findViewById(R.id.tvPurchaseMore))
        val r = open(PurchaseBuyRecordActivity::class.java, started(d))
        // The first tab sends show "1", and productBatchTab2 sends show "2".
        assertEquals("1", backend.last("api/reserve/order/record")!!.query["show"])
        assertShows(r, "Ann", "ID:42", "x2")
        tap(r.findViewById(R.id.productBatchTab2))
        assertEquals("2", backend.last("api/reserve/order/record")!!.query["show"])

        tap(r.findViewById(R.id.ivPurchaseRanKing))
        val c = open(PurchaseCollectingActivity::class.java, started(r))
        // The collecting web page is built from campaign id 21 and the token that login() set.
        assertLoaded(c, "pages/collecting/ios-subscribe?id=21&token=test-token")
        c.finishWebView()
        assertTrue(c.isFinishing)
    }

    // job H8
    @Test
    fun cardHoldersAndTheir3DView() {
        login()
        AppDataStore.putData("open_blockchain", "1")
        answer("api/card_album/owner", page("""{"code":"C-01","title":"Blue Dragon","display":"","limited_number":1,
            "limited_card_code":"L7","status":3,"card_id":1,"is_blockchain":1,"quality_id":1,"txhash":""}"""))
        val h = open(PurchaseCodexActivity::class.java, Intent().putExtra("code", "C-01"))
        assertEquals("C-01", backend.last("api/card_album/owner")!!.params["code"])
        // Holder status 3 shows as "寄售中".
        assertShows(h, "Blue Dragon", "C-01", "L7", "寄售中")
        // the white status word sits on its dark chip
        val first = row(h.findViewById(R.id.rvPurchaseCodex), 0)
        // 0x99000000 is ARGB black at alpha 0x99; toInt() is needed because the literal is a Long
        // in Kotlin.
        assertEquals(0x99000000.toInt(), (first.findViewById<View>(R.id.tvStatus).background as GradientDrawable).color!!.defaultColor)
        tap(first.findViewById(R.id.iv3D))
        val v = open(PurchaseCodex3DActivity::class.java, started(h))
        // The 3D page URL carries the card code and the limited code L7.
        assertLoaded(v, "pages/card-3d/card-3d?id=C-01&limit_code=L7")
        v.finishWebView()
        assertTrue(v.isFinishing)
    }

    /**
     * The purchase orders live in a CardPurchaseOrderFragment; the view of the first such fragment
     * is where this tab's views are found.
     */
    private fun ordersTab(a: FragmentActivity): View =
        a.supportFragmentManager.fragments.filterIsInstance<CardPurchaseOrderFragment>().first().requireView()

    // job H9
    @Test
    fun myPurchaseOrdersFilterCancelAndOpen() {
        login()
        answer("api/reserve/order/index", page("""{"id":"88","order_sn":"S1","status":0,"goods_title":"Star Box","goods_num":2,
            "goods_image":"","total_fee":"188","discount_fee":"10","createtime":1700000000,"expired_time":$end,"type":1}"""))
        // currPage 4 opens the orders screen on the purchase tab.
        val a = open(CardOrderActivity::class.java, Intent().putExtra("currPage", 4))
        val tab = ordersTab(a)
        // total_fee 188 shows as "实付：¥188".
        assertShows(tab, "订单编号：S1", "Star Box", "待支付", "实付：¥188")
        tap(tab.findViewById(R.id.tvOrderFinish))
        // Only the difference is checked: the All tab must send a different type than the Finish
        // tab.
        val type = backend.last("api/reserve/order/index")!!.query["type"]
        tap(tab.findViewById(R.id.tvOrderAll))
        assertTrue(type != backend.last("api/reserve/order/index")!!.query["type"])
        val row = row(tab.findViewById(R.id.rvCardOrder), 0)
        // The row's cancel sends order_sn S1, and tapping itemRoot opens that order by orderSn.
        tap(row.findViewById(R.id.tvCancel))
        assertEquals("S1", backend.last("api/reserve/order/cancel")!!.params["order_sn"])
        tap(row.findViewById(R.id.itemRoot))
        assertEquals("S1", started(a).getStringExtra("orderSn"))
    }
}
