/*
 * Gson target for a card market order, with the pay amount kept as a string, create and expired
 * times as longs, and its product_attr list.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class CardMarketOrderModel(
        @SerializedName("id")
        val id: Int,
        @SerializedName("orderid")
        val orderId: String,
        @SerializedName("addressId")
        val addressId: String,
        @SerializedName("payamount")
        val payAmount: String,
        @SerializedName("createtime")
        val createTime: Long,
        @SerializedName("expiredtime")
        val expiredTime: Long,
        @SerializedName("paytime")
        val payTime: Long? = null,
        @SerializedName("status")
        val status: Int,
        @SerializedName("product_attr")
        val productAttr: List<ProductAttr>
)
