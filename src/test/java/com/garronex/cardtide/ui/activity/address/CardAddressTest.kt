/*
 * Drives the address list and the address editor against canned backend replies, and checks what
 * the screens send and return. Each test logs in, registers the JSON an API path should answer
 * with, and builds the activity through Robolectric. It then calls settle so queued work has
 * finished before it asserts anything. The one fixture is a single-item page, and the editor tests
 * cut its lone object out of the array to use as a one-address reply. Results are read from the
 * activity's result intent, the latest toast and the requests the backend recorded.
 */
package com.garronex.cardtide.ui.activity.address

import android.content.Intent
import com.garronex.cardtide.ui.tap
import android.view.View
import android.widget.EditText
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Shipping addresses: the list that callers pick from, and the editor with its checks. */
@RunWith(RobolectricTestRunner::class)
class CardAddressTest : AppTest() {

    /**
     * A one-page list holding address id 7. Here address is the region and the detail joined by a
     * comma, and code is province, city and county separated by commas.
     */
    private val one = """{"data":[{"address":"广东省深圳市南山区,科技园1号","area_id":0,"city_id":0,"code":"广东省,深圳市,南山区",
        "id":"7","is_default":1,"mobile":"13912345678","name":"张三","province_id":0,"remark":""}],
        "current_page":1,"last_page":1,"per_page":10,"total":1}"""

    // job M1
    @Test
    fun pickingAnAddressReturnsItToTheCaller() {
        login()
        answer("api/account/address_list", one)
        val intent = Intent(RuntimeEnvironment.getApplication(), CardAddressActivity::class.java)
            .putExtra("type", "1")
        val activity = Robolectric.buildActivity(CardAddressActivity::class.java, intent).setup().get()
        settle()
        assertTrue(texts(activity).contains("张三"))
        val list = activity.findViewById<RecyclerView>(R.id.rvAddress)
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val result = shadowOf(activity).resultIntent
        // The result joins name and phone with a space, and drops the comma from the stored
        // address: 广东省深圳市南山区,科技园1号 comes back as one run of text.
        assertEquals("7", result.getStringExtra("address_id"))
        assertEquals("张三 13912345678", result.getStringExtra("mecAdInfo"))
        assertEquals("广东省深圳市南山区科技园1号", result.getStringExtra("mecAdAddress"))
    }

    /**
     * Starts the editor with each pair put as a string extra, for example type and id. With no
     * pairs the intent carries no extras.
     */
    private fun detail(vararg extras: Pair<String, String>): CardAddressDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CardAddressDetailActivity::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(CardAddressDetailActivity::class.java, intent).setup().get()
    }

    // job M2: edit an address loaded by id, then delete it through the confirm dialog
    @Test
    fun editingSavesTheChangesAndDeleteAsksFirst() {
        login()
        // substringAfter("[") then substringBefore("]") leaves only the object inside data, so the
        // update path serves the single address that the editor loads for id 7.
        answer("api/account/address_update", one.substringAfter("[").substringBefore("]"))
        val activity = detail("type" to "修改", "id" to "7")
        settle()
        // The stored address is split at its comma: the region goes to the region row and the rest
        // to the detail field.
        assertEquals("广东省深圳市南山区", activity.findViewById<TextView>(R.id.tvArrowDown).text.toString())
        assertEquals("科技园1号", activity.findViewById<EditText>(R.id.etFullAddress).text.toString())
        activity.findViewById<EditText>(R.id.etFullAddress).setText("科技园2号")
        tap(activity.findViewById<View>(R.id.tvConfirmAddress))
        settle()
        // Loading and saving share this path, so only the last POST is taken as the save.
        val saved = backend.requests.last { it.path == "api/account/address_update" && it.method == "POST" }.params
        assertEquals("广东省深圳市南山区,科技园2号", saved["address"])
        assertEquals("广东省,深圳市,南山区", saved["code"])
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        assertEquals("广东省深圳市南山区科技园2号", shadowOf(activity).resultIntent.getStringExtra("mecAdAddress"))

        // A second editor on the same id covers deleting. The null check right after the tap shows
        // that no delete request goes out before the dialog is confirmed.
        val again = detail("type" to "修改", "id" to "7")
        settle()
        tap(again.findViewById<View>(R.id.tvDeleteAddress))
        settle()
        assertTrue(backend.last("api/account/address_delete") == null)
        // The confirm dialog is the last fragment added, and its right button confirms the delete.
        tap((again.supportFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment)
            .requireDialog().findViewById<View>(R.id.viewRightBtn))
        settle()
        assertEquals("7", backend.last("api/account/address_delete")!!.params["id"])
        assertTrue(again.isFinishing)
    }

    // job M2: a detail that holds commas itself loads and saves whole
    @Test
    fun aDetailWithCommasLoadsAndSavesWhole() {
        login()
        // The detail 5号楼,3单元 holds a comma of its own, so the stored address has two commas. The
        // test expects only the first comma to split region from detail, both on loading and on
        // saving.
        answer("api/account/address_update", one.substringAfter("[").substringBefore("]").replace("科技园1号", "5号楼,3单元"))
        val activity = detail("type" to "修改", "id" to "7")
        settle()
        assertEquals("5号楼,3单元", activity.findViewById<EditText>(R.id.etFullAddress).text.toString())
        tap(activity.findViewById<View>(R.id.tvConfirmAddress))
        settle()
        val saved = backend.requests.last { it.path == "api/account/address_update" && it.method == "POST" }.params
        assertEquals("广东省深圳市南山区,5号楼,3单元", saved["address"])
    }

    // refused input: a new address with a malformed phone number is not sent
    @Test
    fun aMalformedPhoneIsRefused() {
        login()
        val activity = detail("type" to "新增")
        activity.findViewById<EditText>(R.id.etName).setText("李四")
        // The number has eleven digits but starts with 12. The test expects the editor to refuse
        // it with a toast and to record no create request.
        activity.findViewById<EditText>(R.id.etPhone).setText("12912345678")
        tap(activity.findViewById<View>(R.id.tvConfirmAddress))
        settle()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        assertTrue(backend.last("api/account/address_create") == null)
    }
}
