/*
 * Starts the app as a launcher would and follows WelcomeActivity's intent into
 * CardTideHomeActivity. It taps each of the five bottom tabs in turn and prints every screen's
 * texts, then each request the app sent. The assertions check only two things: the hand-off from
 * the welcome screen, and that each tap moves the pager to that tab's index.
 */
package com.garronex.cardtide

import android.content.Intent
import com.garronex.cardtide.ui.tap
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.garronex.cardtide.testing.AppTest
import com.garronex.cardtide.ui.activity.home.CardTideHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start (README's start command): the app from its launcher, against the stand-in backend with
 * its sample data, through home and its five tabs. It prints each screen it reaches with its texts.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    /**
     * Order matters: the tab at index i must bring the pager to page i.
     */
    private val tabs = listOf(R.id.llFirst, R.id.llSecond, R.id.llCenterIcon, R.id.llThird, R.id.llForth)

    private fun show(title: String, texts: List<String>) {
        println("== $title")
        texts.forEach { println("   $it") }
    }

    private fun currentTab(home: FragmentActivity): View {
        val pager = home.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpCardTiedeHome)
        // ViewPager2's fragment adapter tags each page fragment "f" plus its item id, and here
        // that id is taken as the page index. The !! fails the test if that page was never
        // attached.
        return home.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!.requireView()
    }

    // jobs A1, A3
    @Test
    fun launcherOpensHomeAndItsFiveTabs() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, launch).setup().get()
        show("WelcomeActivity", texts(welcome))
        settle()
        // This intent is passed on unchanged to build the home screen, so home starts with
        // whatever extras the welcome screen gave it.
        val next = shadowOf(welcome).nextStartedActivity
        assertEquals(CardTideHomeActivity::class.java.name, next.component!!.className)
        assertTrue(welcome.isFinishing)

        val home = Robolectric.buildActivity(CardTideHomeActivity::class.java, next).setup().get()
        settle()
        tabs.forEachIndexed { index, tab ->
            tap(home.findViewById<View>(tab))
            settle()
            val pager = home.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpCardTiedeHome)
            assertEquals(index, pager.currentItem)
            show("CardTideHomeActivity, tab ${index + 1}: ${home.supportFragmentManager.findFragmentByTag("f$index")!!.javaClass.simpleName}",
                texts(currentTab(home)))
        }
        println("== requests the app sent")
        backend.requests.forEach { println("   ${it.method} ${it.domain}/${it.path} ${it.query}${it.params}") }
    }
}
