/*
 * Covers consignment: the user's own list on the platform, listing and de-listing one card, and
 * doing both in batch. myList logs in and answers the list with rows built by card. saleList
 * starts PlatformSaleActivity, whose three tabs request the list with show 1, 2 and 3. Listing
 * needs a price and the agreement, then a pay password typed by payPassword. The sale_data
 * parameter is checked as text for each card's code, price and count, and refused cases assert the
 * toast and that nothing was sent.
 */
package com.garronex.cardtide.market

import com.garronex.cardtide.ui.tap
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.angcyo.tablayout.DslTabLayout
import com.garronex.cardtide.R
import com.garronex.cardtide.testing.AppTest
import com.garronex.cardtide.ui.activity.minebag.MineCardBagActivity
import com.garronex.cardtide.ui.activity.sale.PlatformSaleActivity
import com.garronex.cardtide.ui.activity.sale.PlatformSaleBatchDeListActivity
import com.garronex.cardtide.ui.activity.sale.PlatformSaleBatchListingActivity
import com.garronex.cardtide.ui.activity.sale.PlatformSaleDetailDeListActivity
import com.garronex.cardtide.ui.activity.sale.PlatformSaleDetailListingActivity
import com.garronex.cardtide.ui.activity.sale.ProductBatchSaleActivity
import my.ktx.helper.util.UserDataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Consignment: my list on the platform, listing and de-listing, singly and in batch. */
@RunWith(RobolectricTestRunner::class)
class ConsignmentTest : AppTest() {

    /**
     * One row of my list. total defaults to 3 and is what the x3 count shows, and price 6.00 is
     * what de-listing sends back.
     */
    private fun card(code: String, total: Int = 3) = """{"card_code":"$code","card_title":"卡$code","display":"","total":$total,
        "quality_title":"R","series_title":"星辰","price":"6.00","limited_number":0,"limited_card_code":""}"""

    /**
     * Logs in first, since this is the user's own list. The answer is one full page, with total
     * equal to the row count.
     */
    private fun myList(vararg rows: String) {
        login()
        answer("api/consignment/my_list", """{"data":[${rows.joinToString(",")}],"current_page":1,"last_page":1,"per_page":20,"total":${rows.size}}""")
    }

    private fun saleList(): PlatformSaleActivity {
        val a = Robolectric.buildActivity(PlatformSaleActivity::class.java, Intent()).setup().get()
        settle()
        return a
    }


    /**
     * Switches the sale page's tab as a user would, then settles so the tab's list request is sent
     * before the test reads it.
     */
    private fun tabTo(a: PlatformSaleActivity, index: Int) {
        a.findViewById<DslTabLayout>(R.id.dslTab).setCurrentItem(index, fromUser = true)
        settle()
    }

    /**
     * Types the password 123456 into the pay-password dialog and confirms. Both views are looked
     * up from the window's decor view, where the dialog's views are expected to be.
     */
    private fun payPassword(a: android.app.Activity) {
        a.window.decorView.findViewById<EditText>(R.id.etPayPwd).setText("123456")
        tap(a.window.decorView.findViewById<View>(R.id.tvConfirm))
        settle()
    }

    /**
     * Answers the wallet index with one wallet whose is_open and is_pay are both 1.
     */
    private fun walletOpen() = answer("pay/wallet_account/index", """{"electronic":[{"id":"1","name":"汇付钱包","is_open":1,"is_pay":1,"amount":"0"}]}""")

    // job E1
    @Test
    fun cardBagOpensMyConsignmentListAndItsTabs() {
        myList(card("P1"))
        val bag = Robolectric.buildActivity(MineCardBagActivity::class.java, Intent()).setup().get()
        settle()
        // Card management opens a menu first. Its entry is tapped by text, and the started Intent
        // is then used to build the sale page.
        tap(bag.findViewById<View>(R.id.ivCardManagement))
        settle()
        tapText(bag, "平台寄售")
        val open = shadowOf(bag).nextStartedActivity
        assertEquals(PlatformSaleActivity::class.java.name, open.component!!.className)

        val a = Robolectric.buildActivity(PlatformSaleActivity::class.java, open).setup().get()
        settle()
        // The first tab loads with show 1. It lists P1 with count 3 and price 6.00, and its tab
        // label counts one row.
        assertEquals("1", backend.sent("api/consignment/my_list")["show"])
        assertTrue(shown(a).containsAll(listOf("卡P1", "x3", "¥6.00", "已上架(1)")))
        tabTo(a, 1)
        assertEquals("2", backend.sent("api/consignment/my_list")["show"])
        tabTo(a, 2)
        assertEquals("3", backend.sent("api/consignment/my_list")["show"])
    }

    // job E1: reset then confirm in the filter reloads my list once
    @Test
    fun filterResetThenConfirmReloadsTheListOnce() {
        myList(card("P1"))
        val a = saleList()
        tap(a.findViewById<View>(R.id.tvPlatformScreen)); settle()
        // Counts the list requests before reset and confirm, so the check shows the pair reloads
        // exactly once, not once per tap.
        val before = backend.requests.count { it.path == "api/consignment/my_list" }
        tap(a.window.decorView.findViewById<View>(R.id.tvResumeScreen))
        tap(a.window.decorView.findViewById<View>(R.id.tvConfirm)); settle()
        assertEquals(before + 1, backend.requests.count { it.path == "api/consignment/my_list" })
    }

    // job E2
    @Test
    fun listingOneCardSendsPriceCountAndOperationPassword() {
        myList(card("P1"))
        // Real name, pay password and wallet are all set up here, so none of these checks stops
        // the listing.
        UserDataStore.putData("isAuthentication", 1)
        UserDataStore.putData("isPaypassword", 1)
        walletOpen()
        val a = saleList()
        tabTo(a, 1)
        // On the second tab, tapping the row opens the listing screen; row finds it in the
        // RecyclerView by its text.
        tap(row(a.findViewById(R.id.rvPlatformSale), "卡P1"))
        val open = shadowOf(a).nextStartedActivity
        assertEquals(PlatformSaleDetailListingActivity::class.java.name, open.component!!.className)
        val d = Robolectric.buildActivity(PlatformSaleDetailListingActivity::class.java, open).setup().get()
        settle()
        // Price 12.5 and one add tap, which takes the count from 1 to 2. These should reach
        // sale_data as card_price=12.5 and card_num=2, with password 123456.
        d.findViewById<EditText>(R.id.etPrice).setText("12.5")
        tap(d.findViewById<View>(R.id.ivAdd))
        settle()
        d.findViewById<android.widget.CheckBox>(R.id.cbXy).isChecked = true
        tap(d.findViewById<View>(R.id.tvListing))
        settle()
        payPassword(d)
        val sent = backend.last("api/consignment/my_list/batchSale")!!.params
        assertEquals("123456", sent["password"])
        val sale = sent["sale_data"].toString()
        assertTrue(sale, sale.contains("card_code=P1") && sale.contains("card_price=12.5") && sale.contains("card_num=2"))
        assertEquals("寄售成功", ShadowToast.getTextOfLatestToast())
        // After a successful listing the screen finishes itself.
        assertTrue(d.isFinishing)
    }

    // job E2, refused: without the agreement, then without a price, nothing is listed
    @Test
    fun listingNeedsTheAgreementAndAPrice() {
        UserDataStore.putData("isAuthentication", 1)
        // The listing screen is built straight from a parsed model, with no list, wallet answer or
        // settle, so only its local checks run.
        val d = Robolectric.buildActivity(PlatformSaleDetailListingActivity::class.java, Intent().putExtra("mPlatformSaleListModel",
            com.google.gson.Gson().fromJson(card("P1"), com.garronex.cardtide.data.response.PlatformSaleListModel::class.java))).setup().get()
        // The agreement is checked before the price. Unticked gives the agreement toast, ticked
        // with no price gives the price toast, and the wallet is never asked.
        tap(d.findViewById<View>(R.id.tvListing))
        assertEquals("请先勾选寄售协议", ShadowToast.getTextOfLatestToast())
        settle()
        d.findViewById<android.widget.CheckBox>(R.id.cbXy).isChecked = true
        tap(d.findViewById<View>(R.id.tvListing))
        assertEquals("请输入寄售价格", ShadowToast.getTextOfLatestToast())
        assertEquals(null, backend.last("pay/wallet_account/index"))
    }

    // job E2, refused: a price of 0.00 is no price, and nothing is listed
    @Test
    fun listingRefusesAZeroPrice() {
        UserDataStore.putData("isAuthentication", 1)
        val d = Robolectric.buildActivity(PlatformSaleDetailListingActivity::class.java, Intent().putExtra("mPlatformSaleListModel",
            com.google.gson.Gson().fromJson(card("P1"), com.garronex.cardtide.data.response.PlatformSaleListModel::class.java))).setup().get()
        d.findViewById<android.widget.CheckBox>(R.id.cbXy).isChecked = true
        // 0.00 is refused with the same toast as an empty price, and no batchSale request follows.
        d.findViewById<EditText>(R.id.etPrice).setText("0.00")
        tap(d.findViewById<View>(R.id.tvListing))
        assertEquals("请输入寄售价格", ShadowToast.getTextOfLatestToast())
        settle()
        assertEquals(null, backend.last("api/consignment/my_list/batchSale"))
    }

    // job E3
    @Test
    fun takingOneListingOffSaleSendsTheCount() {
        myList(card("P1"))
        val a = saleList()
        tap(row(a.findViewById(R.id.rvPlatformSale), "卡P1"))
        val open = shadowOf(a).nextStartedActivity
        assertEquals(PlatformSaleDetailDeListActivity::class.java.name, open.component!!.className)
        val d = Robolectric.buildActivity(PlatformSaleDetailDeListActivity::class.java, open).setup().get()
        settle()
        // One add tap takes the count from 1 to 2. Confirming the dialog then sends P1 with
        // card_num 2 and its listed price 6.00.
        tap(d.findViewById<View>(R.id.ivAdd))
        settle()
        tap(d.findViewById<View>(R.id.tvDeList))
        settle()
        tapText(d, "确定")
        settle()
        val sale = backend.last("api/consignment/my_list/batchCancel")!!.params["sale_data"].toString()
        assertTrue(sale, sale.contains("card_code=P1") && sale.contains("card_num=2") && sale.contains("card_price=6.00"))
        assertEquals("下架成功", ShadowToast.getTextOfLatestToast())
    }

    // job E4 (a typed quantity of 10 keeps its row in the batch)
    @Test
    fun batchDelistTakesTheSelectedListingsOff() {
        // P1 has 20 in stock and P2 the default 3, so choosing 10 of P1 stays within its stock.
        myList(card("P1", 20), card("P2"))
        val a = saleList()
        tap(a.findViewById<View>(R.id.tvBatchRemoval))
        val open = shadowOf(a).nextStartedActivity
        assertEquals(PlatformSaleBatchDeListActivity::class.java.name, open.component!!.className)
        val b = Robolectric.buildActivity(PlatformSaleBatchDeListActivity::class.java, open).setup().get()
        settle()
        // With nothing selected, the batch button only shows a toast. Select-all then picks both
        // rows, and neither is flagged as short of stock or expired.
        tap(b.findViewById<View>(R.id.tvBatchDelist))
        assertEquals("请选择要下架的商品", ShadowToast.getTextOfLatestToast())
        settle()
        tap(b.findViewById<View>(R.id.tvAllSel))
        settle()
        assertTrue(shown(b).containsAll(listOf("卡P1", "卡P2")) && shown(b).none { it == "库存不足" || it == "已失效" })
        // The quantity field in P1's row is focused, then set to 10. The cancel must carry
        // card_num=10 for P1 and still include P2.
        row(b.findViewById(R.id.rvShopping), "卡P1").findViewById<EditText>(R.id.etSelNum).run { requestFocus(); setText("10") }
        tap(b.findViewById<View>(R.id.tvBatchDelist))
        settle()
        tapText(b, "确定")
        settle()
        val sale = backend.last("api/consignment/my_list/batchCancel")!!.params["sale_data"].toString()
        assertTrue(sale, sale.contains("card_code=P1") && sale.contains("card_num=10") && sale.contains("card_code=P2"))
        assertEquals("批量下架成功", ShadowToast.getTextOfLatestToast())
    }

    // job E5
    @Test
    fun batchListingPricesEachSelectedCardAndListsThemAll() {
        myList(card("P1"), card("P2"))
        UserDataStore.putData("isPaypassword", 1)
        val a = saleList()
        tabTo(a, 1)
        tap(a.findViewById<View>(R.id.tvBatchListing))
        val open = shadowOf(a).nextStartedActivity
        assertEquals(PlatformSaleBatchListingActivity::class.java.name, open.component!!.className)
        val b = Robolectric.buildActivity(PlatformSaleBatchListingActivity::class.java, open).setup().get()
        settle()
        tap(b.findViewById<View>(R.id.tvBatchListing))
        assertEquals("请选择卡牌", ShadowToast.getTextOfLatestToast())
        settle()
        // Only P2's row is tapped, so only P2 goes on to the batch sale screen, and sale_data must
        // not mention P1.
        tap(row(b.findViewById(R.id.rvShopping), "卡P2"))
        settle()
        assertTrue(shown(b).containsAll(listOf("卡P1", "卡P2")) && shown(b).none { it == "库存不足" || it == "已失效" })
        tap(b.findViewById<View>(R.id.tvBatchListing))
        val next = shadowOf(b).nextStartedActivity
        assertEquals(ProductBatchSaleActivity::class.java.name, next.component!!.className)

        val p = Robolectric.buildActivity(ProductBatchSaleActivity::class.java, next).setup().get()
        settle()
        assertTrue(shown(p).containsAll(listOf("批量上架", "卡P2")))
        p.findViewById<android.widget.CheckBox>(R.id.cbXy).isChecked = true
        // With the agreement ticked but no price, the sale is refused. After 7.5 is typed, the pay
        // password completes it.
        tap(p.findViewById<View>(R.id.tvSale))
        assertEquals("请输入寄售价格", ShadowToast.getTextOfLatestToast())
        settle()
        p.findViewById<EditText>(R.id.etPrice).setText("7.5")
        tap(p.findViewById<View>(R.id.tvSale))
        settle()
        payPassword(p)
        val sale = backend.last("api/consignment/my_list/batchSale")!!.params["sale_data"].toString()
        assertTrue(sale, sale.contains("card_code=P2") && sale.contains("card_price=7.5") && !sale.contains("P1"))
        assertEquals("寄售成功", ShadowToast.getTextOfLatestToast())
    }
}
