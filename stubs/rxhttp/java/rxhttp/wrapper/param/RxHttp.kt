// Stand-in replacement of the unserved RxHttp library (written from this project's callers), with
// the members its code generator would have made from the project's domains: a request builder.
// A relative path goes to the default domain (NetUrl.PRO_URL); setDomainToPayUrlIfAbsent sends it
// to the pay domain (NetUrl.PAY_URL). get sends the parameters as the query, postForm as a form
// (multipart once a file or part is added), postJson as a JSON object.
package rxhttp.wrapper.param

import android.content.Context
import android.net.Uri
import com.garronex.cardtide.app.api.NetUrl
import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import okio.source
import rxhttp.wrapper.cache.CacheMode
import java.io.File

class RxHttp private constructor(private val method: String, private val path: String, private val kind: Int) : BaseRxHttp() {

    companion object {
        private const val QUERY = 0
        private const val FORM = 1
        private const val JSON = 2

        @JvmStatic
        operator fun get(url: String) = RxHttp("GET", url, QUERY)

        @JvmStatic
        fun postForm(url: String) = RxHttp("POST", url, FORM)

        @JvmStatic
        fun postJson(url: String) = RxHttp("POST", url, JSON)
    }

    private val params = LinkedHashMap<String, Any?>()
    private val headers = Headers.Builder()
    private val parts = mutableListOf<MultipartBody.Part>()
    private var domain: String? = null

    fun add(key: String, value: Any?) = apply { params[key] = value }

    fun addAll(map: Map<String, *>) = apply { params.putAll(map) }

    fun addHeader(key: String, value: String) = apply { headers.add(key, value) }

    fun addFile(key: String, file: File) = apply {
        parts.add(MultipartBody.Part.createFormData(key, file.name, file.asRequestBody(mediaTypeOf(file.name))))
    }

    /** A part read from a content Uri through the context's ContentResolver. */
    fun addPart(context: Context, key: String, uri: Uri) = apply {
        val resolver = context.contentResolver
        val type = resolver.getType(uri)?.toMediaTypeOrNull()
        val body = object : RequestBody() {
            override fun contentType() = type
            override fun writeTo(sink: BufferedSink) {
                resolver.openInputStream(uri)!!.source().use { sink.writeAll(it) }
            }
        }
        parts.add(MultipartBody.Part.createFormData(key, uri.lastPathSegment ?: key, body))
    }

    fun setCacheMode(mode: CacheMode) = apply { cacheMode = mode }

    fun setCacheValidTime(validTime: Long) = apply { cacheValidTime = validTime }

    /** Connect timeout of this request alone, in milliseconds. */
    fun connectTimeout(millis: Long) = apply { connectTimeoutMillis = millis }

    fun setDomainToPayUrlIfAbsent() = apply { if (domain == null) domain = NetUrl.PAY_URL }

    private fun url(): String =
        if (path.startsWith("http://") || path.startsWith("https://")) path
        else (domain ?: NetUrl.PRO_URL).trimEnd('/') + "/" + path.trimStart('/')

    override fun cacheKey(): String =
        "$method ${url()} " + params.filterKeys { it != "timestamp" }.toSortedMap().toString()

    override fun buildRequest(onUpload: ((Long, Long) -> Unit)?): Request {
        val builder = Request.Builder().headers(headers.build())
        if (kind == QUERY) {
            val url = url().toHttpUrl().newBuilder()
            params.forEach { (k, v) -> if (v != null) url.addQueryParameter(k, v.toString()) }
            return builder.url(url.build()).get().build()
        }
        val body: RequestBody = when {
            kind == JSON -> Gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType())
            parts.isEmpty() -> FormBody.Builder().apply {
                params.forEach { (k, v) -> if (v != null) add(k, v.toString()) }
            }.build()
            else -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                params.forEach { (k, v) -> if (v != null) addFormDataPart(k, v.toString()) }
                parts.forEach { addPart(it) }
            }.build()
        }
        return builder.url(url()).post(if (onUpload == null) body else ProgressBody(body, onUpload)).build()
    }

    private fun mediaTypeOf(name: String): MediaType? =
        java.net.URLConnection.guessContentTypeFromName(name)?.toMediaTypeOrNull()

    /** Counts the bytes of [body] as they are written. */
    private class ProgressBody(private val body: RequestBody, private val onUpload: (Long, Long) -> Unit) : RequestBody() {
        override fun contentType() = body.contentType()
        override fun contentLength() = body.contentLength()
        override fun writeTo(sink: BufferedSink) {
            val total = contentLength()
            var sent = 0L
            val counting = object : ForwardingSink(sink) {
                override fun write(source: Buffer, byteCount: Long) {
                    super.write(source, byteCount)
                    sent += byteCount
                    onUpload(sent, total)
                }
            }.buffer()
            body.writeTo(counting)
            counting.flush()
        }
    }
}
