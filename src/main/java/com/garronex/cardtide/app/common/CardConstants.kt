/*
 * String keys for fee, deposit discount, notice, ranking and blockchain items, each annotated with
 * its meaning; values are literal identifiers, with BUY_RANKING_LIST alone in camel case.
 */
package com.garronex.cardtide.app.common

object CardConstants {

    const val ENTRANCE = "entrance"//进场费
    const val DEPOSIT_DISPATCH_FEE = "deposit_dispatch_fee"//保证金+配货费
    const val DEPOSIT_DISPATCH_DISCOUNT = "deposit_dispatch_discount"//保证金折扣
    const val ANNOUNCEMENT = "announcement"//公告信息
    const val SHIPPING_NOTES = "shipping_notes"//提端须知
    const val BUY_RANKING_LIST = "buyRankingList"//买入排行榜
    const val OPEN_BLOCKCHAIN = "open_blockchain"//开通区块链
    const val PURCHASE_NOTES = "purchase_notes"//购买须知
}
