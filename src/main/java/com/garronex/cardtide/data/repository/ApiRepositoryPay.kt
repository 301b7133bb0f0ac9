/*
 * Submits payment for an order by order_sn and return_url, using the same parameter and header
 * pattern as the other repositories.
 */
package com.garronex.cardtide.data.repository

import com.garronex.cardtide.app.util.MyUtils
import my.ktx.helper.util.UserDataStore
import rxhttp.toAwaitResponse
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

object ApiRepositoryPay {

    /**
     * 订单支付
     */
    fun getPaySubmit(orderSn: String, returnUrl: String): Await<Any?> {
        val urlMap = HashMap<String, Any>()
        urlMap["order_sn"] = orderSn
        urlMap["return_url"] = returnUrl
        val paramMap = MyUtils.httpParamMillTimestamp(urlMap)
        // setDomainToPayUrlIfAbsent sends this relative path to the PayUrl domain, not the default
        // base URL.
        return RxHttp
            .postJson("pay/card_order/pay")
            .addAll(paramMap)
            .setDomainToPayUrlIfAbsent()
            .addHeader("x-token", MyUtils.xTOKEN("pay/card_order/pay", paramMap))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse<Any?>()
    }
}
