/*
 * Gson mapping of one purchase order as the server returns it, with goods, payment, refund and fee
 * fields plus a nested list of product entries. Both this class and the nested ProductArr
 * implement Serializable, so a whole order can travel through Java serialization, for example as
 * an Intent extra.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * payType and payTime are the only nullable types here, so code reading them must handle null.
 * Times are Long, while prices and amounts stay as strings.
 */
data class PurchaseOrderDetailModel(
    @SerializedName("createtime") val createTime: Long,
    @SerializedName("expired_time") val expiredTime: Long,
    @SerializedName("goods_id") val goodsId: Int,
    @SerializedName("goods_image") val goodsImage: String,
    @SerializedName("goods_num") val goodsNum: Int,
    @SerializedName("goods_price") val goodsPrice: String,
    @SerializedName("goods_title") val goodsTitle: String,
    @SerializedName("id") val id: String,
    @SerializedName("order_sn") val orderSn: String,
    @SerializedName("pay_type") val payType: String?,
    @SerializedName("paytime") val payTime: Long?,
    @SerializedName("product_arr") val productArr: List<ProductArr>,
    @SerializedName("refund_amount") val refundAmount: String,
    @SerializedName("refund_total") val refundTotal: Int,
    @SerializedName("status") val status: Int,
    @SerializedName("total_fee") val totalFee: String,
    @SerializedName("type") val type: Int,
    @SerializedName("must") val must: Int,
    @SerializedName("discount_fee") val discountFee: String
) : Serializable {
    /**
     * One element of product_arr. Its String and Int fields keep it serializable along with the
     * enclosing order.
     */
    data class ProductArr(
        @SerializedName("display") val display: String,
        @SerializedName("title") val title: String,
        @SerializedName("code") val code: String,
        @SerializedName("weight") val weight: Int
    ) : Serializable
}
