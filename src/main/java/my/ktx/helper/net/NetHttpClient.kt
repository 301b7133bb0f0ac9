/*
 * Supplies the shared OkHttp setup: cookies persisted to a file in the external cache directory,
 * 15-second timeouts and three application interceptors.
 */
package my.ktx.helper.net

import com.chuckerteam.chucker.api.ChuckerInterceptor
import my.ktx.helper.base.appContext
import my.ktx.helper.net.interception.LogInterceptor
import okhttp3.OkHttpClient
import rxhttp.wrapper.cookie.CookieStore
import java.io.File
import java.util.concurrent.TimeUnit

/*
 *网络引擎全局实例
 */
object NetHttpClient {


    /**
     * Returns the builder unbuilt so callers can add settings; interceptors run in the order
     * added, so Chucker records requests before the headers are added.
     */
    fun getDefaultOkHttpClient(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .cookieJar(CookieStore(File(appContext.externalCacheDir, "RxHttpCookie")))
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(ChuckerInterceptor(appContext))
            .addInterceptor(HeadInterceptor())
            .addInterceptor(LogInterceptor())
    }
}
