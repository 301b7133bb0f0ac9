package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * description ： 库房地址
 */
data class WareHousingAddressModel(
    //库房ID
    @SerializedName("id")
    val id: String,
    //库房代码
    @SerializedName("code")
    val code: String,
    //库房名称
    @SerializedName("name")
    val name: String,
    //库房地址
    @SerializedName("address")
    val address: String,
    //库房电话
    @SerializedName("mobile")
    val mobile: String
)
