/*
 * Covers the wallet screens and pay flows: the mine-wallet list reached from the home screen,
 * wallet opening and its fee, cashier pages that close on a success address, the Alipay hand-off,
 * the legacy wallet list with its total, and some calls and a popup driven directly. Tests stub
 * answers and build activities with Robolectric from the intents earlier screens started. They
 * then check requests, extras, toasts and finishing state. openMineWallet chains login, the
 * real-name flag, the stubbed list and the home tap before building the list screen. Web pages are
 * driven by calling their WebViewClient's onPageStarted with a success address.
 */
package com.garronex.cardtide.wallet

import android.content.Intent
import com.garronex.cardtide.ui.tap
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garronex.cardtide.R
import com.alipay.sdk.app.PayTask
import com.garronex.cardtide.app.widget.callback.PopUpViewCallBack
import com.garronex.cardtide.app.widget.dialog.CardConfirmDialog
import com.garronex.cardtide.app.widget.popup.WallerRechargeSmsPopup
import com.garronex.cardtide.data.repository.ApiRepository
import com.garronex.cardtide.data.response.EventBusMsgBean
import com.garronex.cardtide.testing.AppTest
import com.garronex.cardtide.ui.activity.entrust.EntrustedOrderDetailActivity
import com.garronex.cardtide.ui.activity.home.CardTideHomeActivity
import com.garronex.cardtide.ui.activity.login.LoginActivity
import com.garronex.cardtide.ui.activity.order.CardOrderViewModel
import com.garronex.cardtide.ui.activity.order.CardTideOrderDeliverDetailActivity
import com.garronex.cardtide.ui.activity.wallet.MineWalletActivity
import com.garronex.cardtide.ui.activity.wallet.WalletActivity
import com.garronex.cardtide.ui.activity.wallet.WalletCWebViewActivity
import com.garronex.cardtide.ui.activity.wallet.WalletDWebViewActivity
import com.garronex.cardtide.ui.activity.wallet.WalletWebViewActivity
import com.garronex.cardtide.ui.activity.web.CommonWebActivity
import com.garronex.cardtide.web.webViewIn
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.runBlocking
import my.ktx.helper.util.UserDataStore
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WalletTest : AppTest() {

    /**
     * Builds one entry of the electronic list. isOpen and isPay are numbers and amount stays a
     * string. Only apply_url and login_url are filled, and each ends in the id, so the tests can
     * tell which address a page loaded.
     */
    private fun wallet(id: String, name: String, isOpen: Int, isPay: Int, amount: String) =
        """{"id":"$id","name":"$name","balance":"","apply_url":"http://h5.example/apply$id","login_url":"http://h5.example/login$id",
        "fetch_url":"","inde_url":"","recharge_url":"","is_open":$isOpen,"is_pay":$isPay,"amount":"$amount","is_use":"1"}"""

    /** Home → Mine tab → 我的钱包: the screen that the tap opens. */
    private fun tapMineWallet(): Intent? {
        // Builds a fresh home screen on each call, so the Mine tab and its wallet row are tapped
        // from the start.
        val home = Robolectric.buildActivity(CardTideHomeActivity::class.java).setup().get()
        settle()
        tap(home.findViewById<View>(R.id.llForth))
        settle()
        // The Mine page is found by its fragment tag f4 once the tab tap has shown it.
        tap(home.supportFragmentManager.findFragmentByTag("f4")!!.requireView().findViewById<View>(R.id.llPay))
        settle()
        // Returns null when the tap started nothing, as happens for a logged-in user without the
        // real-name flag.
        return shadowOf(home).nextStartedActivity
    }

    private fun openMineWallet(vararg wallets: String): MineWalletActivity {
        // Both the login and a stored isAuthentication of 1 are needed; otherwise the tap only
        // shows a toast and starts nothing.
        login(); UserDataStore.putData("isAuthentication", 1)
        // The given entries are joined into one electronic array, so any number of wallets can be
        // listed.
        answer("pay/wallet_account/index", """{"electronic":[${wallets.joinToString(",")}]}""")
        val next = tapMineWallet()!!
        assertEquals(MineWalletActivity::class.java.name, next.component!!.className)
        // The list screen is built from the started intent so that its extras arrive, and settle
        // lets the wallet list load.
        return Robolectric.buildActivity(MineWalletActivity::class.java, next).setup().get().also { settle() }
    }


    // job C1
    @Test
    fun mineWalletListsWalletsAndOpensTheOpenedOnesPage() {
        val wallet = openMineWallet(wallet("8", "汇付钱包", isOpen = 1, isPay = 1, amount = "20"))
        // The wallet list request goes to the pay domain.
        assertEquals("pay.example", backend.last("pay/wallet_account/index")!!.domain)
        val list = wallet.findViewById<RecyclerView>(R.id.rvWallet)
        assertEquals(1, list.adapter!!.itemCount)
        // Tapping the icon of an opened, paid wallet opens the common web page with the login
        // address.
        tap(row(list, 0).findViewById<View>(R.id.ivWallet))
        val web = shadowOf(wallet).nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, web.component!!.className)
        assertEquals("hui_pay", web.getStringExtra("type_key"))
        // The address gets the session token and a cardtide_t parameter whose value is not fixed
        // here, so only the prefix is compared.
        assertTrue(web.getStringExtra("url")!!.startsWith("http://h5.example/login8?token=test-token&cardtide_t="))
    }

    @Test
    fun walletNeedsLoginThenRealName() {
        // Without login, the wallet tap goes to the login screen.
        assertEquals(LoginActivity::class.java.name, tapMineWallet()!!.component!!.className)
        login()
        // Logged in but without the real-name flag, nothing starts and a toast asks for
        // verification first.
        assertNull(tapMineWallet())
        assertEquals("请先实名再开通钱包", ShadowToast.getTextOfLatestToast())
    }

    // job C2
    @Test
    fun unpaidHuiPayWalletPaysItsOpeningFeeInTheFeePage() {
        // The fee order's id, 77, is fed into the submit request, whose answer is the fee page
        // address.
        answer("pay/wallet_account/order", """{"order_id":"77"}""")
        answer("pay/wallet_account/ordersubmit", "\"http://h5.example/fee?o=77\"")
        // isOpen 0 and isPay 0 make the icon tap ask for the opening fee instead of opening the
        // wallet.
        val wallet = openMineWallet(wallet("8", "汇付钱包", isOpen = 0, isPay = 0, amount = "20"))
        tap(row(wallet.findViewById(R.id.rvWallet), 0).findViewById<View>(R.id.ivWallet))
        settle()
        val dialog = wallet.supportFragmentManager.fragments.filterIsInstance<CardConfirmDialog>().single()
        // The dialog text carries the wallet's amount, 20, as the fee.
        assertTrue(texts(dialog.requireView()).any { it.contains("开户费用20元") })
        tap(dialog.requireView().findViewById<View>(R.id.viewRightBtn))
        settle()
        assertEquals("77", backend.last("pay/wallet_account/ordersubmit")!!.params["id"])
        // pay_type is sent as the fixed value 140 for this fee.
        assertEquals("140", backend.last("pay/wallet_account/ordersubmit")!!.params["pay_type"])
        // The fee page opens under its own type key, with the submit answer as its address.
        val web = shadowOf(wallet).nextStartedActivity
        assertEquals("hui_pay_open_account_fee", web.getStringExtra("type_key"))
        assertEquals("http://h5.example/fee?o=77", web.getStringExtra("url"))
    }

    /**
     * Records whether a pay-success event was posted on the default EventBus; EventBus needs a
     * public subscriber class and method, which Kotlin's defaults give here.
     */
    class PaySuccessSeen {
        /**
         * Set by on when the event's string form contains refreshDataByPaySuccess.
         */
        var seen = false
        @Subscribe
        fun on(msg: EventBusMsgBean) { if (msg.toString().contains("refreshDataByPaySuccess")) seen = true }
    }

    // job C3
    @Test
    fun wantOrderPaysInTheBWalletCashierThatClosesOnSuccess() {
        login()
        // A created want order with an empty card object.
        answer("api/market_order/want_order_detail", """{"id":"E1","orderid":"W1","status":"created","num":5,"amount":"3","card":{}}""")
        // default 1 preselects the B wallet, so the confirm tap pays without choosing a method.
        answer("pay/market_order/payMethod", """[{"default":1,"img":"","id":4,"name":"B钱包"}]""")
        // The cashier address is built on the fake backend's base url, so it ends in the cashier
        // path checked below.
        answer("pay/want_order/payPullUp", "\"${backend.baseUrl}h5.example/h5/pages/cashier/index?uuid=E1\"")
        val order = Robolectric.buildActivity(EntrustedOrderDetailActivity::class.java, Intent().putExtra("order_id", "E1")).setup().get()
        settle()
        tap(order.findViewById<View>(R.id.btn_confirm_orderDetail))
        settle()
        assertEquals("E1", backend.last("pay/want_order/payPullUp")!!.params["id"])
        val next = shadowOf(order).nextStartedActivity
        assertEquals(WalletWebViewActivity::class.java.name, next.component!!.className)
        // The cashier is built from the started intent, so it loads that address.
        val cashier = Robolectric.buildActivity(WalletWebViewActivity::class.java, next).setup().get()
        val web = webViewIn(cashier.window.decorView)
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("cashier/index?uuid=E1"))
        // The subscriber is registered just before the success address is reported, so only events
        // posted from that point are counted.
        val seen = PaySuccessSeen().also { EventBus.getDefault().register(it) }
        // the cashier page goes on to the success page
        shadowOf(web).webViewClient.onPageStarted(web, "${backend.baseUrl}h5.example/hybrid/html/paySuccess.html", null)
        // Unregistering before the assertions keeps the subscriber on the shared default bus from
        // carrying into later tests.
        EventBus.getDefault().unregister(seen)
        assertTrue(seen.seen)
        // Reaching the success address both posts the refresh event and closes the cashier.
        assertTrue(cashier.isFinishing)
    }

    // job C4
    @Test
    fun alipayOrderNeedsAMethodThenHandsThePullUpToAlipayWhichLeavesItUnpaid() {
        // PayTask.orderInfo is cleared so the later check sees only what this test hands over.
        login(); PayTask.orderInfo = null
        // The id is a string here; idstr is what the pull-up sends as pay_type_str.
        answer("pay/card_order/payMethod", """[{"default":0,"disable":0,"force":0,"icon":"","img":"","id":"2","idstr":"alipay","name":"支付宝"}]""")
        answer("pay/card_order/payPullUp", "\"alipay_sdk=test&out_trade_no=D1\"")
        val order = Robolectric.buildActivity(CardTideOrderDeliverDetailActivity::class.java, Intent().putExtra("orderSn", "D1")).setup().get()
        settle()
        tap(order.findViewById<View>(R.id.tvOrderPay))
        // The first pay tap is refused with a toast and sends no pull-up request.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast())
        assertNull(backend.last("pay/card_order/payPullUp"))
        // The whole row is tapped to choose the method.
        tap(row(order.findViewById(R.id.rvOrderPayment), 0))
        Thread.sleep(500) // the pay button takes one click per 500 ms
        tap(order.findViewById<View>(R.id.tvOrderPay))
        settle()
        // The chosen method is sent by its idstr.
        assertEquals("alipay", backend.last("pay/card_order/payPullUp")!!.params["pay_type_str"])
        // The pull-up answer goes to PayTask unchanged as the order string.
        assertEquals("alipay_sdk=test&out_trade_no=D1", PayTask.orderInfo)
        // Without a success result, the order screen neither starts another screen nor finishes.
        assertNull(shadowOf(order).nextStartedActivity)
        assertFalse(order.isFinishing)
    }

    // job C5
    @Test
    fun legacyWalletsShowTheOpenTotalAndOpenTheirCAndDPages() {
        login()
        // Two wallets: C, opened, with amount 100.5, and Q, not opened, with amount 20.
        answer("pay/wallet_account/index", """{"electronic":[${wallet("1", "C钱包", 1, 1, "100.5")},${wallet("3", "Q钱包（易宝）", 0, 0, "20")}]}""")
        val wallets = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        settle()
        // The total counts only opened wallets and shows two decimals: 100.5 becomes ¥100.50, and
        // the unopened 20 is left out.
        assertEquals("¥100.50", wallets.findViewById<android.widget.TextView>(R.id.wallet_money_all_num).text.toString())
        val list = wallets.findViewById<RecyclerView>(R.id.qianbao)
        // The part in full-width brackets is shown apart from the name, next to the open-account
        // label.
        assertTrue(texts(row(list, 1)).containsAll(listOf("Q钱包", "易宝", "去开户")))
        tap(row(list, 0))
        val c = shadowOf(wallets).nextStartedActivity
        assertEquals(WalletCWebViewActivity::class.java.name, c.component!!.className)
        // An opened wallet opens the C page with its login address and the token appended after a
        // question mark.
        assertEquals("http://h5.example/login1?token=test-token", c.getStringExtra("url"))
        tap(row(list, 1))
        val d = shadowOf(wallets).nextStartedActivity
        // An unopened wallet opens the D page, which loads its apply address with the token.
        assertEquals(WalletDWebViewActivity::class.java.name, d.component!!.className)
        val page = Robolectric.buildActivity(WalletDWebViewActivity::class.java, d).setup().get()
        val web = webViewIn(page.window.decorView)
        assertEquals("http://h5.example/apply3?token=test-token", shadowOf(web).lastLoadedUrl)
        // Reporting the success address shows a toast and closes the D page.
        shadowOf(web).webViewClient.onPageStarted(web, "http://h5.example/hybrid/html/paySuccess.html", null)
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
    }

    // job C5: a wallet whose amount is not a number still shows its row
    @Test
    fun legacyWalletWithANonNumericAmountStillShows() {
        login()
        answer("pay/wallet_account/index", """{"electronic":[${wallet("1", "C钱包", 1, 1, "--")}]}""")
        val wallets = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        settle()
        // The amount "--" does not stop the row from rendering.
        assertTrue(texts(row(wallets.findViewById(R.id.qianbao), 0)).contains("C钱包"))
    }

    @Test
    fun legacyWalletSendsAnExpiredLoginToLogin() {
        login()
        // api/account answering 401 with a message sends the wallet screen to login and shows that
        // message as a toast.
        answer("api/account", "null", code = 401, msg = "登录已过期")
        // The list is answered empty, so only the account failure drives the result.
        answer("pay/wallet_account/index", """{"electronic":[]}""")
        val wallets = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        settle()
        assertEquals(LoginActivity::class.java.name, shadowOf(wallets).nextStartedActivity.component!!.className)
        assertEquals("登录已过期", ShadowToast.getTextOfLatestToast())
    }

    // job C7: the pay calls and the recharge SMS popup that nothing wires, used as their names say
    @Test
    fun unwiredPaySubmitUnbindAndRechargeSmsPopupWork() {
        login()
        answer("pay/card_order/pay", "\"submitted\"")
        // The view model is used on its own, outside any screen.
        val vm = CardOrderViewModel()
        // settle lets the request finish and its answer reach getPaySubmitData.
        vm.getPaySubmit("D1", "app://back"); settle()
        val sent = backend.last("pay/card_order/pay")!!.params
        assertEquals("D1" to "app://back", sent["order_sn"] to sent["return_url"])
        assertEquals("submitted", vm.getPaySubmitData.value)
        // runBlocking waits for the deferred unbind call, so its request is recorded before the
        // check.
        runBlocking { ApiRepository.payBindCardUnbind("8").await() }
        assertEquals("8", backend.last("pay/bind_card/unbind")!!.params["id"])

        // The popup shows the stored mobile masked, keeping the first three and last four digits:
        // 13800001234 becomes 138****1234.
        UserDataStore.putData("mobile", "13800001234")
        answer("pay/wallet_account/index", """{"electronic":[]}""")
        // A wallet screen hosts the popup; its list is answered empty.
        val host = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        val codes = ArrayList<String>()
        // Each string the popup reports through onClickBoxBuy is collected in order.
        val popup = XPopup.Builder(host).asCustom(WallerRechargeSmsPopup(host, object : PopUpViewCallBack() {
            override fun onClickBoxBuy(s: String) { codes.add(s) }
        })).show() as WallerRechargeSmsPopup
        settle()
        assertTrue(texts(popup).contains("短信验证码将发送至138****1234"))
        // The SMS button reports its own fixed word through the same callback.
        tap(popup.findViewById<View>(R.id.pop_gift_get_sms))
        // Confirming with an empty code only shows a toast.
        tap(popup.findViewById<View>(R.id.tv_sell_confirm))
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        popup.findViewById<android.widget.EditText>(R.id.pop_gift_sms).setText("6543")
        tap(popup.findViewById<View>(R.id.tv_sell_confirm)); settle()
        // The list holds the SMS button's word and then the typed code, in tap order.
        assertEquals(listOf("验证码", "6543"), codes)
        // A confirmed code also dismisses the popup.
        assertTrue(popup.isDismiss)
    }

    // job C7: the recharge SMS popup opens without a stored mobile number
    @Test
    fun rechargeSmsPopupOpensWithoutAStoredMobile() {
        login()
        UserDataStore.putData("mobile", "")
        answer("pay/wallet_account/index", """{"electronic":[]}""")
        val host = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        val popup = XPopup.Builder(host).asCustom(WallerRechargeSmsPopup(host, object : PopUpViewCallBack() {})).show() as WallerRechargeSmsPopup
        settle()
        // An empty mobile leaves only the mask, with no digits around it.
        assertTrue(texts(popup).contains("短信验证码将发送至****"))
    }
}
