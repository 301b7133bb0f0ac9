package com.garronex.cardtide.ui

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.garronex.cardtide.R
import com.garronex.cardtide.testing.AppTest
import com.garronex.cardtide.ui.activity.address.CardAddressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A paged PageRefreshLayout: the first page on open, the next one once the list shows its end. */
@RunWith(RobolectricTestRunner::class)
class PagingTest : AppTest() {

    private fun page(n: Int, name: String) = """{"data":[{"address":"Road $n","id":"$n","mobile":"138","name":"$name","code":"A,B","remark":""}],
        "current_page":$n,"last_page":2,"per_page":10,"total":2}"""

    // the address list refreshes to page 1, then loads page 2 and adds its row; the last page ends it
    @Test
    fun pagedListRefreshesThenLoadsItsNextPage() {
        login()
        answer("api/account/address_list", page(1, "Li"))
        answer("api/account/address_list[page=2]", page(2, "Wang"))
        val a = Robolectric.buildActivity(CardAddressActivity::class.java, Intent()).setup().get()
        settle(); settle()
        val pages = backend.requests.filter { it.path == "api/account/address_list" }.map { it.query["page"] }
        assertEquals(listOf("1", "2"), pages)
        assertEquals(2, a.findViewById<RecyclerView>(R.id.rvAddress).adapter!!.itemCount)
        assertTrue(texts(a).toString(), texts(a).containsAll(listOf("Li", "Wang")))
    }
}
