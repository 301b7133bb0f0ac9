/*
 * Holds one team order list entry that Gson parses, binding each snake_case JSON key to a
 * property.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields reflectively, bypassing the constructor, so an absent key can leave a non-null
 * property null; totalFee stays a String.
 */
data class TeamOrderListModel(
    @SerializedName("act_type")
    val actType: Int,
    @SerializedName("createtime")
    val createTime: Long,
    @SerializedName("expired_time")
    val expiredTime: Long,
    @SerializedName("goods_image")
    val goodsImage: String,
    @SerializedName("goods_num")
    val goodsNum: Int,
    @SerializedName("goods_title")
    val goodsTitle: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_group")
    val isGroup: Int,
    @SerializedName("order_sn")
    val orderSn: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("total_fee")
    val totalFee: String,

)
