/*
 * Adds a version header and a fixed browser-style user-agent to each outgoing request, then sends
 * the rebuilt request down the OkHttp chain.
 */
package my.ktx.helper.net

import my.ktx.helper.base.appContext
import my.ktx.helper.ext.getAppVersion
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeadInterceptor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        // The version value is the app version joined with a literal 2, so version 1.0 sends
        // "1.0,2".
        builder
            .addHeader("version", getAppVersion(appContext) + "," + 2)//版本号
            .addHeader(
                "user-agent",
                "Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.5060.53 Mobile Safari/537.36 Edg/103.0.1264.37"
            )
            .build()

        return chain.proceed(builder.build())
    }
}
