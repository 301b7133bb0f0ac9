/*
 * Tests login by password with an image captcha, one-click login on open, registering by SMS (also
 * from an invite deep link), password reset and the terms link. openLogin makes the one-click
 * login fail, so the form stays up, and it serves captcha id cap1. Each step types into fields,
 * taps, then settles before checking the recorded request params, the saved token, the latest
 * toast or the started activity. next follows the intent a screen started into a new activity, as
 * the user would.
 */
package com.garronex.cardtide.ui.activity.login

import android.content.Intent
import com.garronex.cardtide.ui.tap
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.garronex.cardtide.R
import com.garronex.cardtide.testing.AppTest
import com.garronex.cardtide.ui.activity.home.CardTideHomeActivity
import com.garronex.cardtide.ui.activity.web.CommonWebActivity
import my.ktx.helper.util.UserDataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Login by password or one click, register (also from an invite link), reset password, terms. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {

    /**
     * A successful user reply with token tk9, which the tests expect to be saved in UserDataStore.
     */
    private val user = """{"userinfo":{"token":"tk9","nickname":"Ann","mobile":"13800000000","user_id":"u7"}}"""

    /** The one-click login runs on open; the carrier refuses it here so the screen stays. */
    private fun openLogin(): LoginActivity {
        // With code 0 the one-click reply is a failure carrying that message.
        answer("api/user/fastLoginNew", "null", code = 0, msg = "本机号码获取失败")
        answer("api/sms/getCode", """{"id":"cap1","base64":""}""")
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        settle()
        return a
    }

    /** Taps the confirm button of the confirm dialog on top. */
    private fun confirm(a: androidx.fragment.app.FragmentActivity) {
        // Takes the last dialog fragment whose view has a viewRightBtn. mapNotNull skips fragments
        // with no view or without that button.
        tap(a.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>()
            .mapNotNull { it.view?.findViewById<android.view.View>(R.id.viewRightBtn) }.last())
        settle()
    }

    // job B1
    @Test
    fun passwordLoginWithCaptchaOpensHome() {
        val a = openLogin()
        answer("api/user/login", user)
        type(a, R.id.login_phone, "13800000000")
        type(a, R.id.etLoginPassword, "abc12345")
        type(a, R.id.loginSmsImageCode, "x7k2")
        // The service-terms box is ticked, or login is refused before any request.
        a.findViewById<android.widget.CheckBox>(R.id.login_check_fuwu).isChecked = true
        click(a, R.id.login_btn)
        settle()
        val sent = backend.last("api/user/login")!!.params
        assertEquals("13800000000", sent["mobile"])
        assertEquals("x7k2", sent["captcha"])
        // The captcha id from getCode goes along with the typed captcha.
        assertEquals("cap1", sent["id"])
        assertEquals("tk9", UserDataStore.getData("token", ""))
        assertEquals(CardTideHomeActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun loginRefusesABadPhoneAndShowsTheServersRefusal() {
        val a = openLogin()
        // The failed one-click login on open leaves its message as a toast.
        assertEquals("本机号码获取失败", ShadowToast.getTextOfLatestToast())
        type(a, R.id.login_phone, "1234")
        click(a, R.id.login_btn)
        // The phone is checked first, and then the terms box, with no login request sent while
        // either fails.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        type(a, R.id.login_phone, "13800000000")
        type(a, R.id.etLoginPassword, "abc12345")
        type(a, R.id.loginSmsImageCode, "x7k2")
        click(a, R.id.login_btn)
        assertEquals("请阅读并同意服务协议", ShadowToast.getTextOfLatestToast())
        assertNull(backend.last("api/user/login"))
        // A code 0 reply shows its message as a toast.
        answer("api/user/login", "null", code = 0, msg = "验证码错误")
        a.findViewById<android.widget.CheckBox>(R.id.login_check_fuwu).isChecked = true
        click(a, R.id.login_btn)
        settle()
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        // a refused login fetches a fresh captcha
        assertEquals(2, backend.requests.count { it.path == "api/sms/getCode" })
    }

    // job B2
    @Test
    fun oneClickLoginOnOpenLogsIn() {
        answer("api/user/fastLoginNew", user)
        answer("api/sms/getCode", """{"id":"cap1","base64":""}""")
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        settle()
        // Only the length of the carrier access token is checked, not its value.
        assert(backend.last("api/user/fastLoginNew")!!.params["access_token"].toString().length > 8)
        assertEquals("tk9", UserDataStore.getData("token", ""))
        assertEquals(CardTideHomeActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    // job B6
    @Test
    fun termsLinkOpensTheWebPage() {
        val a = openLogin()
        val text = a.findViewById<TextView>(R.id.login_check_fuwu_text).text as Spanned
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java)
        // Finds the clickable span whose text is 【使用条款】 and calls its onClick as a tap would.
        spans.first { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() == "【使用条款】" }.onClick(a.window.decorView)
        val web = shadowOf(a).nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, web.component!!.className)
        assertEquals("使用条款", web.getStringExtra("type_key"))
        val page = Robolectric.buildActivity(CommonWebActivity::class.java, web).setup().get()
        assert(texts(page).contains("使用条款"))
    }

    /**
     * Sets the text directly, with no key events.
     */
    private fun type(a: android.app.Activity, id: Int, s: String) = a.findViewById<TextView>(id).setText(s)
    /** A user taps no faster than the screens' repeat guard lets through. */
    private fun click(a: android.app.Activity, id: Int) { tap(a.findViewById<android.view.View>(id)) }

    /** From the login screen's link, as the user goes there. */
    private fun <T : android.app.Activity> next(from: android.app.Activity, cls: Class<T>): T {
        // Reading the next started intent removes it, so each started screen can be followed only
        // once.
        val i = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, i.component!!.className)
        return Robolectric.buildActivity(cls, i).setup().get().also { settle() }
    }

    // job B3
    @Test
    fun registerBySmsThenLogsInFromTheDialog() {
        val login = openLogin()
        click(login, R.id.loginRegisterBtn)
        val a = next(login, RegisterActivity::class.java)
        type(a, R.id.login_phone, "13900000000")
        click(a, R.id.login_get_sms)
        settle()
        // Asking for an SMS code on the register screen sends event register.
        assertEquals("register", backend.last("api/sms/send")!!.params["event"])
        type(a, R.id.login_sms, "5678")
        type(a, R.id.etLoginPassword, "abc12345")
        // The second password differs from the first, so the register button is refused with a
        // toast.
        type(a, R.id.etLoginPasswordAgain, "abc12399")
        a.findViewById<android.widget.CheckBox>(R.id.login_check_fuwu).isChecked = true
        click(a, R.id.login_btn)
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast())
        type(a, R.id.etLoginPasswordAgain, "abc12345")
        answer("api/user/register", user)
        click(a, R.id.login_btn)
        settle()
        assertEquals("5678", backend.last("api/user/register")!!.params["captcha"])
        // A successful register shows a confirm dialog, and confirming it logs in and closes the
        // screen.
        confirm(a)
        settle()
        assertEquals("tk9", UserDataStore.getData("token", ""))
        assert(a.isFinishing)
    }

    // job B4
    @Test
    fun inviteLinkOpensRegisterWithTheCode() {
        // The invite deep link is given to the home activity, which is expected to open register
        // with the code filled in.
        val link = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("cardtide://app/inviteRegister?invite_code=INV42"))
        val home = Robolectric.buildActivity(CardTideHomeActivity::class.java, link).setup().get()
        settle()
        val a = next(home, RegisterActivity::class.java)
        assertEquals("INV42", a.findViewById<TextView>(R.id.etLoginInviteCode).text.toString())
        type(a, R.id.login_phone, "13900000000")
        type(a, R.id.login_sms, "5678")
        type(a, R.id.etLoginPassword, "abc12345")
        type(a, R.id.etLoginPasswordAgain, "abc12345")
        a.findViewById<android.widget.CheckBox>(R.id.login_check_fuwu).isChecked = true
        answer("api/user/register", user)
        click(a, R.id.login_btn)
        settle()
        // The code from the link is sent as inviter_code.
        assertEquals("INV42", backend.last("api/user/register")!!.params["inviter_code"])
    }

    // job B5
    @Test
    fun forgottenPasswordIsReset() {
        val login = openLogin()
        click(login, R.id.loginForgetPasswordBtn)
        val a = next(login, ForgotPasswordActivity::class.java)
        type(a, R.id.login_phone, "13900000000")
        click(a, R.id.login_get_sms)
        settle()
        // The reset screen sends event resetpwd for its SMS code.
        assertEquals("resetpwd", backend.last("api/sms/send")!!.params["event"])
        type(a, R.id.login_sms, "5678")
        // The all-digit password 12345678 is refused with a toast, while new12345 goes through.
        type(a, R.id.etLoginPassword, "12345678")
        type(a, R.id.etLoginPasswordAgain, "12345678")
        click(a, R.id.login_btn)
        assertEquals("请输入正确的密码", ShadowToast.getTextOfLatestToast())
        type(a, R.id.etLoginPassword, "new12345")
        type(a, R.id.etLoginPasswordAgain, "new12345")
        click(a, R.id.login_btn)
        settle()
        assertEquals("new12345", backend.last("api/user/resetpwd")!!.params["password"])
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast())
        // A successful reset shows a toast and closes the screen.
        assert(a.isFinishing)
    }
}
