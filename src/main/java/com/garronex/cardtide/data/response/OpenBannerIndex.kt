package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * @Description: 首页顶部通告
 */
data class OpenBannerIndex(
    @SerializedName("createtime")
    var createtime: Long,
    @SerializedName("id")
    var id: String,
    @SerializedName("image")
    var image: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("business_id")
    var business_id: String,
    @SerializedName("type_name")
    var type_name: String?,
    @SerializedName("h5_url")
    var h5_url: String,
    @SerializedName("status")
    var status: Int

)
