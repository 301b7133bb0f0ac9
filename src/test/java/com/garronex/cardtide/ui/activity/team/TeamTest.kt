/*
 * Drives the team-buying screens under Robolectric, using the fake backend that AppTest provides.
 * Each test registers canned JSON answers for API paths with `answer` or `answerPages`, opens a
 * screen through an Intent and calls `settle`. It then checks the texts on screen and the
 * parameters of the recorded requests. When a flow crosses screens, the next screen is built from
 * the Intent the previous one started, so the extras handed between screens are exercised too.
 * Small helpers build the JSON rows, so each answered page carries distinct values that can be
 * found on screen.
 */
package com.garronex.cardtide.ui.activity.team

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.garronex.cardtide.R
import com.garronex.cardtide.testing.AppTest
import com.garronex.cardtide.ui.activity.orderconfirm.CardPickGoodsConfirmActivity
import com.garronex.cardtide.ui.tap
import com.garronex.cardtide.ui.tapText
import my.ktx.helper.util.UserDataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Team buying: campaign, inviting, joining and paying, card codes, my team area, team orders, shipping. */
@RunWith(RobolectricTestRunner::class)
class TeamTest : AppTest() {

    /**
     * Read on each access, so every use gets the application of the test that is currently
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Campaign detail fixture that the detail, confirm and open-card tests share. The derived
     * texts come from it: with `stock` 10 and `sale` 2 the screen shows "余8/共10" (10 − 2 = 8
     * left), and `purchase_limit` 5 shows "限购5件". `task_one` gives the task number used in the
     * invite link.
     */
    private val detail = """{"act_id":3,"act_title":"宝可梦组队","begin_time":1700000000,"card_back":"","end_time":4102444800,"extra_pic":"",
        "team_rules":"<p>随机</p>","gift_title":"赠品卡","group_title":"G1","instruction":"<p>须知</p>","is_limited":1,"master_pic":"",
        "price":"99.00","purchase_limit":5,"sale":2,"stock":10,"type":1,"specification":1,"kamil_owned":0,
        "gift_detail":{"title":"赠品卡","display":""},"task_one":{"process":0,"need":2,"times":1},"task_two":{"process":0,"need":4,"times":2},
        "invite_task":1,"last_buy_total":0,"direct_limited":0,"buy_upper":5}"""
    /**
     * Wraps rows in a single-page paging envelope (`current_page` 1, `last_page` 1), so a list
     * screen has nothing more to load.
     */
    private fun page(items: String) = """{"data":[$items],"current_page":1,"last_page":1,"per_page":20,"total":1}"""

    /**
     * Every extra is put as a String, so screens that read ints or other types cannot be opened
     * this way. `setup()` takes the activity through create, start and resume before `settle` lets
     * posted work and requests finish.
     */
    private fun <T : Activity> open(type: Class<T>, vararg extras: Pair<String, String>): T {
        val intent = Intent(app, type)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
    }

    /**
     * Looks the view up on the activity itself, so views inside dialogs or popups need
     * `window.decorView` instead, as in the invite and filter tests.
     */
    private fun tap(activity: Activity, id: Int) = tap(activity.findViewById<View>(id))

    // job I1: the campaign shows its price, stock and the latest buyers
    @Test
    fun campaignShowsItsDetail() {
        answer("api/team/activity/detail", detail)
        answer("api/team/activity/buyRecord", """[{"nickname":"小明","avatar":"","num":2,"createtime":1700000000}]""")
        val screen = open(TeamDetailActivity::class.java, "id" to "3")
        // The id is accepted from either the query string or the body params, so the check holds
        // whichever way the screen sends it.
        assertEquals("3", backend.last("api/team/activity/detail")!!.query["id"] ?: backend.last("api/team/activity/detail")!!.params["id"])
        assertTrue(texts(screen).containsAll(listOf("宝可梦组队", "99.00", "余8/共10", "限购5件", "立即购买", "小明", "x2")))
    }

    // job I1: a campaign whose end time has passed asks for its detail once, not over and over
    @Test
    fun endedCampaignAsksForItsDetailOnce() {
        // Replaces `end_time` with the `begin_time` value, so the campaign has already ended when
        // the screen loads.
        answer("api/team/activity/detail", detail.replace("4102444800", "1700000000"))
        answer("api/team/activity/buyRecord", "[]")
        open(TeamDetailActivity::class.java, "id" to "3")
        // Settles again after `open` has settled, so a detail reload that the ended state triggers
        // would show up as a second request.
        settle()
        assertEquals(1, backend.requests.count { it.path == "api/team/activity/detail" })
    }

    // job I2: the invite popup copies the campaign's invite link
    @Test
    fun invitePopupCopiesTheLink() {
        answer("api/team/activity/detail", detail)
        answer("api/team/activity/buyRecord", "[]")
        // This user id ends up in the copied link as `userid=u8`.
        UserDataStore.putData("userId", "u8")
        val screen = open(TeamDetailActivity::class.java, "id" to "3")
        tap(screen, R.id.tvGoInviteMe)
        settle()
        // Checks that the invite popup did not replace the detail content underneath.
        assertTrue(texts(screen).contains("余8/共10"))
        tap(screen.window.decorView.findViewById<View>(R.id.tvCopy))
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        // Only the suffix is checked: campaign id 3, user u8 and `taskno=1`, which matches
        // `task_one.times`.
        assertTrue(clip.endsWith("pages/pairing/index?id=3&userid=u8&taskno=1"))
    }

    // job I3: buy from the campaign: quantity, agreement, the order, then the payment request
    @Test
    fun joiningCreatesTheOrderAndAsksForPayment() {
        login()
        answer("api/team/activity/detail", detail)
        answer("api/account/address_list", page("""{"address":"广东省深圳市南山区,科技园1号","area_id":0,"city_id":0,"code":"","id":"7",
            "is_default":1,"mobile":"13912345678","name":"张三","province_id":0,"remark":""}"""))
        answer("api/team/order/create", """{"order_sn":"T1"}""")
        answer("api/team/activity/buyRecord", "[]")
        answer("pay/card_order/payPullUp", "\"alipay_sdk=stand-in&order_sn=T1\"")
        val campaign = open(TeamDetailActivity::class.java, "id" to "3")
        tap(campaign, R.id.tvBuy)
        // The confirm screen gets the Intent that the Buy tap started, so the campaign id reaches
        // it through the extras.
        val confirm = Robolectric.buildActivity(TeamConfirmActivity::class.java, shadowOf(campaign).nextStartedActivity).setup().get()
        settle()
        assertTrue(texts(confirm).containsAll(listOf("宝可梦组队", "张三 13912345678")))
        // One tap on add raises the quantity to 2, as "共2件" shows. That 2 is the `num` sent with
        // the order.
        tap(confirm, R.id.tvAdd)
        assertTrue(texts(confirm).contains("共2件"))

        // refused: not real-name verified, then the agreement not ticked
        tap(confirm, R.id.tvConfirmOrder)
        settle()
        // Takes the newest fragment as the real-name dialog. This relies on it being the last one
        // added by the confirm tap.
        val realName = confirm.supportFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment
        assertTrue(texts(realName.requireDialog().window!!.decorView).contains("您当前未进行实名认证，请先认证！"))
        realName.dismiss()
        // With the user marked verified, the next refusal can only come from the unticked
        // agreement.
        UserDataStore.putData("isAuthentication", 1)
        tap(confirm, R.id.tvConfirmOrder)
        assertEquals("请先勾选协议", ShadowToast.getTextOfLatestToast())
        // Neither refusal may reach the server: no order-create request is recorded yet.
        assertTrue(backend.last("api/team/order/create") == null)

        confirm.findViewById<android.widget.CheckBox>(R.id.cbAgreement).isChecked = true
        tap(confirm, R.id.tvConfirmOrder)
        settle()
        val order = backend.last("api/team/order/create")!!.params
        // Shows where each order field comes from: `act_id` 3 from the campaign, `num` 2 from the
        // one add tap, and `address_id` 7 from the default address in the list answer.
        assertEquals(listOf("3", "2", "7"), listOf(order["act_id"], order["num"], order["address_id"]))
        // The payment request has to carry the `order_sn` that order-create returned, so paying is
        // chained to the created order.
        assertEquals("T1", backend.last("pay/card_order/payPullUp")!!.let { it.params["order_sn"] ?: it.query["order_sn"] })
    }

    // job I4: after paying, turning the card over reveals my card code
    @Test
    fun openingTheCardRevealsTheCode() {
        login()
        answer("api/team/activity/detail", detail)
        answer("api/team/order/kamil", """[{"kamil_id":"K1","masterPic":"","secret":"S-001"}]""")
        // Two one-row pages, so the first code (12) and the second code (13) show which pages were
        // loaded.
        answerPages("api/team/activity/myKamil", myCode(12), myCode(13))
        val screen = open(TeamOpenCardActivity::class.java, "orderSn" to "T1", "id" to "3")
        tap(screen, R.id.ivAllOpen)
        settle()
        // The revealed codes are fetched for the order given in the `orderSn` extra.
        assertEquals("T1", backend.last("api/team/order/kamil")!!.let { it.params["order_sn"] ?: it.query["order_sn"] })
        // The row shows the `kamil_id` and the secret joined by a space.
        assertTrue(texts(screen).contains("K1 S-001"))
        // my codes: page 1, then page 2 on load-more
        tap(screen, R.id.llMore)
        settle()
        // Page 2 is asked only through the load-more tap, after the initial page 1.
        assertEquals(listOf("1", "2"), pagesAsked("api/team/activity/myKamil"))
        assertTrue(texts(screen).containsAll(listOf("12 S-12", "13 S-13")))
    }

    // job I5: all card codes of the campaign, page by page
    @Test
    fun campaignCodesAreListed() {
        // One code row; the test checks its number, character, card type and team fields on
        // screen.
        answer("api/team/kamil/index", page("""{"card_type":"闪卡","character":"皮卡丘","id":"1","no":"001","team":"A队","limited_number":"1/10"}"""))
        val screen = open(TeamPwdListActivity::class.java, "id" to "3")
        assertTrue(texts(screen).containsAll(listOf("001", "皮卡丘", "闪卡", "A队", "1/1")))
    }

    /**
     * Builds a code row whose id and secret both carry the number, so "12 S-12" on screen can only
     * come from row 12.
     */
    private fun myCode(id: Int) = """{"display":"","kamil_id":$id,"secret":"S-$id"}"""

    // job I6: my card codes of the campaign, page 2 on load-more
    @Test
    fun myCodesAreListed() {
        login()
        answerPages("api/team/activity/myKamil", myCode(12), myCode(13))
        // With two pages answered, the list ends up asking for page 2 as well, and both rows are
        // shown.
        val screen = open(TeamMyCardPwdActivity::class.java, "id" to "3")
        assertEquals(listOf("1", "2"), pagesAsked("api/team/activity/myKamil"))
        assertTrue(texts(screen).containsAll(listOf("12 S-12", "13 S-13")))
    }

    /**
     * Each group's stock shows as "共<stock>", so groups 10 and 20 reveal that both pages were
     * rendered.
     */
    private fun group(stock: Int) = """{"act_id":"3","group_title":"G1","master_pic":"","specification":1,"stock":$stock,"type":1}"""
    /**
     * `status` 2 and `is_group` 1 are the same for every row; only the title varies, so the titles
     * tell page 1 from page 2.
     */
    private fun teamOrder(title: String) = """{"act_type":1,"createtime":1700000000,"expired_time":0,"goods_image":"","goods_num":1,
            "goods_title":"$title","id":1,"is_group":1,"order_sn":"T1","status":2,"total_fee":"99.00"}"""

    // job I7: my team area: groups, team cloud and team orders (groups and orders page on); a group opens its campaign
    @Test
    fun myTeamAreaShowsGroupsCloudAndOrders() {
        login()
        answerPages("api/team/group/index", group(10), group(20))
        answer("api/team/group/cloud", page("""{"display":"","id":"c1","title":"云仓卡","limited_card_code":""}"""))
        answerPages("api/team/order/index", teamOrder("宝可梦组队"), teamOrder("第二队"))
        val screen = open(MineTeamActivity::class.java)
        assertEquals(listOf("1", "2"), pagesAsked("api/team/group/index"))
        assertTrue(texts(screen).containsAll(listOf("共10", "共20")))
        // The pager's tabs are used in order: 0 groups, 1 team cloud, 2 team orders.
        val pager = screen.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp2)
        pager.currentItem = 1
        settle()
        assertTrue(texts(screen).contains("云仓卡"))
        // The orders page requests are checked only after this tab has been shown.
        pager.currentItem = 2
        settle()
        assertEquals(listOf("1", "2"), pagesAsked("api/team/order/index"))
        assertTrue(texts(screen).containsAll(listOf("宝可梦组队", "第二队")))
        pager.currentItem = 0
        settle()
        // Picks the groups fragment by type, because the pager may also hold the other tab
        // fragments.
        val groups = screen.supportFragmentManager.fragments.first { it is com.garronex.cardtide.ui.fragment.team.TeamClusteringFragment }
        tap(groups.requireView().findViewById<RecyclerView>(R.id.rvTeamCluster).findViewHolderForAdapterPosition(0)!!.itemView)
        // The first group row opens its campaign with the row's `act_id` "3" as the `id` extra.
        assertEquals("3", shadowOf(screen).nextStartedActivity.getStringExtra("id"))
    }

    /**
     * Team order fixture with `status` 0, which the detail shows as "待支付". This status offers the
     * cancel action the test uses.
     */
    private val order = """{"act_process":1,"act_end":0,"address":"广东省深圳市南山区科技园1号","consignee":"张三","createtime":1700000000,
        "discount_fee":"0","expired_time":4102444800,"gift_detail":{"title":"赠品卡","display":""},"goods_id":"3","goods_image":"",
        "goods_num":1,"goods_price":"99.00","goods_title":"宝可梦组队","id":1,"order_sn":"T1","pay_type":null,"paytime":null,
        "phone":"13912345678","process_detail":{"process":1,"stock":10},"product_arr":[],"remain_stock":8,"status":0,"total_fee":"99.00","type":1}"""

    // job I8: a team order waiting for payment is cancelled
    @Test
    fun unpaidTeamOrderIsCancelled() {
        login()
        answer("api/team/order/detail", order)
        val screen = open(TeamOrderDetailActivity::class.java, "order_sn" to "T1")
        assertTrue(texts(screen).containsAll(listOf("T1", "待支付", "张三 13912345678", "宝可梦组队")))
        tap(screen, R.id.tvOrderCancel)
        settle()
        // The cancel request carries the `order_sn` from the `order_sn` extra.
        assertEquals("T1", backend.last("api/team/order/cancel")!!.params["order_sn"])
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Report row that carries a nickname as well as the code, so each page's owner and code can be
     * checked together.
     */
    private fun report(id: Int, name: String) =
        """{"avatar":"","display":"","is_cryptonym":0,"kamil_id":$id,"nickname":"$name","secret":"S-$id","createtime":1700000000}"""

    // job I9: the card report of the campaign, page 2 on load-more
    @Test
    fun cardReportIsListed() {
        login()
        answerPages("api/team/kamil/card", report(12, "小明"), report(13, "小红"))
        val screen = open(TeamMineCardActivity::class.java, "actId" to "3")
        assertEquals(listOf("1", "2"), pagesAsked("api/team/kamil/card"))
        assertTrue(texts(screen).containsAll(listOf("小明", "12 S-12", "小红", "13 S-13")))
    }

    // job I10: team-cloud cards chosen for shipping go on to the pickup confirmation
    @Test
    fun chosenCardsGoOnToPickup() {
        login()
        answer("api/order_deposit/waitDelivery", page("""{"card_code":"SV01","card_title":"皮卡丘","display":"","total":2,
            "quality_title":"PSA10","series_title":"朱紫","price":null,"limited_number":0,"limited_card_code":null}"""))
        // `type` "2" comes back out as the `teamPickupType` extra and makes the list request send
        // `type` "team".
        val screen = open(TeamPickupActivity::class.java, "type" to "2")
        assertTrue(texts(screen).contains("皮卡丘"))
        tap(screen, R.id.tvBatchListing)
        // With nothing selected, the batch button shows a toast and opens no screen.
        assertEquals("请选择要提货的商品", ShadowToast.getTextOfLatestToast())
        tap(screen, R.id.tvAllSel)
        tap(screen, R.id.tvBatchListing)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(CardPickGoodsConfirmActivity::class.java.name, next.component!!.className)
        assertEquals("2", next.getStringExtra("teamPickupType"))
        // Selecting all covers the single row, whose `total` is 2, so `mSelNum` is 2 and not the
        // row count of 1.
        assertEquals(2, next.getIntExtra("mSelNum", 0))
        assertEquals("team", backend.last("api/order_deposit/waitDelivery")!!.params["type"])

        // job F4: the confirmation creates the order through the team's path
        answer("api/account/address_list", page("""{"id":"5","name":"张三","mobile":"13800000000","address":"浙江,杭州,西湖路1号"}"""))
        answer("api/team/order_deposit/create", """{"order_sn":"T100"}""")
        val confirm = Robolectric.buildActivity(CardPickGoodsConfirmActivity::class.java, next).setup().get()
        settle()
        tap(confirm, R.id.tvConfirm); settle()
        // The team path forwards the pickup type as `type` "2".
        assertEquals("2", backend.last("api/team/order_deposit/create")!!.params["type"])
        // The general deposit-create path must stay unused for team pickups.
        assertEquals(null, backend.last("api/order_deposit/create"))
    }

    // job I10: the filter shows the chosen series' rows; the end of the list asks page 2
    @Test
    fun pickupFilterShowsItsRowsAndLoadsTheNextPage() {
        login()
        answer("api/base_config/series", """[{"id":"11","title":"龙系列"}]""")
        answer("api/order_deposit/waitDelivery", page("""{"card_code":"SV01","card_title":"皮卡丘","display":"","total":2,
            "quality_title":"PSA10","series_title":"朱紫","limited_number":0}"""))
        val screen = open(TeamPickupActivity::class.java, "type" to "2")
        // Re-answered after the screen has opened, so only the filtered requests get this
        // response. Its `last_page` 2 lets the list load a second page.
        answer("api/order_deposit/waitDelivery", """{"data":[{"card_code":"SV02","card_title":"喷火龙","display":"","total":1,
            "quality_title":"PSA9","series_title":"朱紫","limited_number":0}],"current_page":1,"last_page":2,"per_page":20,"total":2}""")
        // Counts the requests made so far, so the later check sees only the filter and load-more
        // requests.
        val before = backend.requests.count { it.path == "api/order_deposit/waitDelivery" }
        tap(screen, R.id.tvScreen); settle()
        // Selects the series that the series answer listed, id "11".
        tapText(screen, "龙系列"); settle()
        tap(screen.window.decorView.findViewById<View>(R.id.tvConfirm)); settle()
        assertTrue(texts(screen).contains("喷火龙"))
        // pulling up at the end of the list
        screen.findViewById<PageRefreshLayout>(R.id.mPageRefresh).autoLoadMore(); settle()
        val asked = backend.requests.filter { it.path == "api/order_deposit/waitDelivery" }.drop(before)
        // Both the filtered first page and the load-more page keep the chosen `series_ids`, so the
        // filter survives paging.
        assertEquals(listOf("11", "11"), asked.map { it.params["series_ids"] })
        // The page numbers are recorded as Doubles, hence 1.0 and 2.0.
        assertEquals(listOf(1.0, 2.0), asked.map { it.params["page"] })
    }
}
