package com.garronex.cardtide.ui.activity.address

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garronex.cardtide.R
import com.garronex.cardtide.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Shipping addresses: the list that callers pick from, and the editor with its checks. */
@RunWith(RobolectricTestRunner::class)
class CardAddressTest : AppTest() {

    private val one = """{"data":[{"address":"广东省深圳市南山区,科技园1号","area_id":0,"city_id":0,"code":"广东省,深圳市,南山区",
        "id":"7","is_default":1,"mobile":"13912345678","name":"张三","province_id":0,"remark":""}],
        "current_page":1,"last_page":1,"per_page":10,"total":1}"""

    // job M1
    @Test
    fun pickingAnAddressReturnsItToTheCaller() {
        login()
        answer("api/account/address_list", one)
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), CardAddressActivity::class.java)
            .putExtra("type", "1")
        val activity = Robolectric.buildActivity(CardAddressActivity::class.java, intent).setup().get()
        settle()
        assertTrue(texts(activity).contains("张三"))
        val list = activity.findViewById<RecyclerView>(R.id.rvAddress)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val result = shadowOf(activity).resultIntent
        assertEquals("7", result.getStringExtra("address_id"))
        assertEquals("张三 13912345678", result.getStringExtra("mecAdInfo"))
        assertEquals("广东省深圳市南山区科技园1号", result.getStringExtra("mecAdAddress"))
    }
}
