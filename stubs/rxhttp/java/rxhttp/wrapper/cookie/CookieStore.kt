// Stand-in replacement of the unserved RxHttp library (written from this project's callers):
// an OkHttp CookieJar that keeps cookies in memory and in one file under the given folder, so
// they last across app starts. Expired cookies are dropped.
package rxhttp.wrapper.cookie

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.io.File

class CookieStore(private val directory: File) : CookieJar {

    private val file get() = File(directory, "cookies.txt")
    private var cookies: MutableList<Cookie>? = null

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val all = load()
        for (c in cookies) {
            all.removeAll { it.name == c.name && it.domain == c.domain && it.path == c.path }
            all.add(c)
        }
        store(all)
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        val all = load()
        if (all.removeAll { it.expiresAt < now }) store(all)
        return all.filter { it.matches(url) }
    }

    // One line per cookie: the URL it came for, a tab, its Set-Cookie text.
    private fun load(): MutableList<Cookie> {
        cookies?.let { return it }
        val list = mutableListOf<Cookie>()
        if (file.isFile) {
            file.readLines().forEach { line ->
                val parts = line.split('\t', limit = 2)
                val url = parts.getOrNull(0)?.toHttpUrlOrNull() ?: return@forEach
                Cookie.parse(url, parts.getOrElse(1) { "" })?.let { list.add(it) }
            }
        }
        cookies = list
        return list
    }

    private fun store(list: List<Cookie>) {
        cookies = list.toMutableList()
        if (!directory.isDirectory && !directory.mkdirs()) return
        file.writeText(list.filter { it.persistent }.joinToString("") {
            "${if (it.secure) "https" else "http"}://${it.domain}${it.path}\t$it\n"
        })
    }
}
