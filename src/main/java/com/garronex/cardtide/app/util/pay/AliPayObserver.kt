package com.garronex.cardtide.app.util.pay

/**
 * 用于监听支付结果
 */
interface AliPayObserver : BasePayObserver {
}
