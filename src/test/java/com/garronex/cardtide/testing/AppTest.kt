package com.garronex.cardtide.testing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garronex.cardtide.backend.StandInBackend
import my.ktx.helper.ext.currentActivity
import my.ktx.helper.util.UserDataStore
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rxhttp.RxHttpPlugins
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Base of the job tests: the app runs under Robolectric (MyApp from the manifest) against the
 * stand-in backend, which answers from the test's own data first, then stubs/backend/data.
 */
abstract class AppTest {

    @get:Rule
    val tmp = TemporaryFolder()

    lateinit var backend: StandInBackend
    private lateinit var data: File

    @Before
    fun startBackend() {
        data = tmp.newFolder("data")
        backend = StandInBackend(listOf(data, File("stubs/backend/data"))).start().pointAppHere()
        // The store is an object, so it outlives the Application that each test gets.
        UserDataStore.clearData()
        // The activity stack is an object as well: an earlier test's screens would still be the
        // "current" activity that toStartActivity starts from.
        while (true) currentActivity?.finish() ?: break
    }

    @After
    fun stopBackend() = backend.stop()

    /** Answers [path] with the envelope {"code": code, "msg": msg, "data": dataJson}. */
    fun answer(path: String, dataJson: String, code: Int = 1, msg: String = "") {
        val f = File(data, "$path.json")
        f.parentFile.mkdirs()
        f.writeText("""{"code":$code,"msg":"$msg","data":$dataJson}""")
    }

    /** Answers the paged [path] with two pages: [first]'s rows on page 1, [second]'s on page=2. */
    fun answerPages(path: String, first: String, second: String) {
        fun page(n: Int, rows: String) = """{"data":[$rows],"current_page":$n,"last_page":2,"per_page":20,"total":2}"""
        answer(path, page(1, first))
        answer("$path[page=2]", page(2, second))
    }

    /** The pages asked of [path], in order. */
    fun pagesAsked(path: String) = backend.requests.filter { it.path == path }.map { it.query["page"] }

    fun login(token: String = "test-token") = UserDataStore.putData("token", token)

    /** Runs the main looper until the app's requests have come back and been shown. */
    fun settle(rounds: Int = 30) {
        fun round() {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        repeat(rounds) { round() }
        // On a busy machine an answer can take longer: wait for the calls still out, then show them.
        val end = System.currentTimeMillis() + 10_000
        while (callsOut() > 0 && System.currentTimeMillis() < end) round()
        repeat(5) { round() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Settles until [done] holds, for up to 10 s: on a busy machine an answer can come after settle(). */
    fun settleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) settle(5)
    }

    private fun callsOut(): Int {
        val client = RxHttpPlugins::class.java.getDeclaredField("okClient").apply { isAccessible = true }.get(null)
        return (client as OkHttpClient?)?.dispatcher?.runningCallsCount() ?: 0
    }

    /** Starts [cls] as its callers do, with [extras], and lets its first requests come back. */
    fun <T : Activity> start(cls: Class<T>, extras: Bundle = Bundle()): T {
        val a = Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).putExtras(extras)).setup().get()
        settle()
        return a
    }

    /** Row [i] of [list], scrolled to as a user would. */
    fun row(list: RecyclerView, i: Int): View {
        list.scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        return list.findViewHolderForAdapterPosition(i)?.itemView ?: throw AssertionError("row $i of the list is not shown")
    }

    /** The texts of the shown text views under [root], in layout order. */
    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)
}
