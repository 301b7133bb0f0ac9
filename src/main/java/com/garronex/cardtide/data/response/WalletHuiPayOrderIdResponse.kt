/*
 * Gson fills the single mutable orderId property from the JSON "order_id" field.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class WalletHuiPayOrderIdResponse(
    //中间订单号
    @SerializedName("order_id")
    var orderId: String,
)
