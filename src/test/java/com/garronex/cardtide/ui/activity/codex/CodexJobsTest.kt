/*
 * Covers the card album screens: the series list with its search, a box series' handbook, and a
 * series detail that filters cards by rarity. Each test serves canned pages for the album
 * endpoints, builds the activity and settles. It then checks the shown texts, the query the
 * backend last received, and the intent the screen started. That intent is often fed into the next
 * activity, to follow the user's path.
 */
package com.garronex.cardtide.ui.activity.codex

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garronex.cardtide.R
import com.garronex.cardtide.data.response.MineCardCabinetIndexModel
import com.garronex.cardtide.testing.AppTest
import com.garronex.cardtide.ui.activity.box.BoxImageHandbookActivity
import com.garronex.cardtide.ui.activity.purchase.PurchaseCodexActivity
import com.garronex.cardtide.ui.lastStarted
import com.garronex.cardtide.ui.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CodexJobsTest : AppTest() {

    /**
     * Wraps the given item objects in a single page whose total is the item count. For example,
     * four items give total 4.
     */
    private fun page(vararg items: String) =
        """{"data":[${items.joinToString(",")}],"current_page":1,"last_page":1,"per_page":20,"total":${items.size}}"""

    /**
     * Four cards: two owned (C7 and C10) and two not.
     */
    private val cards = page(
        """{"display":"a.png","is_have":1,"title":"火焰龙","code":"C7","have_total":2,"limited_number":0}""",
        """{"display":"b.png","is_have":0,"title":"冰霜龙","code":"C8","have_total":0,"limited_number":0}""",
        """{"display":"c.png","is_have":0,"title":"雷霆龙","code":"C9","have_total":0,"limited_number":0}""",
        """{"display":"d.png","is_have":1,"title":"暗影龙","code":"C10","have_total":1,"limited_number":0}""")

    // job F7
    @Test
    fun codexListSearchesAndOpensACardSeries() {
        login()
        answer("api/card_album/index", page(
            """{"id":3,"title":"第一弹","rate":"2/10","type":1,"display":"","bag_back":"","have_total":2,"species_quantity":10}"""))
        val codex = Robolectric.buildActivity(CardCodexActivity::class.java, Intent()).setup().get()
        settle()
        assertTrue(texts(codex).containsAll(listOf("第一弹", "2/10")))

        val search = codex.findViewById<EditText>(R.id.tvSearchCodex)
        // The spaces around the query check that the search trims them before sending title.
        search.setText(" 第一 ")
        // Fires the keyboard's search action directly, as pressing search on the IME would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
        assertEquals("第一", backend.last("api/card_album/index")!!.query["title"])

        tapText(codex, "第一弹")
        val del = lastStarted(codex)!!
        assertEquals(CardCodexDelActivity::class.java.name, del.component!!.className)
        // drawId carries the series id 3 from the tapped list item.
        assertEquals(3, del.getIntExtra("drawId", 0))
    }

    // job F8
    @Test
    fun boxSeriesOpensItsHandbookInRowsOfThree() {
        login()
        answer("api/card_album/index", page(
            """{"id":4,"title":"盲盒系列","rate":"","type":2,"display":"","bag_back":"","have_total":3,"species_quantity":10}"""))
        answer("api/card_album/codex", cards)
        val codex = Robolectric.buildActivity(CardCodexActivity::class.java, Intent()).setup().get()
        settle()
        tapText(codex, "盲盒系列")
        val handbookIntent = lastStarted(codex)!!
        assertEquals(BoxImageHandbookActivity::class.java.name, handbookIntent.component!!.className)

        val handbook = Robolectric.buildActivity(BoxImageHandbookActivity::class.java, handbookIntent).setup().get()
        settle()
        // The unlock line is built from have_total over species_quantity: 3 and 10 give 已解锁 3/10.
        assertTrue(texts(handbook).containsAll(listOf("盲盒系列", "已解锁 3/10")))
        assertEquals("4", backend.last("api/card_album/codex")!!.query["id"])
        // Four cards in rows of three make two rows, so the adapter holds 2 items.
        assertEquals(2, handbook.findViewById<RecyclerView>(R.id.rvBoxImageHandBook).adapter!!.itemCount)
    }

    // job F6
    @Test
    fun ownedCardCodexFiltersByRarityAndOpensHolders() {
        login()
        answer("api/machine/quality", """[{"id":"2","title":"SSR","weight":1}]""")
        answer("api/card_album/codex", cards)
        val owned = MineCardCabinetIndexModel("C7", "", "", 7, "火焰龙", "第一弹", 2, 0, 0, "12", "12.50", "SSR")
        // drawId 7 turns up as the id query of the quality request, and isHave 1 as the isHave
        // query of the codex request, as the assertions below check.
        val intent = Intent().putExtra("drawId", 7).putExtra("isHave", 1).putExtra("isType", 2)
            .putExtra("isPurchase", true).putExtra("mMineCardCabinetIndexModel", owned)
        val del = Robolectric.buildActivity(CardCodexDelActivity::class.java, intent).setup().get()
        settle()
        assertEquals("7", backend.last("api/machine/quality")!!.query["id"])
        // The message argument prints every text on the screen if the assertion fails.
        assertTrue(texts(del).toString(), texts(del).containsAll(listOf("火焰龙", "已拥有 2", "全部", "SSR", "冰霜龙", "C8")))
        assertEquals("1", backend.last("api/card_album/codex")!!.query["isHave"])

        tapText(del, "SSR")
        settle()
        // Tapping the SSR tab resends the codex request with that quality's id 2 as qualityId.
        assertEquals("2", backend.last("api/card_album/codex")!!.query["qualityId"])
        tapText(del, "冰霜龙")
        val holders = lastStarted(del)!!
        assertEquals(PurchaseCodexActivity::class.java.name, holders.component!!.className)
        // A card row opens the holders screen with that card's code.
        assertEquals("C8", holders.getStringExtra("code"))
    }
}
