package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * 提货订单创建结果，orderSn opens the new order's detail page.
 */
data class CardOrderDepositCreateModel(
    @SerializedName("order_sn") val orderSn: String? = null
)
