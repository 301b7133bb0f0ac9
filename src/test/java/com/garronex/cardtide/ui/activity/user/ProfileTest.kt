/*
 * Walks the profile, nickname, operation-password, account-closing and feedback flows under
 * Robolectric, mostly starting from the settings screen. Each step taps a view, settles, builds
 * the next screen from the Intent that was started, and checks the toasts, the stored user data
 * and the recorded request params. The picture picker is driven through its static result listener
 * instead of a real gallery, and its repeat-tap guard is reset first, so a picked file goes
 * through the normal upload path.
 */
package com.garronex.cardtide.ui.activity.user

import android.app.Activity
import com.garronex.cardtide.ui.tap
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.garronex.cardtide.R
import com.garronex.cardtide.testing.AppTest
import com.garronex.cardtide.ui.activity.feedback.FeedBackActivity
import com.garronex.cardtide.ui.activity.wallet.SetPayPwdActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import my.ktx.helper.util.UserDataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Profile, nickname, account deletion, operation password and feedback, from the settings screen. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : AppTest() {

    /**
     * Stores a nickname and mobile after login, so the screens have profile values to show.
     */
    private fun loggedIn() {
        login()
        UserDataStore.putData("nickname", "Ann")
        UserDataStore.putData("mobile", "13800000000")
    }

    private fun settings() = Robolectric.buildActivity(MineSettingActivity::class.java).setup().get().also { settle() }

    /**
     * Checks which screen was started before building it from that Intent, so a wrong destination
     * fails here and not later.
     */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val i = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, i.component!!.className)
        return Robolectric.buildActivity(cls, i).setup().get().also { settle() }
    }

    /**
     * Settles after every tap; `type` below only sets the text and does not settle.
     */
    private fun click(a: Activity, id: Int) { tap(a.findViewById<View>(id)); settle() }
    private fun type(a: Activity, id: Int, s: String) = a.findViewById<TextView>(id).setText(s)

    /** Taps [v], which opens the picture picker (its own repeat guard keeps the fake clock's last tap). */
    private fun openPicker(v: View) {
        // Moves the picker's static last-tap time far into the past, so its repeat guard never
        // treats this tap as a double tap under the fake clock.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(null, -10_000L)
        tap(v)
        settle()
    }

    /** The picker answers with one picture, as when the user picks it. */
    private fun pick(): String {
        // A three-byte temporary file is enough to be uploaded as the picked picture.
        val f = tmp.newFile("pic.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val media = LocalMedia().apply { path = f.absolutePath; realPath = f.absolutePath }
        // Calls the picker's result listener directly with one item, as if the user had chosen
        // that picture.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        settle()
        return f.absolutePath
    }


    /** Taps the confirm button of the confirm dialog on top. */
    private fun confirm(a: androidx.fragment.app.FragmentActivity) {
        // Searches every dialog fragment that has a view for the right button and taps the last
        // one found, which is the dialog on top.
        tap(a.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>()
            .mapNotNull { it.view?.findViewById<android.view.View>(R.id.viewRightBtn) }.last())
        settle()
    }

    // jobs B8, B9
    @Test
    fun avatarIsUploadedAndNicknameChanged() {
        loggedIn()
        val s = settings()
        click(s, R.id.llPersonalInformation)
        val info = next(s, MinePersonalInformationActivity::class.java)
        assertTrue(texts(info).contains("Ann"))
        openPicker(info.findViewById(R.id.llAvatar))
        answer("api/upload/upload", """{"url":"/up/a.png"}""")
        pick()
        // only the changed field is sent (with the signing timestamp)
        assertEquals(mapOf("avatar" to "/up/a.png"), backend.last("api/user/profile")!!.params - "timestamp")
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())

        click(info, R.id.llNikeName)
        val name = next(info, MineUpdateNameActivity::class.java)
        // An empty name is refused with a toast before any request is made.
        type(name, R.id.etName, "")
        click(name, R.id.tvConfirm)
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast())
        type(name, R.id.etName, "Bob")
        click(name, R.id.tvConfirm)
        assertEquals(mapOf("nickname" to "Bob"), backend.last("api/user/profile")!!.params - "timestamp")
        // The new nickname is also stored locally, not only sent to the server.
        assertEquals("Bob", UserDataStore.getData("nickname", ""))
        assertTrue(name.isFinishing)
    }

    // job B16
    @Test
    fun operationPasswordIsSetWithTheSmsCode() {
        loggedIn()
        val s = settings()
        click(s, R.id.llPass)
        val a = next(s, SetPayPwdActivity::class.java)
        click(a, R.id.pay_pwd_get_sms)
        // The SMS code for this flow is requested with the `profile` event.
        assertEquals("profile", backend.last("api/sms/send")!!.params["event"])
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast())
        type(a, R.id.etPayPwd, "135790")
        type(a, R.id.pay_pwd_sms, "2468")
        click(a, R.id.spp_ok_btn)
        val sent = backend.last("api/account/reset_pay_password")!!.params
        assertEquals("2468", sent["captcha"])
        // Success stores the `isPaypassword` flag as 1 and closes the screen.
        val flag: Int = UserDataStore.getData("isPaypassword", 0)
        assertEquals(1, flag)
        assertTrue(a.isFinishing)
    }

    // job B15
    @Test
    fun accountIsClosedAfterAgreementSignatureAndSmsCode() {
        loggedIn()
        val s = settings()
        click(s, R.id.llDeleteUser)
        val a = next(s, MineDeleteAccountActivity::class.java)
        // The agreement page finishes loading, then the 30 s reading time runs out.
        val web = a.findViewById<android.view.ViewGroup>(R.id.webViewContainer).getChildAt(0) as com.tencent.smtt.sdk.WebView
        // Fires `onPageFinished` on the platform WebView inside the wrapper. The reading countdown
        // starts only after the agreement page has loaded.
        shadowOf(web.view as android.webkit.WebView).webViewClient.onPageFinished(web.view as android.webkit.WebView, "")
        // Advances the looper 31 seconds, just past the 30-second reading time, so Agree can be
        // tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(31, TimeUnit.SECONDS)
        click(a, R.id.tvAgree)
        click(a, R.id.tvAgreeDelete)
        assertEquals("请签名", ShadowToast.getTextOfLatestToast())
        click(a, R.id.tvSignature)
        val signIntent = shadowOf(a).nextStartedActivity
        val sign = Robolectric.buildActivity(DeleteAccountSingActivity::class.java, signIntent).setup().get()
        // Confirming without drawing anything is refused with a toast.
        click(sign, R.id.tvConfirm)
        assertEquals("请在空白区域横向书写", ShadowToast.getTextOfLatestToast())
        // The signature screen answers with the uploaded signature's address.
        shadowOf(a).receiveResult(signIntent, 1, Intent().putExtra("bitmapSing", "/up/sign.png"))
        click(a, R.id.tvAgreeDelete)
        // Confirming the dialog sends the SMS code with the `delete` event.
        confirm(a)
        settle()
        assertEquals("delete", backend.last("api/sms/send")!!.params["event"])
        // Four one-digit fields are joined in order into the captcha "1234".
        listOf(R.id.etSmsCodeOne to "1", R.id.etSmsCodeTwo to "2", R.id.etSmsCodeThree to "3", R.id.etSmsCodeFour to "4")
            .forEach { (id, d) -> type(a, id, d) }
        answer("api/account/close", "\"注销成功\"")
        click(a, R.id.tvConfirm)
        val sent = backend.last("api/account/close")!!.params
        assertEquals("1234", sent["captcha"])
        assertEquals("/up/sign.png", sent["signurl"])
        // A closed account clears the stored token and finishes the screen.
        assertEquals("", UserDataStore.getData("token", ""))
        assertTrue(a.isFinishing)
    }

    // job B21 (nothing opens the screen: started by its Intent)
    @Test
    fun feedbackWithAScreenshotIsSent() {
        loggedIn()
        val a = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        settle()
        click(a, R.id.tvConfirm)
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        type(a, R.id.edit_content, "卡片显示错了")
        type(a, R.id.etPhone, "12345")
        click(a, R.id.tvConfirm)
        // "12345" is refused as a phone number; the 11-digit number typed next passes.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        type(a, R.id.etPhone, "13800000000")
        val rv = a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        // The first cell of the image grid holds the add-picture button.
        openPicker(rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.select_img))
        answer("api/upload/upload", """{"url":"/up/f.png"}""")
        pick()
        click(a, R.id.tvConfirm)
        val sent = backend.last("api/user/opinion")!!.params
        assertEquals("卡片显示错了", sent["opinion"])
        // The upload answer's url is sent as the screenshot.
        assertEquals("/up/f.png", sent["screenshot"])
    }
}
