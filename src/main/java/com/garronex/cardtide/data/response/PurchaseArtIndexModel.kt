/*
 * Carries six of PurchaseArtIndexDetailModel's fields under the same JSON keys; as a plain class
 * it gets no generated equals or copy and is not Serializable.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

class PurchaseArtIndexModel(
    //拼购开始时间
    @SerializedName("begin_time")
    val beginTime: Long,
    //拼购结束时间
    @SerializedName("end_time")
    val endTime: Long,
    //拼购ID
    @SerializedName("id")
    val id: String,
    //头部展示海报
    @SerializedName("master_pic")
    val masterPic: String,
    @SerializedName("price")
    val price: String,
    //拼购名称
    @SerializedName("title")
    val title: String
)
