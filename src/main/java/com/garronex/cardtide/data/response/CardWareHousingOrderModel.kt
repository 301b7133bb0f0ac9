/*
 * Gson-mapped model of a card warehousing order as read from JSON: order and shipping fields,
 * timestamps kept as raw Long values, a list of card product entries and up to two nested
 * addresses. The nested types hold no logic, and each field takes the JSON key named in its
 * SerializedName annotation.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * Property names can differ from their keys: expiredTime reads express_time, and uaddress fills
 * uAddress alongside address.
 */
data class CardWareHousingOrderModel(
    @SerializedName("id")
    val id: String,

    @SerializedName("orderid")
    val orderId: String,

    @SerializedName("total_num")
    val totalNum: Int,

    @SerializedName("express_name")
    val expressName: String,

    @SerializedName("express_no")
    val expressNo: String,

    @SerializedName("express_time")
    val expiredTime: Long?,

    @SerializedName("status")
    val status: Int,

    @SerializedName("memo")
    val memo: String?,

    @SerializedName("remark")
    val remark: String?,

    @SerializedName("createtime")
    val createTime: Long?,

    @SerializedName("updatetime")
    val updateTime: Long?,

    @SerializedName("deletetime")
    val deleteTime: Long?,

    @SerializedName("product_attr")
    val productAttr:List<ProductAttr>,

    @SerializedName("address")
    val address: Address?,

    @SerializedName("uaddress")
    val uAddress: Address? = null,
){
    /**
     * One card line in the order, with its code, count and display text; qualityTitle and
     * limitedCardCode may be absent.
     */
    data class ProductAttr(
        @SerializedName("card_code")
        val cardCode:String,

        @SerializedName("total")
        val total:Int,

        @SerializedName("title")
        val title: String,

        @SerializedName("display")
        val display: String,

        @SerializedName("series")
        val series: String,

        @SerializedName("quality_title")
        val qualityTitle: String?,

        @SerializedName("limited_card_code")
        val limitedCardCode: String?,
    )
    /**
     * Used by both address and uAddress; its fields are var, so an instance can be edited after
     * parsing.
     */
    data class Address(
        @SerializedName("address")
        var address: String,

        @SerializedName("mobile")
        var mobile: String,

        @SerializedName("name")
        var name: String,

        @SerializedName("code")
        var code: String,

        @SerializedName("id")
        var id:String,
    )
}
