/*
 * Holds a Gson-parsed order detail: order-level fields plus a productArr list of ProductArr
 * entries, each field mapped from the JSON key in its annotation. Both classes implement
 * Serializable, so the whole object can be Java-serialized.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * payType and payTime are the only nullable fields, and they default to null when this constructor
 * is called directly.
 */
data class CardRoutineOrderDetailModel(
    @SerializedName("createtime")
    val createTime: Long,
    @SerializedName("expired_time")
    val expiredTime: Long,
    @SerializedName("goods_id")
    val goodsId: String,
    @SerializedName("goods_image")
    val goodsImage: String,
    @SerializedName("goods_num")
    val goodsNum: Int,
    @SerializedName("goods_price")
    val goodsPrice: String,
    @SerializedName("goods_title")
    val goodsTitle: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("order_sn")
    val orderSn: String,
    @SerializedName("pay_type")
    val payType: String? = null,
    @SerializedName("paytime")
    val payTime: Long? = null,
    @SerializedName("product_arr")
    val productArr: List<ProductArr>,
    @SerializedName("status")
    val status: Int,
    @SerializedName("total_fee")
    val totalFee: String,
    @SerializedName("type")
    val type: Int
) : Serializable {
    /**
     * Must stay Serializable, because serializing the outer class also serializes every element of
     * productArr.
     */
    data class ProductArr(
        @SerializedName("display")
        val display: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("code")
        val code: String,
        @SerializedName("weight")
        val weight: Int
    ) : Serializable
}
