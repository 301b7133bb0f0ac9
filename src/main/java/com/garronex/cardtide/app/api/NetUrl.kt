package com.garronex.cardtide.app.api

import my.ktx.helper.net.api.ApiUrl
import java.net.URI

/**
 * 各域名与 H5 地址，取自 ApiUrl。
 * 设置 JVM 系统属性 cardtide.host（如 http://127.0.0.1:8080/）后，api、pay、h5、images 都指向这台机器：
 * 每个域名成为其下以原主机名开头的路径，如 http://127.0.0.1:8080/pay.example/；未设置时为 ApiUrl 的原值。
 */
object NetUrl {

    const val HOST_PROPERTY = "cardtide.host"

    /** 接口默认域名 */
    val PRO_URL: String get() = local(ApiUrl.PRO_URL)

    /** 支付域名（setDomainToPayUrlIfAbsent） */
    val PAY_URL: String get() = local(ApiUrl.PRO_PAY_URL)

    /** 图片 */
    val FILE_URL: String get() = local(ApiUrl.PRO_IMAGES_URL)

    /** h5 */
    val PRO_H5_URL: String get() = local(ApiUrl.PRO_H5_URL)
    val H5_URL: String get() = PRO_H5_URL
    val h5_URL: String @JvmName("getH5Url") get() = PRO_H5_URL

    /** 公告详情 */
    val NOTICE_DETAIL: String get() = PRO_H5_URL + "pages/notice/detail"

    /** 集换榜 */
    val COLLECTING_URL: String get() = PRO_H5_URL + "pages/collecting/rank"

    /** x-token 签名 key（MyUtils.xTOKEN） */
    const val X_TOKEN_KEY = "cardtide-x-token-key"

    /** 人脸识别 licence，原样传递 */
    val KEY_LICENCE: String get() = ApiUrl.PRO_LICENSE_URL

    private fun local(url: String): String {
        val host = System.getProperty(HOST_PROPERTY)
        if (host.isNullOrBlank()) return url
        return host.trimEnd('/') + "/" + URI(url).host + "/"
    }
}
