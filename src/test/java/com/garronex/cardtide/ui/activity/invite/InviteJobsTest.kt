/*
 * Tests the invite screens: the friend list with the user's invite code, and the poster with its
 * QR code and copy link. It also tests the paged reward-task view model and the copy-link popup.
 * Each test logs in, serves canned replies and settles. It then checks the shown texts, the
 * started intents, the clipboard or the requests the backend recorded.
 */
package com.garronex.cardtide.ui.activity.invite

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.garronex.cardtide.R
import com.garronex.cardtide.app.api.NetUrl
import com.garronex.cardtide.app.widget.popup.InviteCopyLinkPopup
import com.garronex.cardtide.testing.AppTest
import com.garronex.cardtide.ui.lastStarted
import com.garronex.cardtide.ui.model.InviteRewardViewModel
import com.garronex.cardtide.ui.tap
import com.lxj.xpopup.XPopup
import my.ktx.helper.util.UserDataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InviteJobsTest : AppTest() {

    // job P1
    @Test
    fun invitedFriendsShowWithMyCodeAndLeadToTheInvitePoster() {
        login()
        answer("api/account", """{"invite_code":"AB12","invite_count":3}""")
        answer("api/user/inviteList", """{"data":[{"mobile":"138****0000","avatar":"","createtime":1700000000}],"current_page":1,"last_page":1,"per_page":20,"total":1}""")
        val invite = Robolectric.buildActivity(InviteActivity::class.java, Intent()).setup().get()
        settle()
        // The code AB12 and the count 3 come from the account reply, and the masked mobile comes
        // from the invite list.
        assertTrue(texts(invite).containsAll(listOf("AB12", "3", "138****0000")))
        tap(invite.findViewById(R.id.ivInstantlyInvite))
        val poster = lastStarted(invite)!!
        assertEquals(InstantlyInviteActivity::class.java.name, poster.component!!.className)
        // The poster is opened with the code read from the account reply.
        assertEquals("AB12", poster.getStringExtra("inviteCode"))
    }

    // job P2 (and refused: sharing to WeChat when it is not installed)
    @Test
    fun invitePosterCarriesTheCodeAsQrAndCopiesTheRegisterLink() {
        login()
        // The code and nickname are stored as well as passed as an extra, so the poster finds them
        // whichever source it reads.
        UserDataStore.putData("inviteCode", "AB12")
        UserDataStore.putData("nickname", "小明")
        val poster = Robolectric.buildActivity(InstantlyInviteActivity::class.java, Intent().putExtra("inviteCode", "AB12")).setup().get()
        settle()
        assertTrue(texts(poster).containsAll(listOf("AB12", "小明")))
        // A BitmapDrawable in the code image shows that a bitmap was drawn for the code.
        assertTrue(poster.findViewById<ImageView>(R.id.flInviteFriendsCodeImg).drawable is BitmapDrawable)

        tap(poster.findViewById(R.id.ivCopy))
        val clip = (poster.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The copied link is the H5 register page with the code as invite_code.
        assertEquals(NetUrl.h5_URL + "pages/login/register?invite_code=AB12", clip.getItemAt(0).text.toString())

        tap(poster.findViewById(R.id.ivWechat))
        // WeChat is not installed under Robolectric, so sharing ends in a toast.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())
    }

    // job P3: the reward tasks and the copy-link popup that no screen uses, on the invite screen
    @Test
    fun rewardTasksPageOnAndCopyLinkPopupCopiesTheLink() {
        login()
        answer("api/activities/first_issue/task", """{"data":[{"card_title":"Gift","card_img":"","createtime":"1700000000",
            "users":[{"avatar":"","nickname":"Bo"}]}],"current_page":1,"per_page":10,"total":11}""")
        val rewards = InviteRewardViewModel()
        // true asks for page 1 and false for the next page, so these two calls fetch page 1 and
        // then page 2.
        rewards.getInviteRewardList(true); settle()
        rewards.getInviteRewardList(false); settle()
        assertEquals("2", backend.last("api/activities/first_issue/task")!!.query["page"])
        assertEquals("Bo", rewards.inviteRewardList.value!!.data[0].users[0].nickname)
        // Refreshing after page 2 starts again at page 1.
        rewards.getInviteRewardList(true); settle()
        assertEquals("1", backend.last("api/activities/first_issue/task")!!.query["page"])

        val invite = Robolectric.buildActivity(InviteActivity::class.java, Intent()).setup().get()
        // The popup gets one link to show and one to copy. The test expects the second of them on
        // the clipboard.
        val popup = XPopup.Builder(invite).asCustom(InviteCopyLinkPopup(invite, "http://h5.example/invite?code=AB12", "http://h5.example/r/AB12")).show()
        settle()
        assertTrue(texts(popup).contains("http://h5.example/invite"))
        tap(popup.findViewById(R.id.btn_confirm_copyLink)); settle()
        val clip = (invite.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("http://h5.example/r/AB12", clip.getItemAt(0).text.toString())
        // Copying also dismisses the popup.
        assertTrue(popup.isDismiss)
    }
}
