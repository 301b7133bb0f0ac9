/*
 * Exercises the card-draw purchase path under Robolectric: the machine page picks a pack count,
 * the confirm screen prices it and creates the order, and the draw order detail pays and cancels.
 * The order-centre page then lists such orders, cancels them and opens them. Each test scripts the
 * backend answers first, starts its screen with hand-made extras, and checks the recorded request
 * params, shown text and next started Intent. The shared detail JSON fixes machine id 7, price
 * 9.90 and pull buttons of 1, 3 and 10 packs, which the counts and totals below depend on.
 */
package com.garronex.cardtide.ui.carddraw

import android.content.Intent
import com.garronex.cardtide.ui.tap
import android.os.Bundle
import android.view.View
import com.garronex.cardtide.R
import com.garronex.cardtide.data.response.CardDrawDetailModel
import com.garronex.cardtide.databinding.ActivityCardDrawBinding
import com.garronex.cardtide.databinding.ActivityCardOrderConfirmBinding
import com.garronex.cardtide.testing.AppTest
import com.garronex.cardtide.ui.activity.carddraw.CardDrawActivity
import com.garronex.cardtide.ui.activity.order.CardOrderActivity
import com.garronex.cardtide.ui.activity.order.CardTideOrderDetailActivity
import com.garronex.cardtide.ui.activity.orderconfirm.CardOrderConfirmActivity
import com.google.gson.Gson
import my.ktx.helper.util.UserDataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The card-draw machine (opened by nothing hosted: started by Intent), its order confirm, the draw
 * order detail with Alipay (which answers unpaid here), and page 5 of the order centre.
 */
@RunWith(RobolectricTestRunner::class)
class CardDrawJobsTest : AppTest() {

    private val detail = """{"id":7,"title":"Dragon Pack","subhead":"S1","cover":"c.png","background":"b.png","bag_back":"k.png",
        "pull_button":[{"button":"抽1包","num":"1","special_effects":""},{"button":"抽3包","num":"3","special_effects":""},
        {"button":"抽10包","num":"10","special_effects":""}],"price":"9.90","purchase_notes":"n","product_details":"d","mysterybox_model":null}"""

    // job J7
    @Test
    fun machinePageLoadsTheMachineAndThreePacksOpensTheConfirm() {
        // The machine list includes id 7, matching the id extra, beside another machine.
        answer("api/machine/index", """[{"id":"6","title":"Other","background":"o.png"},{"id":"7","title":"Dragon","background":"b.png"}]""")
        answer("api/machine/detail", detail)
        val a = start(CardDrawActivity::class.java, Bundle().apply { putString("id", "7"); putString("activePeriod", "2") })
        assertEquals("7", backend.last("api/machine/detail")!!.query["id"])
        assertTrue(texts(a).toString(), texts(a).containsAll(listOf("Dragon Pack", "抽3包")))
        // Tapping clRight is expected to choose three packs, passed on as the int drawNum 3.
        tap((a.mBind as ActivityCardDrawBinding).clRight)
        val next = shadowOf(a).nextStartedActivity
        assertEquals(CardOrderConfirmActivity::class.java.name, next.component!!.className)
        assertEquals(3, next.getIntExtra("drawNum", 0))
    }

    // job J8
    @Test
    fun confirmCreatesTheDrawOrderAndOpensItsDetail() {
        // Verified and with isFirstBuy false, one tap on confirm creates the order; unlike the box
        // confirm, no dialog is tapped first.
        login(); UserDataStore.putData("isAuthentication", 1); UserDataStore.putData("isFirstBuy", false)
        answer("api/account/address_list", """{"data":[{"id":"31","name":"Li"}],"current_page":1,"per_page":10,"total":1}""")
        answer("api/order/create", """{"order_sn":"DR9"}""")
        val a = start(CardOrderConfirmActivity::class.java, Bundle().apply {
            putSerializable("mCardDrawDetailModel", Gson().fromJson(detail, CardDrawDetailModel::class.java)); putInt("drawNum", 3) })
        val bind = a.mBind as ActivityCardOrderConfirmBinding
        bind.cbAgree.isChecked = true
        tap(bind.tvOrderConfirm); settle()
        val sent = backend.last("api/order/create")!!.params
        // target_id 7 comes from the model, num 3 from the drawNum extra, and address_id 31 from
        // the first listed address.
        assertEquals(listOf(7, 3, 31), listOf("target_id", "num", "address_id").map { (sent[it] as Number).toInt() })
        val next = shadowOf(a).nextStartedActivity
        assertEquals(CardTideOrderDetailActivity::class.java.name, next.component!!.className)
        // Draw orders open CardTideOrderDetailActivity with the new order_sn DR9.
        assertEquals("DR9", next.getStringExtra("orderSn"))
    }

    // job J8: three packs at 9.90 come to 29.7
    @Test
    fun confirmTotalsThreePacks() {
        // No answers are registered, so both totals come from the model's 9.90 and the drawNum
        // extra; the result is shown with no trailing zero, as ¥29.7.
        val a = start(CardOrderConfirmActivity::class.java, Bundle().apply {
            putSerializable("mCardDrawDetailModel", Gson().fromJson(detail, CardDrawDetailModel::class.java)); putInt("drawNum", 3) })
        val bind = a.mBind as ActivityCardOrderConfirmBinding
        assertEquals("¥29.7", bind.tvProductTotalPrice.text.toString())
        assertEquals("¥29.7", bind.tvProductPocket.text.toString())
    }

    // job J9
    @Test
    fun drawOrderDetailPaysWithTheDefaultMethodAndAlipayLeavesItUnpaid() {
        answer("api/order/detail", """{"createtime":1700000000,"expired_time":4102444800,"goods_id":"7","goods_image":"g.png","goods_num":3,
            "goods_price":"9.90","goods_title":"Dragon Pack","id":90,"order_sn":"DR9","product_arr":[],"status":0,"total_fee":"29.70","type":1}""")
        // The only method has default 1, so paying works without picking a row, unlike the box
        // detail.
        answer("pay/card_order/payMethod", """[{"default":1,"disable":0,"force":0,"icon":"i","img":"i","id":"2","idstr":"alipay","name":"支付宝"}]""")
        answer("pay/card_order/payPullUp", "\"alipay_sdk=x&order=DR9\"")
        val a = start(CardTideOrderDetailActivity::class.java, Bundle().apply { putString("orderSn", "DR9") })
        assertTrue(texts(a).toString(), texts(a).containsAll(listOf("订单待支付", "连抽", "¥29.70")))
        tap(a.findViewById<View>(R.id.tvOrderPay)); settle()
        settle()
        // pay_type 2 is the id of the default Alipay method.
        assertEquals(2, (backend.last("pay/card_order/payPullUp")!!.params["pay_type"] as Number).toInt())
        assertNull(shadowOf(a).nextStartedActivity) // unpaid: the packs are not opened
        tap(a.findViewById<View>(R.id.tvOrderCancel)); settle()
        // Draw orders cancel through api/order/cancel.
        assertEquals("DR9", backend.last("api/order/cancel")!!.params["order_sn"])
    }

    // job K9
    @Test
    fun orderCentreDrawPageListsCancelsAndOpensAnOrder() {
        login()
        answer("api/order/index", """{"data":[{"expired_time":4102444800,"goods_num":3,"goods_title":"Dragon Pack","id":90,"order_sn":"DR9","status":0,"total_fee":"29.70","type":1}],"current_page":1,"per_page":20,"total":1}""")
        // currPage 5 selects the draw-order page.
        val a = start(CardOrderActivity::class.java, Bundle().apply { putInt("currPage", 5) })
        // the page as its tab turns it: the extra is read after initView has built the pager
        a.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp2).setCurrentItem(5, false); settle()
        val page = a.supportFragmentManager.findFragmentByTag("f5")!!.requireView()
        // The draw page asks for the order list with no order_type query at all, unlike the box
        // page's 3.
        assertTrue(backend.requests.any { it.path == "api/order/index" && it.query["order_type"] == null })
        val item = row(page.findViewById(R.id.rvCardOrder), 0)
        assertTrue(texts(item).toString(), texts(item).contains("Dragon Pack"))
        tap(item.findViewById<View>(R.id.tvCancel)); settle()
        // Cancelling from the list uses the same cancel path as the draw order detail.
        assertEquals("DR9", backend.last("api/order/cancel")!!.params["order_sn"])
        tap(item.findViewById<View>(R.id.itemRoot))
        val next = shadowOf(a).nextStartedActivity
        assertEquals(CardTideOrderDetailActivity::class.java.name, next.component!!.className)
        assertEquals("DR9", next.getStringExtra("orderSn"))
    }
}
