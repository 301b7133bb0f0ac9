/*
 * Holds an order's courier name, courier code and tracking number, parsed by Gson from the
 * express_detail JSON object.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class CardOrderDepositOrderExpressModel(
    @SerializedName("express_name")   val expressName:   String,
    @SerializedName("express_code")   val expressCode:   String,
    @SerializedName("express_no")     val expressNo:     String
)
