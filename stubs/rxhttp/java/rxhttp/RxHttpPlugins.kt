// Stand-in replacement of the unserved RxHttp library (written from this project's callers):
// the global settings: the OkHttpClient every request runs on, and the response cache (folder,
// size cap, default mode, default time of validity). app/InitNetWork.kt sets both at start.
package rxhttp

import okhttp3.OkHttpClient
import rxhttp.wrapper.cache.CacheMode
import java.io.File
import java.security.MessageDigest

object RxHttpPlugins {

    @Volatile
    internal var okClient: OkHttpClient? = null
        get() = field ?: OkHttpClient().also { field = it }

    @Volatile
    internal var cache: DiskCache? = null

    @Volatile
    internal var cacheMode: CacheMode = CacheMode.ONLY_NETWORK

    @Volatile
    internal var cacheValidTime: Long = Long.MAX_VALUE

    @JvmStatic
    fun init(client: OkHttpClient): RxHttpPlugins {
        okClient = client
        return this
    }

    /** validTime: milliseconds an entry stays readable; maxSize: bytes, oldest entries go first. */
    fun setCache(directory: File, maxSize: Long, mode: CacheMode, validTime: Long): RxHttpPlugins {
        cache = DiskCache(directory, maxSize)
        cacheMode = mode
        cacheValidTime = validTime
        return this
    }
}

/** One file per entry, named by the md5 of its key: first line the time it was written, then the body. */
internal class DiskCache(private val directory: File, private val maxSize: Long) {

    @Synchronized
    fun read(key: String, validTime: Long): String? {
        val file = File(directory, name(key))
        if (!file.isFile) return null
        val text = file.readText()
        val cut = text.indexOf('\n')
        val savedAt = text.substring(0, maxOf(cut, 0)).toLongOrNull() ?: return null
        if (System.currentTimeMillis() - savedAt > validTime) {
            file.delete()
            return null
        }
        return text.substring(cut + 1)
    }

    @Synchronized
    fun write(key: String, body: String) {
        if (!directory.isDirectory && !directory.mkdirs()) return
        File(directory, name(key)).writeText("${System.currentTimeMillis()}\n$body")
        val files = directory.listFiles()?.sortedBy { it.lastModified() } ?: return
        var total = files.sumOf { it.length() }
        for (f in files) {
            if (total <= maxSize) break
            total -= f.length()
            f.delete()
        }
    }

    private fun name(key: String) =
        MessageDigest.getInstance("MD5").digest(key.toByteArray()).joinToString("") { "%02x".format(it) }
}
