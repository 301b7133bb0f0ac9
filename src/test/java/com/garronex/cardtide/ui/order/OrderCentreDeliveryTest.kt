/*
 * Tests pages 2 and 3 of the order centre and the detail screens they open, under Robolectric.
 * page() logs in, answers the first page's list, starts the order centre at the wanted page, and
 * returns the activity with that page's view. Each list test checks the list request's query, the
 * row texts, the cancel path for each order kind and the Intent that opens a detail screen. Each
 * detail test follows a payment pull-up and a cancel. want() builds one want-to-buy order JSON,
 * varied by id, status and entrust_status, and both the list and the detail tests use it.
 */
package com.garronex.cardtide.ui.order

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garronex.cardtide.R
import com.garronex.cardtide.testing.AppTest
import com.garronex.cardtide.ui.activity.entrust.EntrustedOrderDetailActivity
import com.garronex.cardtide.ui.activity.order.CardOrderActivity
import com.garronex.cardtide.ui.activity.order.CardTideOrderDeliverDetailActivity
import com.garronex.cardtide.ui.activity.wallet.WalletWebViewActivity
import com.garronex.cardtide.ui.lastStarted
import com.garronex.cardtide.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * Pages 2 (delivery orders) and 3 (want-to-buy orders) of the order centre and the two detail
 * screens they open; Alipay answers unpaid here.
 */
@RunWith(RobolectricTestRunner::class)
class OrderCentreDeliveryTest : AppTest() {

    /**
     * costamout 10.00 is the amount spent out of totalamount 50.00, and buynum 2 of num 10 are
     * bought; an order in progress shows these as 10.00/50.00元 and 2/10件.
     */
    private fun want(id: Int, status: String, entrust: Int) = """{"id":"$id","orderid":"W$id","status":"$status","card_code":"C1",
        "amount":"5.00","totalamount":"50.00","buynum":2,"num":10,"costamout":"10.00","payamount":"50.00","payType":"","paytype_str":"B钱包",
        "createtime":1700000000,"entrust_status":$entrust,"card":{"id":"8","image":"w.png","limited_number":0,"title":"Want Card $id"},"payTypes":[3]}"""

    private fun page(i: Int): Pair<CardOrderActivity, View> {
        login()
        // the first page (market orders) is built as well and asks for its list
        answer("api/market_order/index", """{"data":[],"current_page":1,"per_page":20,"total":0}""")
        val a = start(CardOrderActivity::class.java, Bundle().apply { putInt("currPage", i) })
        // The page fragment is found by the f-plus-position tag that ViewPager2's
        // FragmentStateAdapter gives it.
        return a to a.supportFragmentManager.findFragmentByTag("f$i")!!.requireView()
    }

    /** Taps the shown popup's confirm button. */
    private fun confirmPopup(a: Activity) {
        // The popup's button is looked up from the window's decor view, not from a fragment.
        tap(a.window.decorView.findViewById(R.id.viewRightBtn)); settle()
    }

    // job K5
    @Test
    fun deliveryPageListsCancelsAndOpensAnOrder() {
        // Two pending deposit orders, row 0 of type 2 and row 1 of type 7, so both cancel paths
        // can be checked.
        answer("api/order_deposit/index", """{"data":[{"id":"4","goods_title":"Pick Box","goods_image":"p.png","order_sn":"DP4",
            "total_fee":"12.00","status":0,"goods_num":3,"expired_time":4102444800,"type":2},{"id":"7","goods_title":"Team Box","goods_image":"t.png",
            "order_sn":"TM7","total_fee":"5.00","status":0,"goods_num":1,"expired_time":4102444800,"type":7}],"current_page":1,"per_page":20,"total":2}""")
        val (a, page) = page(2)
        // The delivery list asks for all types at once.
        assertEquals("all", backend.last("api/order_deposit/index")!!.query["type"])
        val item = row(page.findViewById(R.id.rvCardOrder), 0)
        assertTrue(texts(item).toString(), texts(item).containsAll(listOf("Pick Box", "订单编号：DP4", "待支付")))
        tap(item.findViewById(R.id.tvCancel)); settle()
        assertEquals("DP4", backend.last("api/order_deposit/cancel")!!.params["order_sn"])
        // a team order (type 7) cancels through the team's own path
        tap(row(page.findViewById(R.id.rvCardOrder), 1).findViewById(R.id.tvCancel)); settle()
        assertEquals("TM7", backend.last("api/team/order_deposit/cancel")!!.params["order_sn"])
        // item still refers to row 0, the DP4 order, and tapping it opens the delivery detail.
        tap(item.findViewById(R.id.itemRoot))
        val next = lastStarted(a)!!
        assertEquals(CardTideOrderDeliverDetailActivity::class.java.name, next.component!!.className)
        assertEquals("DP4", next.getStringExtra("orderSn"))
    }

    // job K6
    @Test
    fun deliveryDetailPaysFreightThroughAlipayUnpaidAndCancels() {
        // Only dispatch_amount is non-zero, so the 12.00 freight is the amount shown; the single
        // item's total 3 appears as 3张.
        answer("api/order_deposit/detail", """{"id":"4","type":2,"order_sn":"DP4","consignee":"Li","phone":"138","address":"Road 1",
            "total_fee":"0.00","dispatch_amount":"12.00","discount_fee":"0.00","status":0,"createtime":1700000000,"expired_time":4102444800,
            "product_arr":[{"item_title":"Pick Box","item_data":[{"title":"Moon","display":"m.png","code":"M1","bag_id":"1","total":3,
            "limited_number":0}]}],"express_detail":null,"ext_arr":[]}""")
        answer("pay/card_order/payMethod", """[{"default":1,"disable":0,"force":0,"icon":"i","img":"i","id":"2","idstr":"alipay","name":"支付宝"}]""")
        answer("pay/card_order/payPullUp", "\"alipay_sdk=x&order=DP4\"")
        answer("api/order_deposit/cancel", "{}")
        val a = start(CardTideOrderDeliverDetailActivity::class.java, Bundle().apply { putString("orderSn", "DP4") })
        assertEquals("DP4", backend.last("api/order_deposit/detail")!!.query["order_sn"])
        assertTrue(texts(a).toString(), texts(a).containsAll(listOf("订单待支付", "Li 138", "¥12.00", "3张", "支付宝")))
        tap(a.findViewById(R.id.tvOrderPay)); settle()
        val pull = backend.last("pay/card_order/payPullUp")!!
        // The default Alipay method, id 2, is used without picking a row.
        assertEquals("DP4" to 2, pull.params["order_sn"] to (pull.params["pay_type"] as Number).toInt())
        // unpaid: the detail is not fetched again (a payment reloads it after 2 s)
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS); settle()
        // Three seconds is past the reload delay, yet only the first detail request is recorded.
        assertEquals(1, backend.requests.count { it.path == "api/order_deposit/detail" })
        tap(a.findViewById(R.id.tvOrderCancel)); settle()
        assertEquals("DP4", backend.last("api/order_deposit/cancel")!!.params["order_sn"])
        // Cancelling finishes the detail screen.
        assertTrue(a.isFinishing)
    }

    // job K7
    @Test
    fun wantToBuyPageListsCancelsBothWaysAndOpensAnOrder() {
        // Row 0 is created and not entrusted, and row 1 is paid with entrust_status 1; each shows
        // a different cancel button.
        answer("api/market_order/want_order_index", """{"data":[${want(21, "created", 0)},${want(22, "paid", 1)}],"current_page":1,"per_page":20,"total":2}""")
        val (a, page) = page(3)
        assertEquals("", backend.last("api/market_order/want_order_index")!!.query["type"])
        val list = page.findViewById<RecyclerView>(R.id.pay_order_recycler)
        // A created order shows 待付款 with its total 50.00 and its count num 10.
        assertTrue(texts(row(list, 0)).toString(), texts(row(list, 0)).containsAll(listOf("Want Card 21", "待付款", "50.00元", "10件")))
        assertTrue(texts(row(list, 1)).toString(), texts(row(list, 1)).containsAll(listOf("进行中", "10.00/50.00元", "2/10件")))
        // Cancelling a created order asks for confirmation, then calls want_order_off with the id
        // as query.
        tap(row(list, 0).findViewById(R.id.tv_cancel_itemOrder)); settle()
        confirmPopup(a)
        assertEquals("21", backend.last("api/market_order/want_order_off")!!.query["id"])
        // Closing a paid order first shows the refund, totalamount 50.00 less costamout 10.00 =
        // ¥40.0, and calls want_order_close once the popup is confirmed.
        tap(row(list, 1).findViewById(R.id.tv_cancel_entrusted)); settle()
        assertTrue(texts(a).contains("¥40.0")) // refund: total less what was spent
        confirmPopup(a)
        assertEquals("22", backend.last("api/market_order/want_order_close")!!.query["id"])
        tap(row(list, 0).findViewById(R.id.item_root))
        val next = lastStarted(a)!!
        assertEquals(EntrustedOrderDetailActivity::class.java.name, next.component!!.className)
        // The detail is opened with the id 21 as order_id, not with the W21 orderid.
        assertEquals("21", next.getStringExtra("order_id"))
    }

    // job K8
    @Test
    fun wantToBuyDetailPaysThroughTheWalletAndCancels() {
        answer("api/market_order/want_order_detail", want(21, "created", 0))
        // The single method has default 0 and the numeric id 3, so nothing is selected at first.
        answer("pay/market_order/payMethod", """[{"default":0,"img":"i","id":3,"name":"B钱包支付"}]""")
        answer("pay/want_order/payPullUp", "\"http://127.0.0.1/pay/W21\"")
        answer("api/market_order/want_order_off", "{}")
        val a = start(EntrustedOrderDetailActivity::class.java, Bundle().apply { putString("order_id", "21") })
        assertEquals("21", backend.last("api/market_order/want_order_detail")!!.query["id"])
        assertTrue(texts(a).toString(), texts(a).containsAll(listOf("Want Card 21", "待付款", "50.00元", "W21", "B钱包支付")))
        tap(a.findViewById(R.id.btn_confirm_orderDetail)); settle()
        // With no method selected, paying only shows a toast and sends no pull-up.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast())
        assertNull(backend.last("pay/want_order/payPullUp"))
        tap(row(a.findViewById(R.id.rvOrderPayment), 0).findViewById(R.id.rootItem))
        tap(a.findViewById(R.id.btn_confirm_orderDetail)); settle()
        val pull = backend.last("pay/want_order/payPullUp")!!
        // pay_type is compared as text because the method id is numeric while the expected value
        // is a string.
        assertEquals("21" to "3", pull.params["id"] to pull.params["pay_type"].toString())
        val next = lastStarted(a)!!
        assertEquals(WalletWebViewActivity::class.java.name, next.component!!.className)
        // The pull-up answer is a URL, which is opened in WalletWebViewActivity as the url extra.
        assertEquals("http://127.0.0.1/pay/W21", next.getStringExtra("url"))
        tap(a.findViewById(R.id.tv_cancelOrder_orderDetail)); settle()
        confirmPopup(a)
        assertEquals("21", backend.last("api/market_order/want_order_off")!!.query["id"])
        // Cancelling sends want_order_off once the popup is confirmed, then finishes the screen.
        assertTrue(a.isFinishing)
    }
}
