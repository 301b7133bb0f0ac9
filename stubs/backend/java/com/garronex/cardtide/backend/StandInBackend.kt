// Stand-in of the app's own server, which can't be had (compiled with the tests; the start harness
// and the tests run it in process). A plain JDK HttpServer on 127.0.0.1, on a free port.
//
// Domains: with the JVM property cardtide.host set to baseUrl (pointAppHere()), NetUrl turns each
// domain of ApiUrl into a first path segment named after its host, e.g.
// http://127.0.0.1:PORT/pay.example/pay/wallet_account/index. The server splits that into
// domain "pay.example" and path "pay/wallet_account/index".
//
// Answers: each path is answered from the data folders given to the constructor, searched in
// order (a test's own folder first, then e.g. stubs/backend/data):
// - <folder>/<path>.json holds the WHOLE envelope (my.ktx.helper.net.api.ApiResponse), e.g.
//   {"code": 1, "msg": "", "data": {...}}; leading lines that start with // are comments and are
//   not sent. A failure is written the same way, e.g. {"code": 401, "msg": "..."}.
// - <folder>/<path>[<name>=<value>].json, if there, answers only the requests whose query holds
//   that value (e.g. api/x[page=2].json for page 2), before <path>.json.
// - <folder>/<path> (a path with an extension, e.g. an image) is sent as it is.
// - a path with no file: on the api and pay domains {"code":1,"msg":"","data":null}; elsewhere 404.
//
// Every request is recorded (method, domain, path, query, form or JSON parameters, headers) in
// `requests`, and printed when `log` is true.
package com.garronex.cardtide.backend

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections
import java.util.concurrent.Executors

class StandInBackend(private val dataFolders: List<File>, private val log: Boolean = false) {

    data class Recorded(
        val method: String,
        val domain: String,
        val path: String,
        val query: Map<String, String>,
        /** Form fields (urlencoded or multipart; a file part is given as its file name), or the JSON body's members. */
        val params: Map<String, Any?>,
        /** Header names in lower case. */
        val headers: Map<String, String>
    )

    val requests: MutableList<Recorded> = Collections.synchronizedList(mutableListOf())

    private var server: HttpServer? = null

    val port: Int get() = server!!.address.port

    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun start(): StandInBackend {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-backend").apply { isDaemon = true } }
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        return this
    }

    /** Points the app's api, pay, h5 and images URLs (NetUrl) at this server. */
    fun pointAppHere(): StandInBackend {
        System.setProperty("cardtide.host", baseUrl)
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
        System.clearProperty("cardtide.host")
    }

    /** The last request recorded for [path], or null. */
    fun last(path: String): Recorded? = synchronized(requests) { requests.lastOrNull { it.path == path } }

    private fun handle(ex: HttpExchange) {
        ex.use {
            val segments = ex.requestURI.rawPath.trim('/').split('/')
            val hasDomain = segments.first().contains('.') && segments.size > 1
            val domain = if (hasDomain) segments.first() else ""
            val path = (if (hasDomain) segments.drop(1) else segments).joinToString("/") { decode(it) }
            val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") }
            val body = ex.requestBody.readBytes()
            val rec = Recorded(ex.requestMethod, domain, path, parseForm(ex.requestURI.rawQuery), parseBody(headers["content-type"], body), headers)
            requests.add(rec)
            if (log) println("[backend] ${rec.method} $domain/$path query=${rec.query} params=${rec.params} " +
                "x-token=${headers["x-token"]} token=${headers["token"]}")

            val raw = dataFolders.map { File(it, path) }.firstOrNull { path.contains('.') && it.isFile }
            val json = dataFolders.flatMap { f -> rec.query.map { (k, v) -> File(f, "$path[$k=$v].json") } + File(f, "$path.json") }
                .firstOrNull { it.isFile }
            when {
                raw != null -> send(ex, 200, "application/octet-stream", raw.readBytes())
                json != null -> send(ex, 200, "application/json; charset=utf-8", stripComments(json.readText()).toByteArray())
                domain.isEmpty() || domain.startsWith("api.") || domain.startsWith("pay.") ->
                    send(ex, 200, "application/json; charset=utf-8", """{"code":1,"msg":"","data":null}""".toByteArray())
                else -> send(ex, 404, "text/plain", "no file for $path".toByteArray())
            }
        }
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun stripComments(text: String) = text.lines().dropWhile { it.trimStart().startsWith("//") }.joinToString("\n")

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")

    private fun parseForm(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val kv = it.split('=', limit = 2)
            decode(kv[0]) to decode(kv.getOrElse(1) { "" })
        }

    private fun parseBody(type: String?, body: ByteArray): Map<String, Any?> {
        if (body.isEmpty() || type == null) return emptyMap()
        val text = String(body, Charsets.UTF_8)
        return when {
            type.startsWith("application/json") -> {
                val el = JsonParser.parseString(text)
                @Suppress("UNCHECKED_CAST")
                if (el.isJsonObject) Gson().fromJson(el, Map::class.java) as Map<String, Any?> else mapOf("" to text)
            }
            type.startsWith("application/x-www-form-urlencoded") -> parseForm(text)
            type.startsWith("multipart/") -> parseMultipart(type, String(body, Charsets.ISO_8859_1))
            else -> emptyMap()
        }
    }

    private fun parseMultipart(type: String, text: String): Map<String, Any?> {
        val boundary = type.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) return emptyMap()
        val out = LinkedHashMap<String, Any?>()
        for (part in text.split("--$boundary")) {
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            out[name] = file ?: String(part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
        }
        return out
    }
}
