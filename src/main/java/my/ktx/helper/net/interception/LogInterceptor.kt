/*
 * OkHttp interceptor that logs the method and URL before each request, then the status code and
 * elapsed time after it. It logs through logI, so nothing is printed unless debug mode is on.
 */
package my.ktx.helper.net.interception

import my.ktx.helper.ext.logI
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 打印每个请求的方法、地址、状态码与耗时
 */
class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        logI("--> ${request.method} ${request.url}", "LogInterceptor")
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            // The exception is rethrown after logging, so the caller still sees the failure.
            logI("<-- HTTP FAILED ${request.url}: $e", "LogInterceptor")
            throw e
        }
        // For example, 250,000,000 ns gives 250 ms. The time covers the rest of the interceptor
        // chain as well as the network.
        val ms = (System.nanoTime() - start) / 1_000_000
        logI("<-- ${response.code} ${request.url} (${ms}ms)", "LogInterceptor")
        return response
    }
}
