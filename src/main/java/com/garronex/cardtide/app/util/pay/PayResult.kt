package com.garronex.cardtide.app.util.pay

/**
 * 支付宝支付结果：读取 PayTask.payV2 返回的 map（resultStatus、result、memo）
 */
class PayResult(rawResult: Map<String, String>?) {
    /**
     * 9000 success, 6001 cancel; AlipayTools maps the other codes. Null when the map lacks it.
     */
    val resultStatus: String? = rawResult?.get("resultStatus")

    val result: String? = rawResult?.get("result")

    val memo: String? = rawResult?.get("memo")

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
