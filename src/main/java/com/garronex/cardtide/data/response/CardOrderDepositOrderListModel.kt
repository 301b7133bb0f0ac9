/*
 * Gson model for one deposit order row in a list. It is a summary with the goods title, image,
 * quantity, total fee string, status and type codes, and expiry time, while the detail model
 * carries the full order.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class CardOrderDepositOrderListModel(
    @SerializedName("id")           val id:           String,
    @SerializedName("goods_title")  val goodsTitle:   String,
    @SerializedName("goods_image")  val goodsImage:   String,
    @SerializedName("order_sn")     val orderSn:      String,
    @SerializedName("total_fee")    val totalFee:     String,
    @SerializedName("status")       val status:       Int,
    @SerializedName("goods_num")    val goodsNum:     Int,
    @SerializedName("expired_time") val expiredTime:  Long,
    @SerializedName("type")         val type:         Int,
)
