/*
 * Covers the Mine tab of the home screen under Robolectric. openMine builds the home activity and
 * switches to the tab; each test then reads the profile figures, taps grid cells or header icons,
 * and follows the started Intents into later screens. The helpers chain these steps: next asserts
 * the started class and builds that screen from the same Intent, so later taps act on a live
 * activity. Login state comes from login() and the account answer; without them, the gated entries
 * open LoginActivity.
 */
package com.garronex.cardtide.ui.fragment.user

import android.Manifest
import com.garronex.cardtide.ui.tap
import com.garronex.cardtide.ui.tapText
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garronex.cardtide.R
import com.garronex.cardtide.testing.AppTest
import com.garronex.cardtide.ui.activity.home.CardTideHomeActivity
import com.garronex.cardtide.ui.activity.login.LoginActivity
import com.garronex.cardtide.ui.activity.user.AuthActivity
import com.garronex.cardtide.ui.activity.user.MineAccountInfoActivity
import com.garronex.cardtide.ui.activity.user.MineSettingActivity
import com.garronex.cardtide.ui.activity.web.CommonWebActivity
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.common.Constant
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

/** The Mine tab (home's fifth tab) and the screens it opens. */
@RunWith(RobolectricTestRunner::class)
class MineTest : AppTest() {

    /**
     * Account answer whose is_authentication follows auth; with the default 0, the settings screen
     * shows the user as not verified.
     */
    private fun account(auth: Int = 0) = answer("api/account",
        """{"token":"test-token","nickname":"Ann","uniqueid":"88001","score":"120","avatar":"","is_authentication":$auth,"mobile":"13800000000","user_id":"u7","createtime":1700000000,
        "block_account":"0xA1B2C3D4E5F6"}""")

    private fun openMine(): FragmentActivity {
        // The trade tab beside it loads its market list too.
        answer("api/consignment/draw_market/index_v2", """{"data":[],"current_page":1,"per_page":10,"total":0}""")
        // setup() takes the home activity through create, start and resume before the tab is
        // switched.
        val home = Robolectric.buildActivity(CardTideHomeActivity::class.java).setup().get()
        settle()
        // llForth is the view tapped to switch to the Mine tab.
        tap(home.findViewById<View>(R.id.llForth))
        settle()
        return home
    }

    /**
     * Asserts that the next started Intent targets cls, then builds that activity from the same
     * Intent so it gets the same extras; nextStartedActivity also takes the Intent off
     * Robolectric's queue.
     */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val i = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, i.component!!.className)
        return Robolectric.buildActivity(cls, i).setup().get().also { settle() }
    }

    /** Taps the grid cell at [index] (the list without real-name auth: 0 real name … 5 share, 7 service). */
    private fun grid(home: Activity, index: Int) {
        val rv = home.findViewById<RecyclerView>(R.id.rvMineOther)
        // findViewHolderForAdapterPosition returns null for a cell that is not laid out, so the !!
        // fails the test for an index off screen.
        rv.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.ivMineOther).let { tap(it) }
        settle()
    }

    private fun click(a: Activity, id: Int) { tap(a.findViewById<View>(id)); settle() }


    /** Taps the confirm button of the confirm dialog on top. */
    private fun confirm(a: androidx.fragment.app.FragmentActivity) {
        // mapNotNull skips dialogs with no view or no right button; last() takes the most recently
        // added one and throws if none is left.
        tap(a.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>()
            .mapNotNull { it.view?.findViewById<android.view.View>(R.id.viewRightBtn) }.last())
        settle()
    }

    // job B7
    @Test
    fun mineTabShowsProfileAndAssets() {
        login()
        account()
        // A coupon total of 150 is expected to appear as 99+, so counts above 99 are capped.
        answer("api/activities/coupon/stat", """{"total":150}""")
        answer("api/card_rank/user_list", """{"price":"35.50"}""")
        val home = openMine()
        val shown = texts(home)
        assertTrue(shown.toString(), shown.containsAll(listOf("Ann", "用户ID：88001", "99+", "¥35.50")))
        // The account answer is also stored: nickname is read back from UserDataStore.
        assertEquals("Ann", UserDataStore.getData("nickname", ""))
    }

    @Test
    fun loggedOutMineShowsLoginAndGatesSendToLogin() {
        // Without login, the Mine tab shows the login prompt.
        val home = openMine()
        assertTrue(texts(home).contains("登录/注册"))
        click(home, R.id.ivScanQRCode)
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // Grid cell 0 is gated as well and opens LoginActivity instead of AuthActivity.
        grid(home, 0)
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    // job B11 (ends at the face-check stand-in's refusal of the licence)
    @Test
    fun realNameFromTheGridEndsAtTheFaceCheckRefusal() {
        login(); account()
        val home = openMine()
        grid(home, 0)
        val a = next(home, AuthActivity::class.java)
        a.findViewById<android.widget.EditText>(R.id.etName).setText("张三")
        a.findViewById<android.widget.EditText>(R.id.etIdNumber).setText("11010519491231002X")
        a.findViewById<android.widget.CheckBox>(R.id.cbCheck).isChecked = true
        click(a, R.id.btnAuth)
        // The face answer is registered after the auth button tap because the request goes out
        // only once the confirm dialog is accepted.
        answer("api/face/indexapp", """{"faceid":"f1","orderNo":"o1","appId":"app1","version":"1.0.0","nonce":"n1","sign":"s1"}""")
        confirm(a)
        settle()
        val sent = backend.last("api/face/indexapp")!!.params
        // The name typed into etName reaches the face request as name.
        assertEquals("张三", sent["name"])
        click(a, R.id.authStarBtn)
        assertTrue(texts(a).toString(), texts(a).contains("实名认证失败"))
        // The face check is refused, so verifyapp is never requested.
        assertEquals(null, backend.last("api/face/verifyapp"))
    }

    // jobs B12, B10, B13
    @Test
    fun settingsShowAccountInfoAndCopyTheChainAccount() {
        login(); account()
        // The base config (the start's sample) turns the chain account on.
        val config = java.io.File("stubs/backend/data/api/base_config/information.json").readText()
            .replace("\"open_blockchain\": \"0\"", "\"open_blockchain\": \"1\"")
        // Only the file's data object is served as the answer.
        answer("api/base_config/information", org.json.JSONObject(config).getJSONObject("data").toString())
        val home = openMine()
        click(home, R.id.ivSetting)
        val settings = next(home, MineSettingActivity::class.java)
        // account() passes 0 for is_authentication, hence the not-verified label.
        assertTrue(texts(settings).contains("未实名"))
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.llBlockchainInformation).visibility)
        assertTrue(texts(settings).contains("0xA1B2C3D4E5F6"))
        click(settings, R.id.ivCopy)
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // ivCopy puts the block_account value on the clipboard.
        assertEquals("0xA1B2C3D4E5F6", clip.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        click(settings, R.id.llUserInfo)
        val info = next(settings, MineAccountInfoActivity::class.java)
        assertTrue(texts(info).toString(), texts(info).containsAll(listOf("13800000000", "88001")))
        click(info, R.id.tvUId)
        // Tapping tvUId replaces the clip with the uniqueid 88001.
        assertEquals("88001", clip.primaryClip!!.getItemAt(0).text.toString())
    }

    // job B14
    @Test
    fun logOutFromSettings() {
        login(); account()
        val home = openMine()
        click(home, R.id.ivSetting)
        val settings = next(home, MineSettingActivity::class.java)
        click(settings, R.id.tvQuitLogin)
        confirm(settings)
        settle()
        // Logging out clears the stored token to an empty string and finishes settings; the home
        // screen falls back to the login prompt.
        assertEquals("", UserDataStore.getData("token", ""))
        assertTrue(settings.isFinishing)
        assertTrue(texts(home).contains("登录/注册"))
    }

    // jobs B17, B18
    @Test
    fun scanningAPointsCodeRedeemsIt() {
        login(); account()
        // The camera permission is granted beforehand so the scan icon goes straight to
        // CaptureActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val home = openMine()
        click(home, R.id.ivScanQRCode)
        val scan = shadowOf(home).nextStartedActivity
        assertEquals(CaptureActivity::class.java.name, scan.component!!.className)
        answer("api/score/getScore", """{"type":1,"score":"30"}""")
        // receiveResult delivers the scan to home as if CaptureActivity had returned the code
        // under CODED_CONTENT.
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra(Constant.CODED_CONTENT, "kcjf123"))
        settle()
        // The scanned text is sent unchanged as the code param.
        assertEquals("kcjf123", backend.last("api/score/getScore")!!.params["code"])
        // The awarded score 30 is shown as x30.
        assertTrue(texts(home).contains("x30"))
    }

    // jobs B19, B20
    @Test
    fun sharePosterAndCustomerService() {
        // No login here, so share and customer service are reached without the login gate.
        val home = openMine()
        grid(home, 5)
        assertTrue(texts(home).contains("长按图片保存到相册"))
        // The poster is closed before the next cell is tapped.
        tapText(home, "关闭")
        settle()
        grid(home, 7)
        val web = shadowOf(home).nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, web.component!!.className)
        // The web screen learns which page to load from type_key.
        assertEquals("Service", web.getStringExtra("type_key"))
    }
}
