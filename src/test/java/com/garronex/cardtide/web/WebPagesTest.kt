/*
 * Checks the app's web pages: which address each screen loads, how the token and other parameters
 * are added, and what the JavaScript bridge registered as android does when its methods are called
 * directly. webViewIn finds the platform WebView inside whatever frame a screen uses. idle runs
 * what bridge calls posted, so the tests call it before checking a bridge call's effects. Screens
 * are built with Robolectric, either from an intent another screen started or from one the test
 * writes.
 */
package com.garronex.cardtide.web

import android.content.Intent
import com.garronex.cardtide.ui.tap
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.garronex.cardtide.R
import com.garronex.cardtide.app.util.AppDataStore
import com.garronex.cardtide.testing.AppTest
import com.garronex.cardtide.ui.activity.market.MarketListActivity
import com.garronex.cardtide.ui.activity.purchase.PurchaseBuyRecordActivity
import com.garronex.cardtide.ui.activity.purchase.PurchaseCollectingActivity
import com.garronex.cardtide.ui.activity.user.MineSettingActivity
import com.garronex.cardtide.ui.activity.wallet.WalletWebViewActivity
import com.garronex.cardtide.ui.activity.web.CommonWebActivity
import com.garronex.cardtide.ui.activity.web.WebViewActivity
import com.garronex.cardtide.ui.fragment.web.BaseWebViewFragment
import com.garronex.cardtide.ui.fragment.web.NewsDelFragment
import com.garronex.cardtide.ui.fragment.web.WebAndroidInterface
import my.ktx.helper.widget.webview.JsInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The page's web view: the platform WebView in the screen (inside X5's or AgentWeb's frame). */
fun webViewIn(root: View): WebView {
    // The search is depth-first: a WebView is returned as soon as it is met.
    if (root is WebView) return root
    // A child subtree without a WebView throws; runCatching swallows that and the search moves to
    // the next child, so the first WebView in child order wins.
    if (root is ViewGroup) for (i in 0 until root.childCount) runCatching { return webViewIn(root.getChildAt(i)) }
    // Reached by a leaf that is not a WebView and by a group with none below it; the caller's
    // runCatching then skips that subtree.
    throw NoSuchElementException("no WebView")
}

/** Runs what a JavaScript bridge posted to the main thread. */
private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

@RunWith(RobolectricTestRunner::class)
class WebPagesTest : AppTest() {

    // job S1
    @Test
    fun termsOpenInTheTitledPageWhoseBridgeClosesIt() {
        val settings = Robolectric.buildActivity(MineSettingActivity::class.java).setup().get()
        settle()
        // The terms row opens the common web page, which shows the terms title and loads the terms
        // address unchanged.
        tap(settings.findViewById<View>(R.id.llTerms))
        val next = shadowOf(settings).nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, next.component!!.className)
        val page = Robolectric.buildActivity(CommonWebActivity::class.java, next).setup().get()
        settle()
        assertTrue(texts(page).contains("使用条款"))
        val web = webViewIn(page.window.decorView)
        assertEquals("https://docs.example/xieyi/sytk.html", shadowOf(web).lastLoadedUrl)
        // The bridge is looked up under the name android that the page registered.
        val bridge = shadowOf(web).getJavascriptInterface("android") as JsInterface
        assertFalse(page.isFinishing)
        // Calls finishWebView the way page script would.
        bridge.finishWebView()
        idle()
        assertTrue(page.isFinishing)
    }

    // job S2
    @Test
    fun cashierBridgeGivesTheTokenOpensTheMarketAndCloses() {
        // The token given to login is what the bridge hands back.
        login("tok-s2")
        val url = "${backend.baseUrl}h5.example/h5/pages/cashier/index?uuid=5"
        val page = Robolectric.buildActivity(WalletWebViewActivity::class.java,
            Intent().putExtra("url", url).putExtra("type", "B钱包")).setup().get()
        val web = webViewIn(page.window.decorView)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        val bridge = shadowOf(web).getJavascriptInterface("android") as WebAndroidInterface
        assertEquals("tok-s2", bridge.getAppToken())
        // The market screen is started from the application context, so the application's shadow,
        // not the page's, holds that intent.
        bridge.toMarketCardCode("CC-7")
        idle()
        val market = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MarketListActivity::class.java.name, market.component!!.className)
        assertEquals("CC-7", market.getStringExtra("mCardCode"))
        // Toasts are counted so that the next check can tell whether any toast appeared.
        val toasts = ShadowToast.shownToastCount()
        // A data address without base64 saves nothing and shows no toast.
        bridge.saveBase64Image("data:image/png;charset=utf-8,not-an-image")
        idle()
        assertEquals(toasts, ShadowToast.shownToastCount())
        // A base64 image data address is saved and confirmed with a toast.
        bridge.saveBase64Image("data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=")
        idle()
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())
        bridge.finishWebView()
        idle()
        assertTrue(page.isFinishing)
    }

    @Test
    fun eachTypeKeyPicksItsFragmentAndPageAddress() {
        login("tok")
        val url = "http://h5.example/p?x=1"
        // Maps each type key to the fragment expected in the page container.
        mapOf("公告" to NewsDelFragment::class.java, "card_market_rank" to BaseWebViewFragment::class.java,
            "hui_pay_open_account_fee" to BaseWebViewFragment::class.java, "" to BaseWebViewFragment::class.java)
            .forEach { (type, fragment) ->
                val page = Robolectric.buildActivity(CommonWebActivity::class.java,
                    Intent().putExtra("url", url).putExtra("type_key", type)).setup().get()
                // The key is the assertion message, so a failure names the key.
                assertEquals(type, fragment, page.supportFragmentManager.findFragmentById(R.id.container_framelayout)!!.javaClass)
                val loaded = shadowOf(webViewIn(page.window.decorView)).lastLoadedUrl
                // The rank key and the empty key add the token and safeArea, and only the empty
                // key adds cardtide_t. The news and fee keys load the address as given.
                when (type) {
                    "card_market_rank" -> assertTrue(loaded, loaded.startsWith("$url?token=tok&safeArea="))
                    "" -> assertTrue(loaded, loaded.startsWith("$url&token=tok&safeArea=") && "cardtide_t=" in loaded)
                    else -> assertEquals(url, loaded)
                }
            }
    }

    // job S3
    @Test
    fun purchaseRankingPageClosesFromItsBridge() {
        login()
        // The flag is stored before the record screen is built.
        AppDataStore.putData("buyRankingList", "1")
        val record = Robolectric.buildActivity(PurchaseBuyRecordActivity::class.java,
            Intent().putExtra("actId", "A9")).setup().get()
        settle()
        tap(record.findViewById<View>(R.id.ivPurchaseRanKing))
        val next = shadowOf(record).nextStartedActivity
        val page = Robolectric.buildActivity(PurchaseCollectingActivity::class.java, next).setup().get()
        val web = webViewIn(page.window.decorView)
        // The collecting page loads the ranking path with the actId as id, plus the session token.
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.endsWith("pages/collecting/ios-subscribe?id=A9&token=test-token"))
        (shadowOf(web).getJavascriptInterface("android") as PurchaseCollectingActivity).finishWebView()
        assertTrue(page.isFinishing)
    }

    // job S4
    @Test
    fun agreementPageConfirmsOnlyAfterReadingToTheEnd() {
        login()
        val page = Robolectric.buildActivity(WebViewActivity::class.java, Intent()
            .putExtra("url", "${backend.baseUrl}h5.example/agree?v=1").putExtra("title", "协议")).setup().get()
        assertTrue(texts(page).contains("协议"))
        val web = webViewIn(page.window.decorView)
        // The agreement address gets the token and a cardtide_t parameter after its existing
        // query.
        assertTrue(shadowOf(web).lastLoadedUrl.contains("agree?v=1&token=test-token&cardtide_t="))
        val ok = page.findViewById<View>(R.id.okBtn)
        // The confirm button stays unclickable until the web view is scrolled.
        assertFalse(ok.isClickable)
        // A scroll to y 400 is enough to enable the button.
        web.scrollTo(0, 400)
        assertTrue(ok.isClickable)
        tap(ok)
        // Confirming sets result code 100 and finishes the page.
        assertEquals(100, shadowOf(page).resultCode)
        assertTrue(page.isFinishing)
    }
}
