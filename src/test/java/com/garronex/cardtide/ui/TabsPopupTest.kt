package com.garronex.cardtide.ui

import android.content.Intent
import android.view.KeyEvent
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.garronex.cardtide.R
import com.garronex.cardtide.testing.AppTest
import com.garronex.cardtide.ui.activity.order.CardOrderActivity
import com.garronex.cardtide.ui.activity.pointsmall.PointsMallRankActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The tab and popup libraries as the app's screens use them. */
@RunWith(RobolectricTestRunner::class)
class TabsPopupTest : AppTest() {

    // job K1: the order centre's tab bar follows its pager, and a tab turns the pager
    @Test
    fun tabBarAndPagerStayInStep() {
        login()
        val orders = Robolectric.buildActivity(CardOrderActivity::class.java, Intent()).setup().get()
        settle()
        val pager = orders.findViewById<ViewPager2>(R.id.vp2)
        val tabs = orders.findViewById<DslTabLayout>(R.id.cardTab)
        assertTrue(texts(tabs).containsAll(listOf("市场订单", "入库订单", "提货订单", "求购订单", "申购订单", "抽卡订单", "盲盒订单")))
        pager.currentItem = 2
        settle()
        assertEquals(2, tabs.currentItemIndex)
        tabs.setCurrentItem(1, fromUser = true)
        settle()
        assertEquals(1, pager.currentItem)
    }

    // job Q2: the rules popup shows over the screen and Back closes it
    @Test
    fun popupShowsAndBackClosesIt() {
        login()
        answer("api/common/getRule", "\"<p>每周一结算</p>\"")
        val rank = Robolectric.buildActivity(PointsMallRankActivity::class.java, Intent()).setup().get()
        settle()
        tap(rank.findViewById(R.id.tvRankRulerBtn))
        settle()
        assertTrue(texts(rank).contains("榜单奖励规则"))
        rank.window.decorView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        settle()
        assertFalse(texts(rank).contains("榜单奖励规则"))
    }
}
