/*
 * The three payment outcomes, mapped from Alipay status codes in AlipayTools.
 */
package com.garronex.cardtide.app.util.pay

/**
 * 支付结果枚举
 */
enum class PayStatus {
    SUCCESS, FAILED, CANCEL
}
