package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

//我的购买订单
data class PurchaseMyListModel(
    @SerializedName("order_sn")
    val orderSn: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("total")
    val total: String,
    @SerializedName("must")
    val must: String,
    @SerializedName("refund_total")
    val refundTotal: String,
    @SerializedName("prize")
    val prize: String,
    @SerializedName("master_pic")
    val masterPic: String,
    @SerializedName("createtime")
    val createTime: Long
)
