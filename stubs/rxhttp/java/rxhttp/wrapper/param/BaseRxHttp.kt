// Stand-in replacement of the unserved RxHttp library (written from this project's callers):
// runs a built request on RxHttpPlugins' client and hands the answer to a Parser. An HTTP status
// outside 200..299 throws HttpStatusCodeException. With CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK
// the cache is read first (a parser failure on the cached body counts as a miss) and a parsed
// network answer is written back.
package rxhttp.wrapper.param

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import my.ktx.helper.net.ResponseParser
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.cache.CacheMode
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.parse.Parser
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

abstract class BaseRxHttp {

    companion object {
        /** The project's parser (my.ktx.helper.net.ResponseParser): unwraps ApiResponse and returns its data as [type]. */
        @JvmStatic
        fun <T> wrapResponseParser(type: Type): Parser<T> = ResponseParser(type)
    }

    internal var cacheMode: CacheMode? = null
    internal var cacheValidTime: Long? = null
    internal var connectTimeoutMillis: Long? = null

    /** Builds the OkHttp request; [onUpload] (bytes sent, bytes in all) follows the body as it is written. */
    internal abstract fun buildRequest(onUpload: ((Long, Long) -> Unit)? = null): Request

    /** The cache key: method, URL and parameters, less the signing timestamp that changes on every call. */
    internal abstract fun cacheKey(): String

    internal suspend fun <T> execute(parser: Parser<T>, onUpload: ((Long, Long) -> Unit)? = null): T =
        withContext(Dispatchers.IO) {
            val request = buildRequest(onUpload)
            val mode = cacheMode ?: RxHttpPlugins.cacheMode
            val cache = RxHttpPlugins.cache.takeIf { mode == CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK }
            val key = cacheKey()
            cache?.read(key, cacheValidTime ?: RxHttpPlugins.cacheValidTime)?.let { body ->
                runCatching { parser.onParse(cachedResponse(request, body)) }.onSuccess { return@withContext it }
            }
            val client = RxHttpPlugins.okClient!!.let { c ->
                connectTimeoutMillis?.let { c.newBuilder().connectTimeout(it, TimeUnit.MILLISECONDS).build() } ?: c
            }
            val response = client.newCall(request).awaitResponse()
            val body = response.use {
                if (!it.isSuccessful) throw HttpStatusCodeException(it.code, "${it.code} ${it.message} ${request.url}")
                it.body?.string().orEmpty()
            }
            val contentType = response.body?.contentType()
            val result = parser.onParse(response.newBuilder().body(body.toResponseBody(contentType)).build())
            cache?.write(key, body)
            result
        }

    private fun cachedResponse(request: Request, body: String): Response =
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("cache")
            .body(body.toResponseBody()).build()

    private suspend fun Call.awaitResponse(): Response = suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation { cancel() }
        enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)
            override fun onResponse(call: Call, response: Response) = cont.resume(response)
        })
    }
}
