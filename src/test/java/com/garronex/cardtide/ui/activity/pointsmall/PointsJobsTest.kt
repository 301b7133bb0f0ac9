/*
 * Tests the points mall: browsing goods and exchanging them to an address, the ranking and its
 * rules, and the points history with paging, tabs and signed headers. It also covers a failed
 * history refresh and coupons split by tab. Each test registers replies with answer or answerPages
 * before building the screen with Robolectric. It settles after every action that may send a
 * request or open a dialog, then checks the toast, the next started activity or the recorded
 * request.
 */
package com.garronex.cardtide.ui.activity.pointsmall

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.tablayout.DslTabLayout
import com.drake.brv.PageRefreshLayout
import com.garronex.cardtide.R
import com.garronex.cardtide.testing.AppTest
import com.garronex.cardtide.ui.activity.salecalender.CardSaleCalenderActivity
import com.garronex.cardtide.ui.activity.user.MineCouponActivity
import com.garronex.cardtide.ui.activity.user.MineScoreActivity
import com.garronex.cardtide.ui.lastStarted
import com.garronex.cardtide.ui.tap
import com.garronex.cardtide.ui.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PointsJobsTest : AppTest() {

    /**
     * last_page 1 keeps the list screens from asking for a second page.
     */
    private fun page(vararg items: String) =
        """{"data":[${items.joinToString(",")}],"current_page":1,"last_page":1,"per_page":20,"total":${items.size}}"""

    // job Q1 (and refused: an exchange of zero goods)
    @Test
    fun pointsGoodsAreExchangedToMyAddress() {
        login()
        // The sheet is expected to show 可兑换：3. With user_max 3, and 350 points at 100 each, both
        // limits come to 3.
        answer("api/score/goods", page("""{"id":"g1","name":"限定卡套","score":"100","stock":5,"sale":5,"num":10,"image":"","type":1,"user_max":3}"""))
        answer("api/account", """{"score":"350"}""")
        answer("api/account/address_list", page("""{"id":"5","name":"张三","mobile":"13800000000","address":"浙江,杭州,西湖路1号"}"""))
        val mall = Robolectric.buildActivity(PointsMallHomeActivity::class.java, Intent()).setup().get()
        settle()
        assertTrue(texts(mall).toString(), texts(mall).containsAll(listOf("限定卡套", "剩余：5", "已兑换：5", "100积分", "可用积分\n350")))

        tapText(mall, "限定卡套")
        settle()
        assertTrue(texts(mall).containsAll(listOf("可兑换：3", "张三 13800000000", "浙江杭州西湖路1号")))
        // The exchange sheet is reached through the window's decor view. A count of 0 must be
        // refused with the quantity toast before any dialog opens.
        val num = mall.window.decorView.findViewById<EditText>(R.id.etExchangeNum)
        num.setText("0")
        tap(mall.window.decorView.findViewById(R.id.confirmBtn))
        assertEquals("请输入兑换数量", ShadowToast.getTextOfLatestToast())
        num.setText("2")
        tap(mall.window.decorView.findViewById(R.id.confirmBtn))
        settle()
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.viewRightBtn))
        settle()
        val sent = backend.last("api/score/create")!!.params
        assertEquals("g1", sent["id"])
        assertEquals("5", sent["address_id"])
        // num is compared with 2.0 because the recorded body holds JSON numbers as doubles, while
        // id and address_id stay strings.
        assertEquals(2.0, sent["num"])
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast())

        tap(mall.findViewById(R.id.ivRankBtn))
        assertEquals(PointsMallRankActivity::class.java.name, lastStarted(mall)!!.component!!.className)
    }

    // job Q2
    @Test
    fun rankingShowsTheBoardMyPlaceAndItsRules() {
        login()
        // A user rank of 0 is expected to read as 未上榜 instead of a number.
        answer("api/score/rank", """{"data":[{"nickname":"甲","score":"900","rank":1,"avatar":""}],"user_data":{"nickname":"我","score":"0","rank":0}}""")
        // The rule reply is a JSON string, hence the escaped quotes. It is fetched on load, before
        // the rules button is tapped.
        answer("api/common/getRule", "\"<p>每周一结算</p>\"")
        val rank = Robolectric.buildActivity(PointsMallRankActivity::class.java, Intent()).setup().get()
        settle()
        assertTrue(texts(rank).containsAll(listOf("甲", "900", "我", "未上榜")))
        assertEquals("api/common/getRule", backend.last("api/common/getRule")!!.path)
        tap(rank.findViewById(R.id.tvRankRulerBtn))
        settle()
        assertTrue(texts(rank).contains("榜单奖励规则"))
    }

    // job Q3: page 1, then page 2 on load-more, signed and with the token
    @Test
    fun pointsHistorySignsEachEntryPagesOnAndFiltersByTab() {
        login()
        // Two entries are served over two pages, and both must be asked for. The positive score 20
        // must gain a plus sign, while -50 keeps its minus.
        answerPages("api/user/score_log", """{"score":"-50","memo":"兑换卡套","createtime":1700000000}""", """{"score":"20","memo":"签到","createtime":1700000000}""")
        answer("api/account", """{"score":"350"}""")
        val history = Robolectric.buildActivity(MineScoreActivity::class.java, Intent()).setup().get()
        settle()
        assertEquals(listOf("1", "2"), pagesAsked("api/user/score_log"))
        assertTrue(texts(history).containsAll(listOf("积分明细", "兑换卡套", "-50", "签到", "+20", "350")))
        history.findViewById<DslTabLayout>(R.id.mineScoreTab).setCurrentItem(1, fromUser = true)
        settle()
        val sent = backend.last("api/user/score_log")!!
        assertEquals("1", sent.query["type"])
        // The token from login goes in the token header, and every request must also carry a
        // non-empty x-token.
        assertEquals("test-token", sent.headers["token"])
        assertTrue(sent.headers["x-token"]!!.isNotEmpty())
    }

    // job Q3: a failed refresh of the history stops refreshing
    @Test
    fun failedHistoryRefreshStopsRefreshing() {
        login()
        // code 0 with a message marks the reply as failed. The message must appear as a toast, and
        // the refresh indicator must stop.
        answer("api/user/score_log", "null", code = 0, msg = "服务繁忙")
        val history = Robolectric.buildActivity(MineScoreActivity::class.java, Intent()).setup().get()
        settle()
        val refresh = history.findViewById<PageRefreshLayout>(R.id.mPageRefresh)
        refresh.autoRefresh(); settle()
        assertEquals("服务繁忙", ShadowToast.getTextOfLatestToast())
        assertFalse(refresh.isRefreshing)
    }

    // job Q4: page 1, then page 2 on load-more
    @Test
    fun usableCouponsLeadToTheSaleCalendarAndUsedOnesDoNot() {
        // No login is called before this test; the coupon list still loads over two pages.
        answerPages("api/activities/coupon/userCoupon",
            """{"id":"1","discount_amount":"10","full_amount":"100","is_avail":1,"name":"新人券","scope":"1","type":1,"valid_time":1700000000}""",
            """{"id":"2","discount_amount":"5","full_amount":"50","is_avail":1,"name":"满减券","scope":"1","type":1,"valid_time":1700000000}""")
        val coupons = Robolectric.buildActivity(MineCouponActivity::class.java, Intent()).setup().get()
        settle()
        assertEquals(listOf("1", "2"), pagesAsked("api/activities/coupon/userCoupon"))
        assertTrue(texts(coupons).containsAll(listOf("新人券", "条件：满100元可用", "适用范围：申购活动", "满减券")))
        val list = coupons.findViewById<RecyclerView>(R.id.rvCoupon)
        // On the usable tab, the first coupon's button opens the sale calendar.
        tap(list.getChildAt(0).findViewById(R.id.tvBtn))
        assertEquals(CardSaleCalenderActivity::class.java.name, lastStarted(coupons)!!.component!!.className)

        // After switching to the second tab, which is requested with show 2, tapping the button at
        // the same row position must start nothing.
        coupons.findViewById<DslTabLayout>(R.id.dslTab).setCurrentItem(1, fromUser = true)
        settle()
        assertEquals("2", backend.last("api/activities/coupon/userCoupon")!!.query["show"])
        tap(list.getChildAt(0).findViewById(R.id.tvBtn))
        assertNull(lastStarted(coupons))
    }
}
