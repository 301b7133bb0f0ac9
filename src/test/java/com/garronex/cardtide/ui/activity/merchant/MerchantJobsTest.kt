/*
 * Drives the merchant screens under Robolectric: entry from the home Mine tab, the shop
 * application form, and the approved-shop result screen. Each test calls login and registers JSON
 * replies with answer for the api paths the screens will hit. It then builds the activity with
 * Robolectric.buildActivity(...).setup() and calls settle after each action that sends a request
 * or opens a dialog. Outcomes are read from the latest toast, the Intent that lastStarted returns,
 * or the request recorded by backend.last. Its query and params maps are merged with + where the
 * test does not care which one carries a field.
 */
package com.garronex.cardtide.ui.activity.merchant

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.garronex.cardtide.R
import com.garronex.cardtide.data.response.MerchantShopInfoModel
import com.garronex.cardtide.testing.AppTest
import com.garronex.cardtide.ui.activity.home.CardTideHomeActivity
import com.garronex.cardtide.ui.activity.user.AuthActivity
import com.garronex.cardtide.ui.lastStarted
import com.garronex.cardtide.ui.tap
import com.garronex.cardtide.ui.tapText
import com.google.gson.Gson
import my.ktx.helper.util.UserDataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MerchantJobsTest : AppTest() {

    /**
     * Shop JSON shared by two tests: the entry test serves it as the api/shop/info reply, and the
     * result-screen test parses it with Gson straight into MerchantShopInfoModel. show_sale is 0
     * here, so the toggle test expects the switch to send 1.
     */
    private val shop = """{"status":1,"title":"龙卡小铺","keeper":"张三","identity_card":"330100199001011234","mobile":"13800000000",
        "province_name":"广东省","city_name":"广州市","area_name":"越秀区","address":"中山路1号","show_sale":0,"shoptype":{"id":"t1","name":"卡牌店"}}"""

    // job R1 (and refused: a user without real name is sent to verify it first)
    @Test
    fun merchantEntryChecksRealNameThenOpensTheApprovedShop() {
        login()
        answer("api/shop/info", shop)
        val home = Robolectric.buildActivity(CardTideHomeActivity::class.java, Intent()).setup().get()
        settle()
        tap(home.findViewById(R.id.llForth))
        settle()
        // Its result is thrown away; the call is made so that the Intent started by the tab switch
        // is not the one the later lastStarted checks read.
        lastStarted(home)
        tap(home.findViewById(R.id.tvMerchant))
        assertEquals("请先实名", ShadowToast.getTextOfLatestToast())
        assertEquals(AuthActivity::class.java.name, lastStarted(home)!!.component!!.className)
        // While the real-name flag is unset, the merchant tap must stop at the check and send no
        // shop info request.
        assertNull(backend.last("api/shop/info"))

        // Setting isAuthentication to 1 lets the same button pass the real-name check, fetch the
        // shop registered above and route to MerchantResultActivity.
        UserDataStore.putData("isAuthentication", 1)
        tap(home.findViewById(R.id.tvMerchant))
        settle()
        val result = lastStarted(home)!!
        assertEquals(MerchantResultActivity::class.java.name, result.component!!.className)
        // The shop reaches the result screen as a parcelable under the key mMerchantShopInfoModel,
        // so its title can be read back from the Intent.
        assertEquals("龙卡小铺", result.getParcelableExtra<MerchantShopInfoModel>("mMerchantShopInfoModel")!!.title)
    }

    // job R2 (the second shop type chosen; and refused: a form without shop name)
    @Test
    fun shopApplicationIsCheckedThenSent() {
        login()
        // Two shop types are served, so choosing the second proves that its id t2, rather than the
        // first entry's, is what gets sent.
        answer("api/shop/type", """[{"id":"t1","name":"卡牌店"},{"id":"t2","name":"潮玩店"}]""")
        answer("api/shop/owner", """{"name":"张三","idcard":"330100199001011234","mobile":"13800000000"}""")
        val form = Robolectric.buildActivity(MerchantActivity::class.java, Intent().putExtra("isOpen", false).putExtra("isExamine", true)).setup().get()
        settle()
        assertTrue(texts(form).containsAll(listOf("卡牌店", "张三", "13800000000")))
        tap(form.findViewById(R.id.llOperationType)); settle()
        tapText(form, "潮玩店") // the second shop type
        assertEquals("潮玩店", form.findViewById<TextView>(R.id.tvOperationType).text.toString())

        // Submitting before the shop name is typed must stop at this first check, so the name
        // toast is asserted before the other fields are filled.
        tap(form.findViewById(R.id.tvConfirmNext))
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast())

        form.findViewById<EditText>(R.id.tvShopName).setText("龙卡小铺")
        tap(form.findViewById(R.id.llAddress)); settle()
        // Accepts the address picker's default; the province and area later asserted in the
        // request come from that default, not from typed text.
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        form.findViewById<EditText>(R.id.tvAddressDetail).setText("中山路1号")
        tap(form.findViewById(R.id.cbCheck))
        // Ticking the box starts MerchantAgreementActivity for a result instead of checking it at
        // once. The test builds that activity from the captured Intent, confirms there, and feeds
        // its result code and Intent back to the form. Only then must the box read as checked.
        val agreementStart = shadowOf(form).nextStartedActivityForResult
        val agreement = Robolectric.buildActivity(MerchantAgreementActivity::class.java, agreementStart.intent).setup().get()
        tap(agreement.findViewById(R.id.tvConfirm))
        shadowOf(form).receiveResult(agreementStart.intent, shadowOf(agreement).resultCode, shadowOf(agreement).resultIntent)
        assertTrue(form.findViewById<CheckBox>(R.id.cbCheck).isChecked)

        tap(form.findViewById(R.id.tvConfirmNext))
        settle()
        // The submit opens a confirmation dialog, and only its right button sends api/shop/apply.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.viewRightBtn))
        settle()
        val sent = backend.last("api/shop/apply")!!.let { it.query + it.params }
        assertEquals("t2", sent["type_id"])
        assertEquals("龙卡小铺", sent["title"])
        assertEquals("广东省", sent["province_name"])
        assertEquals("越秀区", sent["area_name"])
        assertEquals("您已提交申请，请耐心等待审核结果", ShadowToast.getTextOfLatestToast())
        assertTrue(form.isFinishing)
    }

    // job R3
    @Test
    fun approvedShopShowsItsDataAndTogglesSale() {
        login()
        // The screen is fed a parsed model rather than a network reply, so no api/shop/info answer
        // is registered in this test.
        val model = Gson().fromJson(shop, MerchantShopInfoModel::class.java)
        val result = Robolectric.buildActivity(MerchantResultActivity::class.java, Intent().putExtra("mMerchantShopInfoModel", model)).setup().get()
        settle()
        // The location line is province, city and area joined with single spaces.
        assertTrue(texts(result).containsAll(listOf("卡牌店", "龙卡小铺", "张三", "广东省 广州市 越秀区", "中山路1号")))
        tap(result.findViewById(R.id.cbOpen))
        settle()
        // Tapping cbOpen while show_sale is 0 must send show_sale "1" to api/shop/update.
        assertEquals("1", backend.last("api/shop/update")!!.let { it.query + it.params }["show_sale"])
    }
}
