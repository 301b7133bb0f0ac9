/*
 * Drives the order centre's buy, sales and warehousing lists, and the market order details they
 * open, through Robolectric against stubbed backend answers. Each test logs in, registers JSON
 * bodies for the paths it needs, starts a screen and taps views. It then checks the rendered texts
 * and the last request recorded for a path. The private builders order and page produce those
 * bodies. started consumes the next started activity, so taps and started checks must alternate in
 * order. settle follows each tap that should reach the backend, before the recorded request is
 * read.
 */
package com.garronex.cardtide.ui.order

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.garronex.cardtide.R
import com.garronex.cardtide.databinding.ActivityCardMarketDetailBuyOrderBinding
import com.garronex.cardtide.testing.AppTest
import com.garronex.cardtide.ui.activity.order.CardMarketDetailBuyOrderActivity
import com.garronex.cardtide.ui.activity.order.CardMarketDetailSaleOrderActivity
import com.garronex.cardtide.ui.activity.order.CardOrderActivity
import com.garronex.cardtide.ui.activity.order.CardWareHousingOrderDetailActivity
import com.garronex.cardtide.ui.activity.wallet.WalletWebViewActivity
import com.garronex.cardtide.ui.activity.warehousing.WarehousingDeliverGoodsActivity
import com.garronex.cardtide.ui.fragment.order.CardMarketBuyOrderFragment
import com.garronex.cardtide.ui.fragment.order.CardMarketOrderFragment
import com.garronex.cardtide.ui.fragment.order.CardMarketOrderSaleFragment
import com.garronex.cardtide.ui.fragment.order.CardWarehouseOrderFragment
import com.garronex.cardtide.ui.tap
import com.garronex.cardtide.ui.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The order centre's market and warehousing pages (pages 0 and 1 of CardOrderActivity), and the
 * market order details they open.
 */
@RunWith(RobolectricTestRunner::class)
class OrderCentreMarketTest : AppTest() {

    /**
     * Builds one market order in which only the status varies; the tests show status 0 rendered as
     * the unpaid label and 1 as the finished label. The id is the number 71, while screens pass it
     * on as the string "71". orderid, the amount and the single product line supply the texts the
     * assertions look for.
     */
    private fun order(status: Int) = """{"id":71,"orderid":"MO71","addressId":"3","payamount":"18.50","createtime":1700000000,
        "expiredtime":4102444800,"status":$status,"product_attr":[{"card_code":"SV-01","total":1,"title":"Pikachu","display":"p.png","series":"Base","quality_title":"R"}]}"""

    /**
     * Wraps one item in a paged list body: n becomes current_page, last becomes last_page, and
     * total simply repeats last. For example, page(order(1), 1, 2) reports page 1 of 2, which lets
     * the sales list ask for a second page.
     */
    private fun page(item: String, n: Int = 1, last: Int = 1) = """{"data":[$item],"current_page":$n,"last_page":$last,"per_page":20,"total":$last}"""

    /**
     * Finds the attached fragment of type F. single() fails the test when none, or more than one,
     * is attached, so each page type must appear exactly once in the order centre.
     */
    private inline fun <reified F : Fragment> page(a: CardOrderActivity) =
        a.supportFragmentManager.fragments.filterIsInstance<F>().single()

    /**
     * Looks up the order list inside the fragment's view and hands it to the view-based row
     * helper; requireView throws if the fragment has no view yet.
     */
    private fun row(page: Fragment, i: Int = 0): View = row(page.requireView().findViewById(R.id.rvCardOrder), i)

    /**
     * Checks the next activity that a was seen to start: its component class and its id string
     * extra.
     */
    private fun started(a: Activity, cls: Class<*>, id: String) {
        // nextStartedActivity removes the intent from the shadow's queue, so successive calls see
        // successive starts; when nothing was started it yields null and the !! below fails.
        val next = shadowOf(a).nextStartedActivity
        assertEquals(cls.name, next.component!!.className)
        assertEquals(id, next.getStringExtra("id"))
    }

    // job K1
    @Test
    fun buyOrdersPageListsCancelsAndOpensAnOrder() {
        login()
        answer("api/market_order/index", page(order(0)))
        val a = start(CardOrderActivity::class.java)
        // Opening the order centre loads page 0's buy list at once, with type all.
        assertEquals("all", backend.last("api/market_order/index")!!.query["type"])
        val item = row(page<CardMarketBuyOrderFragment>(a))
        // Passing texts(item) as the message prints the row's actual texts when an expected one is
        // missing.
        assertTrue(texts(item).toString(), texts(item).containsAll(listOf("Pikachu", "待支付", "实付：¥18.50")))
        // The cancel button sends the order's id as order_id; settle lets that request go out
        // before it is read.
        tap(item.findViewById(R.id.tvCancel)); settle()
        assertEquals("71", backend.last("api/market_order/cancel")!!.params["order_id"])
        // Tapping the row root opens the buy detail, with the id passed as a string extra.
        tap(item.findViewById(R.id.itemRoot))
        started(a, CardMarketDetailBuyOrderActivity::class.java, "71")
    }

    // job K2
    @Test
    fun buyOrderDetailPaysThroughTheWalletPageAndCancels() {
        login()
        answer("api/market_order/detail", order(0))
        // The single pay method has default 0, so nothing is preselected and the first pay tap is
        // refused.
        answer("pay/market_order/payMethod", """[{"default":0,"img":"i.png","id":3,"name":"汇付钱包"}]""")
        // The pull-up answer is a quoted JSON string holding the cashier address that is handed to
        // the wallet page.
        answer("pay/market_order/payPullUp", "\"http://127.0.0.1/cashier?uuid=E1\"")
        val a = start(CardMarketDetailBuyOrderActivity::class.java, Bundle().apply { putString("id", "71") })
        // mBind is cast to this screen's binding to reach its pay, cancel and method views.
        val bind = a.mBind as ActivityCardMarketDetailBuyOrderBinding
        assertEquals("71", backend.last("api/market_order/detail")!!.query["id"])
        assertTrue(texts(a).toString(), texts(a).containsAll(listOf("订单待支付", "MO71", "¥18.50", "Pikachu", "汇付钱包")))
        // With no method chosen, the pay tap only shows a toast.
        tap(bind.tvOrderPay); settle()
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast())
        val method = row(bind.rvOrderPayment, 0)
        // Selecting the method row makes its id, 3, the pay_type of the next pull-up.
        tap(method.findViewById(R.id.rootItem))
        tap(bind.tvOrderPay); settle()
        val pull = backend.last("pay/market_order/payPullUp")!!.params
        // Comparing pairs checks both params in one assertion.
        assertEquals("71" to "3", pull["id"] to pull["pay_type"])
        // The pull-up string becomes the wallet page's url extra unchanged.
        val wallet = shadowOf(a).nextStartedActivity
        assertEquals(WalletWebViewActivity::class.java.name, wallet.component!!.className)
        assertEquals("http://127.0.0.1/cashier?uuid=E1", wallet.getStringExtra("url"))
        tap(bind.tvOrderCancel); settle()
        assertEquals("71", backend.last("api/market_order/cancel")!!.params["order_id"])
        // Cancelling from the detail also closes the detail screen.
        assertTrue(a.isFinishing)
    }

    // job K3 (two pages of my sales, and the reload after a cancel, through the sales list)
    @Test
    fun salesPageListsMySalesAndOpensTheSaleDetail() {
        login()
        answer("api/market_order/index", page(order(0)))
        // The sales list has its own path. The first request is answered as page 1 of 2 with a
        // finished order, and the request carrying page=2 gets page 2 of 2 with an unpaid order.
        answer("api/market_order/subindex", page(order(1), 1, 2))
        answer("api/market_order/subindex[page=2]", page(order(0), 2, 2))
        answer("api/market_order/subdetail", order(1))
        val a = start(CardOrderActivity::class.java)
        tapText(page<CardMarketOrderFragment>(a).requireView(), "卖出"); settle() // the market page's sales tab
        // The sales list's first request carries type finish.
        assertEquals("finish", backend.last("api/market_order/subindex")!!.query["type"])
        val item = row(page<CardMarketOrderSaleFragment>(a))
        assertTrue(texts(item).toString(), texts(item).containsAll(listOf("Pikachu", "已完成", "订单编号：MO71")))
        tap(item.findViewById(R.id.itemRoot))
        started(a, CardMarketDetailSaleOrderActivity::class.java, "71")
        settle() // the list shows its end: the next page loads
        assertEquals("2", backend.last("api/market_order/subindex")!!.query["page"])
        // Row 1 is the page-2 order added after the first row, so the list grew rather than
        // replacing its rows.
        val second = row(page<CardMarketOrderSaleFragment>(a), 1)
        assertTrue(texts(second).toString(), texts(second).contains("待支付"))
        // Requests are counted before the cancel so that only those sent after it are searched.
        val before = backend.requests.size
        tap(second.findViewById(R.id.tvCancel)); settle()
        // After a cancel, the sales list reloads from page 1 rather than from the page it had
        // reached.
        assertEquals("1", backend.requests.drop(before).first { it.path == "api/market_order/subindex" }.query["page"])
        // The sale detail is started directly with the same id, to check its own detail request
        // and texts.
        val detail = start(CardMarketDetailSaleOrderActivity::class.java, Bundle().apply { putString("id", "71") })
        assertEquals("71", backend.last("api/market_order/subdetail")!!.query["id"])
        assertTrue(texts(detail).toString(), texts(detail).containsAll(listOf("订单已完成", "MO71", "¥18.50", "Pikachu")))
    }

    // job K4
    @Test
    fun warehousingPageListsCancelsAndOpensShippingAndDetail() {
        login()
        answer("api/market_order/index", page(order(0))) // page 0 is made as well
        // Warehousing order ids are strings, and total_num 3 renders as a count with a unit; an
        // empty product list still yields a row.
        answer("api/store_order", page("""{"id":"55","orderid":"WH55","total_num":3,"status":0,"createtime":1700000000,"product_attr":[]}"""))
        // currPage 1 opens the order centre on the warehousing page.
        val a = start(CardOrderActivity::class.java, Bundle().apply { putInt("currPage", 1) })
        assertEquals("all", backend.last("api/store_order")!!.query["type"])
        val item = row(page<CardWarehouseOrderFragment>(a))
        assertTrue(texts(item).toString(), texts(item).containsAll(listOf("订单编号：WH55", "3张", "待寄出")))
        tap(item.findViewById(R.id.tvCancel)); settle()
        // The warehousing cancel sends the id under id, unlike the market cancel's order_id.
        assertEquals("55", backend.last("api/store_order/cancel")!!.params["id"])
        // The shipping tap and the row tap each start one screen, and started consumes them in tap
        // order.
        tap(item.findViewById(R.id.tvExpressDelivery))
        started(a, WarehousingDeliverGoodsActivity::class.java, "55")
        tap(item.findViewById(R.id.itemRoot))
        started(a, CardWareHousingOrderDetailActivity::class.java, "55")
    }
}
