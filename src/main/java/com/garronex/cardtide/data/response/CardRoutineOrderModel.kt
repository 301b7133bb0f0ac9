/*
 * Holds one order record parsed from JSON with Gson; each @SerializedName binds a snake_case
 * response key to its camelCase property.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * Image, fee and type are declared nullable, so a response may leave those keys out.
 */
data class CardRoutineOrderModel(
    @SerializedName("expired_time")
    val expiredTime: Long,
    @SerializedName("goods_image")
    val goodsImage:String? = null,
    @SerializedName("goods_num")
    val goodsNum:Int,
    @SerializedName("goods_title")
    val goodsTitle:String,
    @SerializedName("id")
    val id:Int,
    @SerializedName("order_sn")
    val orderSn:String,
    @SerializedName("status")
    val status:Int,
    @SerializedName("total_fee")
    val totalFee:String? = null,
    @SerializedName("type")
    val type:Int? = null
)
