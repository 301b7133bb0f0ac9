/*
 * Gson response model for one deposit order's detail. Each property is bound to its snake_case
 * JSON key by SerializedName. It holds the consignee's contact details, fee amounts kept as
 * strings, numeric type and status codes, and Long timestamps. The product_arr array becomes a
 * list of product models, and express_detail becomes an optional express model.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * Only payTime and expressDetail are declared nullable. Gson fills fields by reflection, so a
 * missing key can still leave null in a non-null property. Fee strings must be parsed before doing
 * arithmetic.
 */
data class CardOrderDepositOrderDetailModel(
    @SerializedName("id")               val id:               String,
    @SerializedName("type")             val type:             Int,
    @SerializedName("order_sn")         val orderSn:          String,
    @SerializedName("consignee")        val consignee:        String,
    @SerializedName("phone")            val phone:            String,
    @SerializedName("address")          val address:          String,
    @SerializedName("total_fee")        val totalFee:         String,
    @SerializedName("dispatch_amount")  val dispatchAmount:   String,
    @SerializedName("discount_fee")     val discountFee:      String,
    @SerializedName("status")           val status:           Int,
    @SerializedName("createtime")       val createTime:       Long,
    @SerializedName("pay_type")         val payType:          String,
    @SerializedName("paytime")          val payTime:          Long?,
    @SerializedName("expired_time")     val expiredTime:      Long,
    @SerializedName("product_arr")      val productArr:       List<CardOrderDepositOrderProductModel>,
    @SerializedName("express_detail")   val expressDetail:    CardOrderDepositOrderExpressModel?,
    @SerializedName("ext_arr")          val extArr:           List<String>
)
