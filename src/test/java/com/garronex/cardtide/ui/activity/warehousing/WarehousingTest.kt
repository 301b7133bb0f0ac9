/*
 * Exercises the flow for sending one's own cards to the platform warehouse, under Robolectric
 * against canned backend answers. The create screen shows the warehouse address and receives the
 * chosen cards as an activity result from the selection list. It refuses to submit without a
 * source, then creates the order and opens its detail. The detail and deliver screens send a
 * courier name and number with the default address from the address list, and refuse missing
 * fields with toasts.
 */
package com.garronex.cardtide.ui.activity.warehousing

import android.content.Intent
import com.garronex.cardtide.ui.tap
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garronex.cardtide.R
import com.garronex.cardtide.testing.AppTest
import com.garronex.cardtide.ui.activity.order.CardWareHousingOrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Warehousing: sending own cards to the platform's warehouse. */
@RunWith(RobolectricTestRunner::class)
class WarehousingTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A single default address with id "7"; the courier submissions send this id as `address_id`.
     */
    private val addresses = """{"data":[{"address":"广东省深圳市南山区,科技园1号","area_id":0,"city_id":0,"code":"广东省,深圳市,南山区",
        "id":"7","is_default":1,"mobile":"13912345678","name":"张三","province_id":0,"remark":""}],"current_page":1,"last_page":1,"per_page":10,"total":1}"""

    /** A user's tap on the view [id] of [activity]. */
    private fun click(activity: android.app.Activity, id: Int) {
        tap(activity.findViewById<View>(id))
    }

    // job L1: choose cards, source and condition; the order goes to the platform's warehouse address
    @Test
    fun createsAWarehousingOrder() {
        login()
        // The warehouse address, id "9". Its comma-separated `code` is shown joined without
        // commas: "浙江省杭州市余杭区 仓库路1号".
        answer("api/store_order/address", """{"id":"9","code":"浙江省,杭州市,余杭区","name":"平台仓","address":"仓库路1号","mobile":"0571"}""")
        answer("api/store_order/search", """{"data":[{"id":"c1","code":"SV01","active_class":null,"title":"皮卡丘","display":"",
            "quality_id":"q1","quality_title":"PSA10","limited_number":0,"limited_code":null,"select_num":0}],"current_page":1,"last_page":1,"per_page":20,"total":1}""")
        answer("api/store_order/create", """{"id":"55"}""")
        val screen = Robolectric.buildActivity(WarehousingActivity::class.java).setup().get()
        settle()
        assertTrue(texts(screen).containsAll(listOf("平台仓 0571", "浙江省杭州市余杭区 仓库路1号")))

        click(screen, R.id.llSelEmpty)
        // The list is opened for a result, so its result has to be delivered back to the create
        // screen.
        val pick = shadowOf(screen).nextStartedActivityForResult
        val list = Robolectric.buildActivity(WarehousingSelListActivity::class.java, pick.intent).setup().get()
        settle()
        tap(list.findViewById<RecyclerView>(R.id.rvWareHousing).findViewHolderForAdapterPosition(0)!!.itemView)
        click(list, R.id.tvBatchListing)
        // Hands the list's result code and Intent back to the create screen, as the system would
        // when the list finishes.
        shadowOf(screen).receiveResult(pick.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        // One selected row gives a total of 1 card.
        assertTrue(texts(screen).contains("合计：1张"))

        // refused: no source chosen yet
        click(screen, R.id.tvConfirm)
        assertEquals("请选择来源", ShadowToast.getTextOfLatestToast())
        click(screen, R.id.tvSourceSpotGoods)
        click(screen, R.id.tvQualityLevelCard)
        click(screen, R.id.tvConfirm)
        settle()
        val sent = backend.last("api/store_order/create")!!.params
        // The order is addressed to the warehouse (id 9), not to the user's address.
        assertEquals("9", sent["address_id"])
        // Source and condition are sent as the labels of the tapped options.
        assertEquals("现货", sent["source"])
        assertEquals("评级卡", sent["condition"])
        // The chosen cards are sent as a list of maps keyed by `code`.
        assertEquals("SV01", ((sent["list"] as List<*>)[0] as Map<*, *>)["code"])
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(CardWareHousingOrderDetailActivity::class.java.name, detail.component!!.className)
        // The detail screen is opened with the id returned by create, 55.
        assertEquals("55", detail.getStringExtra("id"))
    }

    /**
     * Order fixture with `status` 0, shown as "待寄出". Its single product has `total` 2, which shows
     * as "共2张".
     */
    private val order = """{"id":"55","orderid":"WH0055","total_num":1,"express_name":"","express_no":"","express_time":null,"status":0,
        "memo":null,"remark":null,"createtime":1700000000,"updatetime":null,"deletetime":null,
        "product_attr":[{"card_code":"SV01","total":2,"title":"皮卡丘","display":"","series":"","quality_title":"PSA10","limited_card_code":null}],
        "address":{"address":"仓库路1号","mobile":"0571","name":"平台仓","code":"浙江省,杭州市,余杭区","id":"9"}}"""

    // job L2: the order waiting to be sent takes a courier and number, or is cancelled
    @Test
    fun orderTakesTheCourierOrIsCancelled() {
        login()
        answer("api/store_order/detail", order)
        answer("api/account/address_list", addresses)
        val intent = Intent(app, CardWareHousingOrderDetailActivity::class.java).putExtra("id", "55")
        val screen = Robolectric.buildActivity(CardWareHousingOrderDetailActivity::class.java, intent).setup().get()
        settle()
        // The address shown comes from the address list, with its comma removed, not from the
        // order's own address.
        assertTrue(texts(screen).containsAll(listOf("WH0055", "待寄出", "共2张", "广东省深圳市南山区科技园1号")))
        click(screen, R.id.tvOrderPay)
        // The company name is checked first, so an empty form is refused with that toast.
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast())
        screen.findViewById<EditText>(R.id.etName).setText("顺丰")
        screen.findViewById<EditText>(R.id.etOrderSn).setText("SF123")
        click(screen, R.id.tvOrderPay)
        settle()
        val sent = backend.last("api/store_order/express")!!.params
        // `address_id` is 7, the default from the address list, even though the order itself names
        // address 9.
        assertEquals(listOf("55", "7", "顺丰", "SF123"), listOf(sent["id"], sent["address_id"], sent["express_name"], sent["express_no"]))

        click(screen, R.id.tvOrderCancel)
        settle()
        assertEquals("55", backend.last("api/store_order/cancel")!!.params["id"])
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast())
        // A successful cancel shows a toast and finishes the screen.
        assertTrue(screen.isFinishing)
    }

    // job L3: shipping the cards: courier company and number for the order, to the default address
    @Test
    fun deliverySendsCourierAndNumber() {
        login()
        answer("api/account/address_list", addresses)
        val intent = Intent(app, WarehousingDeliverGoodsActivity::class.java).putExtra("id", "55")
        val screen = Robolectric.buildActivity(WarehousingDeliverGoodsActivity::class.java, intent).setup().get()
        settle()
        assertTrue(texts(screen).contains("张三 13912345678"))
        screen.findViewById<EditText>(R.id.etCorporationName).setText("顺丰")
        click(screen, R.id.tvConfirm)
        // With the company filled in, the missing tracking number is the next refusal.
        assertEquals("请输入快递单号", ShadowToast.getTextOfLatestToast())
        screen.findViewById<EditText>(R.id.etExOrder).setText("SF9")
        click(screen, R.id.tvConfirm)
        settle()
        val sent = backend.last("api/store_order/express")!!.params
        // The order id comes from the `id` extra, and the address is the default from the list.
        assertEquals(listOf("55", "7", "顺丰", "SF9"), listOf(sent["id"], sent["address_id"], sent["express_name"], sent["express_no"]))
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
    }
}
