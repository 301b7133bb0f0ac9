/*
 * Builds a request for client version details and returns an RxHttp Await that parses the reply as
 * CardClientVersion. The map from MyUtils.httpParamMillTimestamp is sent as the JSON body and also
 * passed to MyUtils.xTOKEN together with the path.
 */
package com.garronex.cardtide.data.repository

import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.data.response.CardClientVersion
import rxhttp.wrapper.utils.javaTypeOf
import my.ktx.helper.util.UserDataStore
import rxhttp.toAwait
import rxhttp.wrapper.cache.CacheMode
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser

object ApiRepositoryVersion {
    //获取版本信息
    fun getClientVersion(version: String, client: String = "android"): Await<CardClientVersion> {
        val map = HashMap<String, Any>()
        //版本号为空时不传
        if (version.isNotEmpty()) {
            map["version"] = version
        }
        map["client"] = client
        val params = MyUtils.httpParamMillTimestamp(map)
        val http = RxHttp.postJson("api/client/version_v2")
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/client/version_v2", params))
            .addHeader(
                "token",
                UserDataStore.getData("token", "Android").toString()
            )
            //设置缓存有效期为1分钟
            .setCacheValidTime(60000L)
            .setCacheMode(CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK)
        val parser: Parser<CardClientVersion> =
            BaseRxHttp.wrapResponseParser(javaTypeOf<CardClientVersion>())
        return http.toAwait(parser)
    }
}
