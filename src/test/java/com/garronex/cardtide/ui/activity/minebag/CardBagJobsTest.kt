/*
 * Exercises the card bag area: the guest redirect, the card bag list, the cloud warehouse tabs,
 * pickup selection and filtering, pickup confirmation, and team pack opening from its video to the
 * drawn cards. Each test logs in, registers JSON replies with answer or answerPages, builds an
 * activity with Robolectric and settles. It then acts with tap or tapText and asserts on shown
 * text, the next started Intent, or the query and params recorded for a path. Screens are chained
 * by hand: an Intent captured with lastStarted is used to build the next activity, so each step
 * receives the extras the previous one set.
 */
package com.garronex.cardtide.ui.activity.minebag

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garronex.cardtide.R
import com.garronex.cardtide.data.response.PlatformSaleListModel
import com.garronex.cardtide.testing.AppTest
import com.garronex.cardtide.ui.activity.codex.CardCodexDelActivity
import com.garronex.cardtide.ui.activity.home.CardTideHomeActivity
import com.garronex.cardtide.ui.activity.login.LoginActivity
import com.garronex.cardtide.ui.activity.order.CardTideOrderDeliverDetailActivity
import com.garronex.cardtide.ui.activity.orderconfirm.CardPickGoodsConfirmActivity
import com.garronex.cardtide.ui.activity.sale.PlatformSalePickGoodsActivity
import com.garronex.cardtide.ui.lastStarted
import com.garronex.cardtide.ui.tap
import com.garronex.cardtide.ui.tapText
import com.angcyo.tablayout.DslTabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CardBagJobsTest : AppTest() {

    /**
     * Wraps the items in the paged list envelope with last_page 1, so list screens stop after one
     * request. With no items, data is an empty array and total is 0; the no-address test relies on
     * this.
     */
    private fun page(vararg items: String) =
        """{"data":[${items.joinToString(",")}],"current_page":1,"last_page":1,"per_page":20,"total":${items.size}}"""

    /**
     * One card with status 3, sn 12 and have_sheets 2. The tests expect it to show as 寄售中, as #12,
     * and as 拥有：2张 in the cloud warehouse.
     */
    private val card = """{"id":7,"code":"C7","title":"火焰龙","series_title":"第一弹","sn":"12","quality_title":"SSR","amount":"12.50","status":3,"limited_number":0,"have_sheets":2}"""

    // Refused: the Mine tab's card bag entry sends a guest to the login screen.
    @Test
    fun guestTappingCardBagIsSentToLogin() {
        // No login is called here, so the Mine tab is reached as a guest.
        val home = Robolectric.buildActivity(CardTideHomeActivity::class.java, Intent()).setup().get()
        settle()
        tap(home.findViewById(R.id.llForth))
        settle()
        // The result is thrown away, so the Intent from the tab switch is not the one checked
        // after the card bag tap.
        lastStarted(home)
        tap(home.findViewById(R.id.llMineBag))
        assertEquals(LoginActivity::class.java.name, lastStarted(home)!!.component!!.className)
    }

    // job F1
    @Test
    fun cardBagShowsCardsAndItsManagementOpensPickup() {
        login()
        answer("api/cabinet/index", page(card))
        val bag = Robolectric.buildActivity(MineCardBagActivity::class.java, Intent()).setup().get()
        settle()
        val shown = texts(bag)
        assertTrue(shown.toString(), shown.containsAll(listOf("火焰龙", "第一弹", "SSR", "寄售中", "#12")))
        // The card bag asks for show 0. The cloud warehouse test below expects type 2 on its first
        // load and show 5 after its second tab is chosen.
        assertEquals("0", backend.last("api/cabinet/index")!!.query["show"])

        tap(bag.findViewById(R.id.ivCardManagement))
        settle()
        tapText(bag, "卡牌提货")
        assertEquals(PlatformSalePickGoodsActivity::class.java.name, lastStarted(bag)!!.component!!.className)
    }

    // job F2
    @Test
    fun cloudWarehouseSecondTabListsOwnedCardsThatOpenTheirCodex() {
        login()
        answer("api/cabinet/index", page(card))
        val cloud = Robolectric.buildActivity(MineCloudWarehousesActivity::class.java, Intent()).setup().get()
        settle()
        assertEquals("2", backend.last("api/cabinet/index")!!.query["type"])
        // Switches tabs as if the user had tapped. The test expects this to issue a new
        // api/cabinet/index request with show 5.
        cloud.findViewById<DslTabLayout>(R.id.cardTab).setCurrentItem(1, fromUser = true)
        settle()
        assertEquals("5", backend.last("api/cabinet/index")!!.query["show"])
        assertTrue(texts(cloud).contains("拥有：2张"))
        tapText(cloud, "火焰龙")
        val codex = lastStarted(cloud)!!
        assertEquals(CardCodexDelActivity::class.java.name, codex.component!!.className)
        // The codex screen receives the card's numeric id 7 as drawId, not its code C7.
        assertEquals(7, codex.getIntExtra("drawId", 0))
    }

    // job F3
    @Test
    fun pickupNeedsAChosenCardThenOpensTheConfirmation() {
        login()
        answer("api/order_deposit/waitDelivery", page(
            """{"card_code":"C7","card_title":"火焰龙","total":3,"quality_title":"SSR","series_title":"第一弹","limited_number":0,"selectNum":0}"""))
        val pick = Robolectric.buildActivity(PlatformSalePickGoodsActivity::class.java, Intent()).setup().get()
        settle()
        // The reply's total of 3 is expected to show as x3.
        assertTrue(texts(pick).containsAll(listOf("卡牌提货", "火焰龙", "x3")))

        // With nothing selected, the pickup button must show the toast and start no activity.
        tap(pick.findViewById(R.id.tvBatchListing))
        assertEquals("请选择要提货的商品", ShadowToast.getTextOfLatestToast())
        assertNull(lastStarted(pick))

        // Child 0 is the only row. Two taps on its add button raise the chosen count to 2, which
        // the header shows and the confirmation Intent carries as mSelNum.
        val row = pick.findViewById<RecyclerView>(R.id.rvPickGoods).getChildAt(0)
        tap(row.findViewById(R.id.ivAdd))
        tap(row.findViewById(R.id.ivAdd))
        assertEquals("2", pick.findViewById<android.widget.TextView>(R.id.tvSelNum).text.toString())
        tap(pick.findViewById(R.id.tvBatchListing))
        val confirm = lastStarted(pick)!!
        assertEquals(CardPickGoodsConfirmActivity::class.java.name, confirm.component!!.className)
        assertEquals(2, confirm.getIntExtra("mSelNum", 0))

        // the filter reloads the same pickup list, for the chosen series
        answer("api/base_config/series", """[{"id":"11","title":"龙系列"}]""")
        // This second waitDelivery reply replaces the first. After the filter is confirmed, the
        // list must show 冰霜龙 x1 instead of the earlier card.
        answer("api/order_deposit/waitDelivery", page(
            """{"card_code":"C8","card_title":"冰霜龙","total":1,"quality_title":"SR","series_title":"第一弹","limited_number":0,"selectNum":0}"""))
        tap(pick.findViewById(R.id.tvScreen)); settle()
        tapText(pick, "龙系列"); settle()
        tap(pick.window.decorView.findViewById(R.id.tvConfirm)); settle()
        // The chosen series id 11 travels in the request body as series_ids, not in the query.
        assertEquals("11", backend.last("api/order_deposit/waitDelivery")!!.params["series_ids"])
        assertTrue(texts(pick).containsAll(listOf("冰霜龙", "x1")))
    }

    /**
     * Builds the extras CardPickGoodsConfirmActivity reads, without going through the pickup
     * screen: one selected model for card C7, mSelNum 2 and pickupType "1".
     */
    private fun confirmIntent() = Intent().putExtras(android.os.Bundle().apply {
        putParcelableArrayList("mSelTradeDetailSelectList", arrayListOf(
            PlatformSaleListModel("C7", "火焰龙", null, 3, "SSR", "第一弹", null, 0, null, 2)))
        putInt("mSelNum", 2)
        putString("pickupType", "1")
    })

    // job F4
    @Test
    fun confirmingPickupCreatesTheShippingOrder() {
        login()
        // The address arrives comma-separated, and the screen is expected to show it joined
        // without commas. The create request must carry its id 5.
        answer("api/account/address_list", page("""{"id":"5","name":"张三","mobile":"13800000000","address":"浙江,杭州,西湖路1号"}"""))
        answer("api/order_deposit/create", """{"order_sn":"D100"}""")
        val confirm = Robolectric.buildActivity(CardPickGoodsConfirmActivity::class.java, confirmIntent()).setup().get()
        settle()
        assertTrue(texts(confirm).toString(), texts(confirm).containsAll(listOf("2张卡片", "浙江杭州西湖路1号", "张三 13800000000")))

        tap(confirm.findViewById(R.id.tvConfirm))
        settle()
        // card_data is recorded as a parsed list of maps, so the first entry's card_code is read
        // through casts.
        val sent = backend.last("api/order_deposit/create")!!.params
        assertEquals("5", sent["address_id"])
        assertEquals("C7", ((sent["card_data"] as List<*>)[0] as Map<*, *>)["card_code"])
        val order = lastStarted(confirm)!!
        assertEquals(CardTideOrderDeliverDetailActivity::class.java.name, order.component!!.className)
        // The order_sn from the create reply is passed on as orderSn to the delivery detail
        // screen.
        assertEquals("D100", order.getStringExtra("orderSn"))
    }

    // Refused: without an address no order is created; the user is asked to add one.
    @Test
    fun pickupWithoutAddressAsksForOne() {
        login()
        answer("api/account/address_list", page())
        val confirm = Robolectric.buildActivity(CardPickGoodsConfirmActivity::class.java, confirmIntent()).setup().get()
        settle()
        tap(confirm.findViewById(R.id.tvConfirm))
        settle()
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("当前没有收货地址是否去添加?"))
        // While the add-address dialog is up, no create request may have gone out.
        assertNull(backend.last("api/order_deposit/create"))
    }

    // job F5
    @Test
    fun openingATeamPackPlaysItsVideoThenShowsTheCards() {
        login()
        // The two packs differ only in open_limit_time. A value of 0 is expected to read as 永久可开
        // and open normally. A value of 1, a seconds time long past, should read as 已失效 and be
        // refused with a toast.
        answer("api/team/card_bag/index", page(
            """{"id":"31","bag_id":"8","display":"","title":"星辰卡包","open_limit_time":0}""",
            """{"id":"32","bag_id":"8","display":"","title":"旧卡包","open_limit_time":1}"""))
        val wait = Robolectric.buildActivity(MineWaitOpenBagActivity::class.java, Intent()).setup().get()
        settle()
        assertTrue(texts(wait).containsAll(listOf("星辰卡包", "永久可开", "旧卡包", "已失效")))
        // the chosen tab's white word sits on its dark fill
        assertEquals(0xFF222222.toInt(), (wait.findViewById<View>(R.id.tvApproveOpen).background as GradientDrawable).color!!.defaultColor)
        tapText(wait, "旧卡包")
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("已失效，无法开启"))
        tapText(wait, "星辰卡包")
        settle()
        // Opening needs the dialog's right button; only after it is tapped is
        // MineTeamOpenBagActivity started.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.viewRightBtn))
        val openIntent = lastStarted(wait)!!
        assertEquals(MineTeamOpenBagActivity::class.java.name, openIntent.component!!.className)

        // the pack's opening video comes with the machine detail and is fetched before opening
        File(tmp.root, "data/open.mp4").writeBytes(ByteArray(16))
        // The machine detail is asked for with the pack's bag_id 8, and its pull button names
        // open.mp4 as special_effects. The file written under tmp beforehand lets the result
        // Intent's videoPathFile point at an existing file.
        answer("api/machine/detail", """{"id":8,"title":"星辰","subhead":"团队包","pull_button":[{"num":"1","button":"开","special_effects":"open.mp4"}]}""")
        // The first drawn card is special and carries limited code L-7, which tapping it must
        // reveal. The second card is plain, making two results in all.
        answer("api/team/card_bag/draw", """[{"display":"a.png","is_special":1,"weigh":1004,"limited_card_code":"L-7"},{"display":"b.png","is_special":0}]""")
        val open = Robolectric.buildActivity(MineTeamOpenBagActivity::class.java, openIntent).setup().get()
        settle()
        assertEquals("8", backend.last("api/machine/detail")!!.query["id"])
        assertTrue(texts(open).containsAll(listOf("星辰", "团队包")))
        tap(open.findViewById(R.id.tvOpenResult))
        settle()
        // The draw may carry id in either the query or the body, but it must be the pack's own id
        // 31, not its bag_id.
        assertEquals("31", backend.last("api/team/card_bag/draw")!!.let { it.query["id"] ?: it.params["id"] })
        val resultIntent = lastStarted(open)!!
        assertEquals(MineTeamOpenResultActivity::class.java.name, resultIntent.component!!.className)
        val video = resultIntent.getStringExtra("videoPathFile")!!
        assertTrue(video, File(video).isFile)

        // Gives the video a 300 ms duration with no preparation delay, so the shadow player can
        // finish it. After that, the video view must be gone and the card list visible.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), ShadowMediaPlayer.MediaInfo(300, 0))
        val result = Robolectric.buildActivity(MineTeamOpenResultActivity::class.java, resultIntent).setup().get()
        settle()
        assertEquals(View.GONE, result.findViewById<View>(R.id.openVideo).visibility)
        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.clItem).visibility)
        val cards = result.findViewById<RecyclerView>(R.id.rvResult)
        assertEquals(2, cards.adapter!!.itemCount)
        tap(cards.getChildAt(0).findViewById(R.id.rootItem))
        settle()
        assertTrue(texts(result).contains("L-7"))
    }

    // job F5: a pack's opening countdown keeps running after the next page comes in
    @Test
    fun packCountdownKeepsRunningAfterTheNextPage() {
        login()
        // An open time one hour ahead, in seconds, so both packs show a running countdown rather
        // than a fixed label.
        val until = System.currentTimeMillis() / 1000 + 3600
        // answerPages serves the two packs as pages 1 and 2, and the screen must ask for both.
        answerPages("api/team/card_bag/index", """{"id":"31","bag_id":"8","display":"","title":"星辰卡包","open_limit_time":$until}""",
            """{"id":"33","bag_id":"8","display":"","title":"月光卡包","open_limit_time":$until}""")
        val wait = Robolectric.buildActivity(MineWaitOpenBagActivity::class.java, Intent()).setup().get()
        settle()
        assertEquals(listOf("1", "2"), pagesAsked("api/team/card_bag/index"))
        // Captures the first row's text and then advances the main looper three seconds. The
        // countdown bound before page 2 arrived must still change.
        val first = wait.findViewById<RecyclerView>(R.id.rvWaitOpenBag).getChildAt(0)
        val shown = texts(first)
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        assertNotEquals(shown, texts(first))
    }
}
