package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * 商户经营类型，id is what the apply request sends as type_id.
 */
data class MerchantShopType(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null
)
