/*
 * Groups market type codes 1 and 2, revenue-sharing mode codes 0 and 1, and string keys for a
 * ranking order and a payment provider's settings.
 */
package com.garronex.cardtide.app.common

object Constants {
    //市场分类，1：集换卡城卡市，2：集换卡城饰日
    const val MARKET_TYPE_CARD = 1
    const val MARKET_TYPE_FASHION = 2

    const val CARD_MARKET_RANK = "card_market_rank"//市场权重排序

    //分成方式，0：总价分成，1：批次分成
    const val TYPE_MARKET_CHOICE = 0
    const val TYPE_MARKET_FREE = 1

    const val HUI_PAY="hui_pay"//汇付天下
    const val HUI_PAY_OPEN_ACCOUNT_FEE="hui_pay_open_account_fee"//汇付天下开户费
}
