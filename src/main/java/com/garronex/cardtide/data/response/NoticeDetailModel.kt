package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * @Description: 通知详情
 */
data class NoticeDetailModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("user_id")
    val userID: String,
    @SerializedName("product_ids")
    val productIds: String,
    @SerializedName("class_ids")
    val classIds: String,
    @SerializedName("views")
    val views: Int,
    @SerializedName("likes")
    val likes: Int,
    @SerializedName("content")
    val content: String,
    @SerializedName("createtime")
    val createTime: Long,
    @SerializedName("products")
    val products: List<Product>,
    @SerializedName("user")
    val user: User
)
