/*
 * Tests the shopping cart and the confirm-order screen under Robolectric, with backend replies set
 * by answer before each activity is built. cart logs in, answers the cart list with one valid item
 * and one sold-out item, and starts ShoppingCartActivity. confirm starts
 * CardSaleShopConfirmActivity with the extras a cart or trade flow passes. Each test checks the
 * shown texts, the parameters that reached each path and the next started activity.
 */
package com.garronex.cardtide.market

import com.garronex.cardtide.ui.tap
import android.content.Intent
import android.view.View
import com.garronex.cardtide.R
import com.garronex.cardtide.testing.AppTest
import com.garronex.cardtide.ui.activity.order.CardMarketDetailBuyOrderActivity
import com.garronex.cardtide.ui.activity.orderconfirm.CardSaleShopConfirmActivity
import com.garronex.cardtide.ui.activity.shoppingcart.ShoppingCartActivity
import my.ktx.helper.util.UserDataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The shopping cart and the checkout of a market purchase. */
@RunWith(RobolectricTestRunner::class)
class CartTest : AppTest() {

    /**
     * The valid item has id 11, price 9.90 and on_sale 5, shown as stock 5. gone has on_sale 0 and
     * is expected to show as sold out.
     */
    private val item = """{"id":11,"card_code":"C001","quality_title":"SSR","series_title":"星辰","price":"9.90","num":1,
        "title":"龙卡","display":"","on_sale":5,"is_valid":3,"limited_card_code":""}"""
    private val gone = """{"id":12,"card_code":"C002","price":"1.00","num":1,"title":"旧卡","display":"","on_sale":0,"is_valid":1}"""

    private fun cart(): ShoppingCartActivity {
        login()
        answer("api/consignment/shopping_cart/index", "[$item,$gone]")
        val a = Robolectric.buildActivity(ShoppingCartActivity::class.java, Intent()).setup().get()
        settle()
        return a
    }

    // job D10
    @Test
    fun cartListsItemsEditsTheCountAndChecksOutTheSelection() {
        val a = cart()
        assertTrue(shown(a).containsAll(listOf("龙卡", "库存：5", "旧卡", "已售罄")))
        // One add tap raises item 11 from 1 to 2 and sends that to the edit path. The footer then
        // counts two selected.
        tap(a.findViewById<View>(R.id.ivAdd))
        settle()
        assertEquals(mapOf("id" to "11", "num" to "2"), backend.sent("api/consignment/shopping_cart/edit").filterKeys { it != "timestamp" })
        assertTrue(shown(a).contains("已选2件，共"))

        tap(a.findViewById<View>(R.id.tvGoResult))
        val confirm = shadowOf(a).nextStartedActivity
        assertEquals(CardSaleShopConfirmActivity::class.java.name, confirm.component!!.className)
        // Checkout passes the selection on: 2 units at 9.90 give 19.8, compared within 0.001
        // because it is a Double.
        assertEquals(2, confirm.getIntExtra("mSelNum", 0))
        assertEquals(19.8, confirm.getDoubleExtra("mSelPrice", 0.0), 0.001)
    }

    // job D10, refused: checkout with nothing selected; then the sold-out item is cleared
    @Test
    fun checkoutNeedsASelectionAndInvalidItemsCanBeCleared() {
        val a = cart()
        // Nothing is selected yet, so checkout only shows a toast and starts no activity.
        tap(a.findViewById<View>(R.id.tvGoResult))
        assertEquals("请选择购物车商品", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(a).nextStartedActivity)

        settle()
        // Clearing invalid items asks for confirmation first. After it, only id 12, the sold-out
        // item, is sent.
        tap(a.findViewById<View>(R.id.tvClearLose))
        settle()
        tapText(a, "确定")
        settle()
        assertEquals("12", backend.sent("api/consignment/shopping_cart/invalid")["ids"])
    }

    /**
     * isTrade is the opposite of fromCart. From the cart, the selected list holds item parsed from
     * its JSON with selectNum 1, which matches mSelNum 1 and mSelPrice 9.9.
     */
    private fun confirm(fromCart: Boolean): CardSaleShopConfirmActivity {
        answer("api/account/address_list", """{"data":[{"id":"A5","name":"张三","mobile":"13800000000","address":"一路,1号"}],
            "current_page":1,"last_page":1,"per_page":10,"total":1}""")
        val extras = Intent().putExtra("mSelNum", 1).putExtra("mSelPrice", 9.9).putExtra("isTrade", !fromCart)
        if (fromCart) extras.putParcelableArrayListExtra("mSelectedCardList", arrayListOf(
            com.google.gson.Gson().fromJson(item, com.garronex.cardtide.data.response.CardTradeShoppingListModel::class.java).apply { selectNum = 1 }))
        val a = Robolectric.buildActivity(CardSaleShopConfirmActivity::class.java, extras).setup().get()
        settle()
        return a
    }

    // job D11
    @Test
    fun checkoutOfTheCartPlacesTheOrderAndOpensItToPay() {
        login()
        UserDataStore.putData("isAuthentication", 1)
        answer("pay/wallet_account/index", """{"electronic":[{"id":"1","name":"汇付钱包","is_open":1,"is_pay":1,"amount":"0"}]}""")
        answer("api/market_order/cart", """{"id":"O9"}""")
        val a = confirm(fromCart = true)
        // The address arrives as "一路,1号" and is expected to show without the comma.
        assertTrue(shown(a).containsAll(listOf("一路1号", "张三 13800000000", "龙卡", "x1", "共1个订单，总计1件")))
        tap(a.findViewById<View>(R.id.tvConfirmOrder))
        settle()
        val sent = backend.sent("api/market_order/cart")
        assertEquals("A5", sent["address_id"])
        // cart_ids holds the id as the Double 11.0, so it is compared with listOf(11.0);
        // listOf(11) would not be equal.
        assertEquals(listOf(11.0), backend.last("api/market_order/cart")!!.params["cart_ids"])
        val pay = shadowOf(a).nextStartedActivity
        assertEquals(CardMarketDetailBuyOrderActivity::class.java.name, pay.component!!.className)
        assertEquals("O9", pay.getStringExtra("id"))
    }

    // job D11, refused: no real name → asks to authenticate, orders nothing
    @Test
    fun checkoutWithoutRealNameAsksForIt() {
        login()
        val a = confirm(fromCart = true)
        tap(a.findViewById<View>(R.id.tvConfirmOrder))
        settle()
        assertTrue(shown(a).contains("您当前未进行实名认证，请先认证！"))
        // isAuthentication is not set here. The wallet index is never requested, so the real-name
        // check runs before any wallet lookup.
        assertEquals(null, backend.last("pay/wallet_account/index"))
    }
}
