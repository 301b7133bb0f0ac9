/*
 * Drives the blind-box screens under Robolectric against a scripted backend. Each test registers
 * JSON answers for the paths a screen calls, then starts that activity with the extras it reads.
 * It taps views and checks the recorded requests, the shown texts and the next started Intent. The
 * shared detail and order JSON feed several tests, so their ids, prices and counts are what the
 * assertions expect. The purchase path runs from product page to confirm, order detail, opening
 * and cabinet, but each test starts its own screen with hand-built extras rather than following on
 * from the previous test.
 */
package com.garronex.cardtide.ui.box

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garronex.cardtide.R
import com.garronex.cardtide.app.widget.dialog.CardConfirmDialog
import com.garronex.cardtide.data.response.CardDrawDetailModel
import com.garronex.cardtide.databinding.ActivityBoxCabinetMineBinding
import com.garronex.cardtide.databinding.ActivityBoxOpenBinding
import com.garronex.cardtide.databinding.ActivityBoxOrderConfirmBinding
import com.garronex.cardtide.databinding.ActivityBoxOrderDetailBinding
import com.garronex.cardtide.databinding.ActivityBoxPurchaseDetailBinding
import com.garronex.cardtide.testing.AppTest
import com.garronex.cardtide.ui.tap
import com.garronex.cardtide.ui.activity.box.BoxCabinetMineActivity
import com.garronex.cardtide.ui.activity.box.BoxCabinetMineDetailActivity
import com.garronex.cardtide.ui.activity.box.BoxOpenActivity
import com.garronex.cardtide.ui.activity.box.BoxOrderConfirmActivity
import com.garronex.cardtide.ui.activity.box.BoxOrderDetailActivity
import com.garronex.cardtide.ui.activity.box.BoxPurchaseDetailActivity
import com.garronex.cardtide.ui.activity.order.CardOrderActivity
import com.garronex.cardtide.ui.activity.user.AuthActivity
import my.ktx.helper.util.UserDataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Blind boxes: product page, order confirm, order detail, opening, the cabinet, and page 6 of the
 * order centre. The product page and the confirm are opened by nothing hosted: started by Intent.
 */
@RunWith(RobolectricTestRunner::class)
class BoxJobsTest : AppTest() {

    /**
     * Shared machine detail. Id 7 and price 29.90 reappear in the product-page text, in the
     * confirm's target_id and, doubled, in the 59.80 order total; pull_button is empty.
     */
    private val detail = """{"id":7,"title":"Star Box","subhead":"12 in all","cover":"c.png","background":"b.png",
        "bag_back":"k.png","pull_button":[],"price":"29.90","purchase_notes":"notes","product_details":"details","mysterybox_model":null}"""
    /**
     * A box order of type 3 with status 0, which the detail screen shows as awaiting payment;
     * total_fee 59.80 is goods_num 2 × goods_price 29.90.
     */
    private val order = """{"createtime":1700000000,"expired_time":4102444800,"goods_id":"7","goods_image":"g.png","goods_num":2,
        "goods_price":"29.90","goods_title":"Star Box","id":55,"order_sn":"BX55","product_arr":[],"status":0,"total_fee":"59.80","type":3}"""

    /**
     * Finds the CardConfirmDialog attached to the activity; single() throws if there is none or
     * more than one, so a second open warning fails the test.
     */
    private fun dialog(a: AppCompatActivity) = a.supportFragmentManager.fragments.filterIsInstance<CardConfirmDialog>().single()

    // job J1
    @Test
    fun productPageShowsTheBoxAndBuyOpensOrderConfirm() {
        // The product page needs both answers: the machine detail for title and price, and the
        // blind list whose two entries become the two list rows checked below.
        answer("api/machine/detail", detail)
        answer("api/mysterybox/blind/index", """[{"display":"a.png","code":"A1"},{"display":"b.png","code":"B2"}]""")
        val a = start(BoxPurchaseDetailActivity::class.java, Bundle().apply { putString("id", "7") })
        val bind = a.mBind as ActivityBoxPurchaseDetailBinding
        // The id extra, given as the string 7, must come back as the id query of the blind-list
        // request.
        assertEquals("7", backend.last("api/mysterybox/blind/index")!!.query["id"])
        assertEquals(2, bind.rvBoxDetailList.adapter!!.itemCount)
        // Title and per-draw price sit in one text view, so the whole string, line break included,
        // must match.
        assertTrue(texts(a).toString(), texts(a).contains("Star Box\n¥29.90/抽"))
        tap(bind.ivBuyBtn)
        val next = shadowOf(a).nextStartedActivity
        assertEquals(BoxOrderConfirmActivity::class.java.name, next.component!!.className)
        // The confirm screen receives the whole detail model as a Serializable, not just its id.
        assertEquals(7, (next.extras!!.getSerializable("mCardDrawDetailModel") as CardDrawDetailModel).id)
    }

    /**
     * Starts the confirm screen directly with a model parsed from the same detail JSON; the single
     * address with id 31 is what the order request should carry as address_id.
     */
    private fun confirm(): BoxOrderConfirmActivity {
        answer("api/account/address_list", """{"data":[{"id":"31","name":"Li","mobile":"138","address":"Road 1"}],"current_page":1,"per_page":10,"total":1}""")
        val model = com.google.gson.Gson().fromJson(detail, CardDrawDetailModel::class.java)
        return start(BoxOrderConfirmActivity::class.java, Bundle().apply { putSerializable("mCardDrawDetailModel", model) })
    }

    // job J2
    @Test
    fun confirmWarnsUnderEighteenThenCreatesTheOrderAndOpensItsDetail() {
        // isAuthentication 1 lets the confirm pass the real-name check, so accepting the warning
        // leads to order creation.
        login(); UserDataStore.putData("isAuthentication", 1)
        answer("api/mysterybox/order/create", """{"order_sn":"BX55"}""")
        val a = confirm()
        val bind = a.mBind as ActivityBoxOrderConfirmBinding
        assertEquals("确认支付", bind.tvOrderConfirm.text.toString())
        bind.cbAgree.isChecked = true
        // With the agreement ticked, this tap does not create the order yet; it opens the
        // under-eighteen warning dialog.
        tap(bind.tvOrderConfirm); settle()
        val warn = dialog(a)
        assertTrue(texts(warn.requireView()).contains("不满18周岁未成年禁止购买"))
        // Only the warning's right button goes on to create the order.
        tap(warn.requireView().findViewById<View>(R.id.viewRightBtn)); settle()
        val sent = backend.last("api/mysterybox/order/create")!!.params
        // target_id 7 comes from the model, num 1 from a quantity left unchanged, and address_id
        // 31 from the address list; each param is read as Number because its numeric type may
        // vary.
        assertEquals(listOf(7, 1, 31), listOf("target_id", "num", "address_id").map { (sent[it] as Number).toInt() })
        val next = shadowOf(a).nextStartedActivity
        assertEquals(BoxOrderDetailActivity::class.java.name, next.component!!.className)
        // The order_sn from the create response becomes the orderSn extra of the detail screen.
        assertEquals("BX55", next.getStringExtra("orderSn"))
    }

    // refused: no agreement ticked, then no real name: no order is created
    @Test
    fun confirmRefusesWithoutAgreementAndSendsUnverifiedUsersToAuth() {
        // Logged in but isAuthentication not set, so the user counts as unverified.
        login()
        val a = confirm()
        val bind = a.mBind as ActivityBoxOrderConfirmBinding
        // With the agreement unticked, the tap only shows a toast and opens no dialog.
        tap(bind.tvOrderConfirm); settle()
        assertEquals("请勾选购买协议", ShadowToast.getTextOfLatestToast())
        bind.cbAgree.isChecked = true
        Thread.sleep(500) // the button ignores taps within 500 ms of the last
        tap(bind.tvOrderConfirm); settle()
        // The warning still appears for an unverified user, but accepting it opens AuthActivity
        // instead of creating an order, as the null check on order/create confirms.
        tap(dialog(a).requireView().findViewById<View>(R.id.viewRightBtn)); settle()
        assertEquals(AuthActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertNull(backend.last("api/mysterybox/order/create"))
    }

    // a warning that the system recreates (rotation) has lost its texts and callbacks: it closes
    @Test
    fun recreatedWarningCloses() {
        login(); UserDataStore.putData("isAuthentication", 1)
        // A controller is built from the confirm screen's intent so the test can recreate that
        // activity; confirm() alone only returns the started instance.
        val c = Robolectric.buildActivity(BoxOrderConfirmActivity::class.java, confirm().intent).setup(); settle()
        val bind = c.get().mBind as ActivityBoxOrderConfirmBinding
        bind.cbAgree.isChecked = true
        tap(bind.tvOrderConfirm); settle()
        // Fails here unless the warning is showing before the recreation.
        dialog(c.get())
        // recreate() destroys the instance and builds a new one; the check below reads the
        // fragments of c.get(), the new instance.
        c.recreate(); settle()
        assertTrue(c.get().supportFragmentManager.fragments.none { it is CardConfirmDialog })
    }

    // job J3
    @Test
    fun boxOrderDetailPaysThroughAlipayUnpaidAndCancels() {
        answer("api/order/detail", order)
        // Two pay methods. The one with disable 1 must not be listed, and neither has default set,
        // so the user has to pick one.
        answer("pay/card_order/payMethod", """[{"default":0,"disable":0,"force":0,"icon":"i","img":"i","id":"2","idstr":"alipay","name":"支付宝"},
            {"default":0,"disable":1,"force":0,"icon":"i","img":"i","id":"9","idstr":"off","name":"停用"}]""")
        // The pull-up answer is a quoted JSON string, the order string handed to Alipay.
        answer("pay/card_order/payPullUp", "\"alipay_sdk=x&order=BX55\"")
        val a = start(BoxOrderDetailActivity::class.java, Bundle().apply { putString("orderSn", "BX55") })
        val bind = a.mBind as ActivityBoxOrderDetailBinding
        // The orderSn extra is sent as the order_sn query.
        assertEquals("BX55", backend.last("api/order/detail")!!.query["order_sn"])
        assertTrue(texts(a).containsAll(listOf("订单待支付", "¥59.80", "支付宝")))
        assertTrue(!texts(a).contains("停用"))
        tap(bind.tvOrderPay); settle()
        // No method is selected yet, so paying only shows a toast.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast())
        // Selecting row 0 picks the Alipay method, whose id is 2.
        tap(row(bind.rvOrderPayment, 0).findViewById<View>(R.id.rootItem))
        Thread.sleep(500) // the pay button ignores taps within 500 ms of the last
        tap(bind.tvOrderPay); settle()
        // Settled a second time so that work queued by the payment result has run before the
        // started-activity check.
        settle()
        val pull = backend.last("pay/card_order/payPullUp")!!
        // pay_type is the id of the selected method, 2.
        assertEquals("BX55" to 2, pull.params["order_sn"] to (pull.params["pay_type"] as Number).toInt())
        assertNull(shadowOf(a).nextStartedActivity) // unpaid: no opening
        tap(bind.tvOrderCancel); settle()
        // Box orders cancel through the mysterybox path rather than api/order/cancel, and the
        // detail screen then finishes.
        assertEquals("BX55", backend.last("api/mysterybox/order/cancel")!!.params["order_sn"])
        assertTrue(a.isFinishing)
    }

    // job J4
    @Test
    fun openingAPaidBoxDrawsAndOffersTheCabinet() {
        answer("api/machine/detail", detail)
        answer("api/machine/draw", """[{"display":"won.png","is_special":0,"weigh":1}]""")
        // The extras carry the paid order id 55, the machine id 7 and a draw count of 2.
        val a = start(BoxOpenActivity::class.java, Bundle().apply { putString("orderId", "55"); putString("drawId", "7"); putInt("drawNum", 2) })
        val bind = a.mBind as ActivityBoxOpenBinding
        assertEquals("Star Box", bind.tvBoxTitle.text.toString())
        tap(bind.ivOpenBtn); settle()
        // The draw request carries the orderId extra as order_id.
        assertEquals("55", backend.last("api/machine/draw")!!.params["order_id"])
        // The cabinet button belongs to the result shown after the draw, so it is looked up from
        // the window's decor view rather than the binding.
        tap(a.window.decorView.findViewById(R.id.tvGoBoxCabinetBtn)); settle()
        assertEquals(BoxCabinetMineActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    // job J5
    @Test
    fun cabinetListsMyBoxesAndOpensOne() {
        login()
        answer("api/cabinet/index", """{"data":[{"id":12,"title":"Moon Toy","display":"m.png","have_sheets":3}],"current_page":1,"per_page":20,"total":1}""")
        val a = start(BoxCabinetMineActivity::class.java)
        // The cabinet list is requested with show 2.
        assertEquals("2", backend.last("api/cabinet/index")!!.query["show"])
        // have_sheets 3 is shown as the owned count.
        assertTrue(texts(a).containsAll(listOf("Moon Toy", "拥有：3")))
        tap(row((a.mBind as ActivityBoxCabinetMineBinding).rvMineBoxCabinet, 0).findViewById<View>(R.id.llBoxCabinetDeliveryItem))
        val next = shadowOf(a).nextStartedActivity
        assertEquals(BoxCabinetMineDetailActivity::class.java.name, next.component!!.className)
        // The tapped row's id 12 becomes the int drawId extra.
        assertEquals(12, next.getIntExtra("drawId", 0))
    }

    // job J6
    @Test
    fun cabinetItemShowsItsQualitiesAndCodex() {
        answer("api/machine/quality", """[{"id":"4","title":"Rare","weight":1}]""")
        answer("api/card_album/codex", """{"data":[{"display":"d.png","is_have":1,"title":"Moon Toy A","code":"MT-1","batch_no":1,"weight":1,"have_total":2,"limited_number":0}],"current_page":1,"per_page":18,"total":1}""")
        // This model holds have_sheets 3, while the codex entry has have_total 2; the screen is
        // expected to show 3, so the owned figure comes from this model.
        val model = com.google.gson.Gson().fromJson("""{"id":12,"title":"Moon Toy","display":"m.png","have_sheets":3}""",
            com.garronex.cardtide.data.response.MineCardCabinetIndexModel::class.java)
        val a = start(BoxCabinetMineDetailActivity::class.java, Bundle().apply {
            putInt("drawId", 12); putSerializable("mMineCardCabinetIndexModel", model); putInt("isHave", 1); putInt("isType", 2) })
        // drawId 12 is sent as the id query of the quality request.
        assertEquals("12", backend.last("api/machine/quality")!!.query["id"])
        assertTrue(texts(a).toString(), texts(a).containsAll(listOf("Moon Toy A", "已拥有 3")))
    }

    // job K10
    @Test
    fun orderCentreBoxPageListsCancelsAndOpensAnOrder() {
        login()
        answer("api/order/index", """{"data":[{"expired_time":4102444800,"goods_num":2,"goods_title":"Star Box","id":55,"order_sn":"BX55","status":0,"total_fee":"59.80","type":3}],"current_page":1,"per_page":20,"total":1}""")
        val a = start(CardOrderActivity::class.java, Bundle().apply { putInt("currPage", 6) })
        // ViewPager2's FragmentStateAdapter tags each page fragment f plus its item id, so f6 is
        // the page at position 6 chosen by currPage.
        val page = a.supportFragmentManager.findFragmentByTag("f6")!!.requireView()
        // This page filters the order list by order_type 3, matching the box order's type.
        assertEquals("3", backend.last("api/order/index")!!.query["order_type"])
        val item = row(page.findViewById(R.id.rvCardOrder), 0)
        assertTrue(texts(item).toString(), texts(item).contains("Star Box"))
        tap(item.findViewById<View>(R.id.tvCancel)); settle()
        // Cancelling from the list uses the same mysterybox cancel path as the detail screen.
        assertEquals("BX55", backend.last("api/mysterybox/order/cancel")!!.params["order_sn"])
        // The row view captured before the cancel is still the one tapped to open the detail.
        tap(item.findViewById<View>(R.id.itemRoot))
        val next = shadowOf(a).nextStartedActivity
        assertEquals(BoxOrderDetailActivity::class.java.name, next.component!!.className)
        assertEquals("BX55", next.getStringExtra("orderSn"))
    }
}
