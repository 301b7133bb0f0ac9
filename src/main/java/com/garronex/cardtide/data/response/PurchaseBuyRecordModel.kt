/*
 * Gson fills this record from JSON, mapping keys such as "createtime" and "user_id" onto camelCase
 * properties, with total typed as a string.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class PurchaseBuyRecordModel(
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("createtime")
    val createTime: Long,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("total")
    val total: String,
    @SerializedName("user_id")
    val userId: String
)
